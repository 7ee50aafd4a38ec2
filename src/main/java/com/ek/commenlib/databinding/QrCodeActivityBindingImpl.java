/*
 * Holds the concrete binding for qr_code_activity, which locates each named view and the included
 * title bar, then keeps the title bar's binding in step with its own. mapBindings fills an 11-slot
 * array: slot 0 is the root LinearLayout, slot 1 the title bar binding, and slots 2 to 10 the
 * views listed in sViewsWithIds. Invalidation, pending checks and the lifecycle owner are
 * forwarded to titleBar. A change reported by titleBar sets dirty bit 0x1 so a rebind is
 * scheduled. No expressions are bound, so executeBindings only clears flags and runs the child.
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

public class QrCodeActivityBindingImpl extends QrCodeActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 binding slots; the entry says the view in slot 0 holds one include of
        // titlebar_commen_layout, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Maps each view id to its slot, for example R.id.bottomDescQrCodeTitleTv to 8, which the
        // constructor casts into bottomDescQrCodeTitleTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qrCodeTitleTv, 2);
        sViewsWithIds.put(R.id.dateQrCodeTitleTv, 3);
        sViewsWithIds.put(R.id.qrCodeImageIv, 4);
        sViewsWithIds.put(R.id.signCourseRGroup, 5);
        sViewsWithIds.put(R.id.signInRBtn, 6);
        sViewsWithIds.put(R.id.signOutRBtn, 7);
        sViewsWithIds.put(R.id.bottomDescQrCodeTitleTv, 8);
        sViewsWithIds.put(R.id.desc1QrCodeTv, 9);
        sViewsWithIds.put(R.id.desc2QrCodeTv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public QrCodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QrCodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for watching titleBar. Each cast must match the
        // slot set in the static block, or a ClassCastException or a swapped view results.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the title bar binding's container, so rebind requests from the
        // bar go through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2) and drops any pending bit 0, because the child is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so without this its views would not refresh on a full
        // invalidate.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the title bar has unexecuted changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the title bar's observers use the same lifecycle owner as this screen.
        titleBar.setLifecycleOwner(owner);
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
                // Local field 0 is titleBar, per the flag mapping below; any other id yields
                // false.
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only an all-fields change sets bit 0x1; returning true tells ViewDataBinding to
            // schedule a rebind, and other field ids are ignored.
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
            // Flags are cleared under the lock before the work, so a change arriving mid-pass sets
            // them again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
