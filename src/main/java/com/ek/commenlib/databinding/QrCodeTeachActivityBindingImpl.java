/*
 * Holds the concrete binding for qr_code_teach_activity. mapBindings fills 11 slots: 0 is the root
 * LinearLayout, 1 the included title bar binding, and 2 to 10 the views listed in sViewsWithIds.
 * The title bar's binding is kept in step with this one: invalidation, pending checks, lifecycle
 * owner and execution are forwarded to it. Its change notifications set dirty bit 0x1. With
 * nothing else bound, executeBindings clears flags and runs the child.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

public class QrCodeTeachActivityBindingImpl extends QrCodeTeachActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root in slot 0 contains one titlebar_commen_layout include, whose
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Example: R.id.recyclerQrCodeTeach maps to slot 10, which the constructor casts to
        // RecyclerView for recyclerQrCodeTeach.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topIconTeachQRCode, 2);
        sViewsWithIds.put(R.id.outIconTeachQRCode, 3);
        sViewsWithIds.put(R.id.bgTeachQRCode, 4);
        sViewsWithIds.put(R.id.qrCodeTeachIv, 5);
        sViewsWithIds.put(R.id.warningQrCodeTeachTv, 6);
        sViewsWithIds.put(R.id.dividerQrCodeTeachIv, 7);
        sViewsWithIds.put(R.id.numTeachQrCodeTv, 8);
        sViewsWithIds.put(R.id.refreshTeachQRCodeTv, 9);
        sViewsWithIds.put(R.id.recyclerQrCodeTeach, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public QrCodeTeachActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QrCodeTeachActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is reserved for observing titleQrCode; each cast must agree with the slot
        // numbers in the static block.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this the container of the title bar binding so that binding's rebind requests are
        // routed here.
        setContainedBinding(this.titleQrCode);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set here; the child gets its own invalidateAll next, because
                // its flags are separate.
                mDirtyFlags = 0x2L;
        }
        titleQrCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's own pending state counts too, so a dirty child keeps this reporting
        // true.
        if (titleQrCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the title bar's observers tied to the same lifecycle owner.
        titleQrCode.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, titleQrCode, is watched; other ids return false.
                return onChangeTitleQrCode((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleQrCode(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleQrCode, int fieldId) {
        switch (fieldId) {
            // An all-fields change marks bit 0x1 and returns true so a rebind is requested;
            // specific field ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the work means changes made during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        // Executes the title bar's pending bindings inside this pass.
        executeBindingsOn(titleQrCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleQrCode
        flag 1 (0x2L): null
    flag mapping end*/
}
