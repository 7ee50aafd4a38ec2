/*
 * Concrete binding for reject_intern_activity. With no variables, its work is to map seven view
 * slots, keep the two nested bindings linked, and relay invalidation, pending checks, the
 * lifecycle owner and rebinds to them. The dirty mask uses bit 0 for stuHeader, bit 1 for the
 * title bar and bit 2 for a full invalidation; executeBindings only clears it and runs the nested
 * bindings, title bar first.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.BR;

public class RejectInternActivityBindingImpl extends RejectInternActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains two includes: the commenlib title bar in slot 1 and this
        // module's student header in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "stu_header_info_layout"},
            new int[] {1, 2},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout,
                com.ek.personmanager.R.layout.stu_header_info_layout});
        // Views with ids but no expressions are mapped to slots 3 through 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.personmanager.R.id.rejectReasonTitleTv, 3);
        sViewsWithIds.put(com.ek.personmanager.R.id.reasonRejectEt, 4);
        sViewsWithIds.put(com.ek.personmanager.R.id.bottomBlank, 5);
        sViewsWithIds.put(com.ek.personmanager.R.id.submitRejectBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RejectInternActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RejectInternActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: stuHeader as id 0 and the title bar as id 1, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ek.personmanager.databinding.StuHeaderInfoLayoutBinding) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        // The root ConstraintLayout in slot 0 is kept privately, since the parent exposes no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.stuHeader);
        setContainedBinding(this.titleBarRejectIntern);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks a full invalidation; the nested bindings are invalidated next
                // so they rebind in the same pass.
                mDirtyFlags = 0x4L;
        }
        titleBarRejectIntern.invalidateAll();
        stuHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this mask is non-zero or either nested binding has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarRejectIntern.hasPendingBindings()) {
            return true;
        }
        if (stuHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing, since this binding holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to both nested bindings so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarRejectIntern.setLifecycleOwner(lifecycleOwner);
        this.stuHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 route to the matching nested binding; any other id marks nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStuHeader((com.ek.personmanager.databinding.StuHeaderInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarRejectIntern((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStuHeader(com.ek.personmanager.databinding.StuHeaderInfoLayoutBinding StuHeaderInfoLayout, int fieldId) {
        // Only a change to all properties (BR._all) sets bit 0; a change to a single property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarRejectIntern(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarRejectIntern, int fieldId) {
        // Same rule as above for the title bar, setting bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing here reads the flags, so the mask is only reset under the lock before the nested
        // bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarRejectIntern);
        executeBindingsOn(stuHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stuHeader
        flag 1 (0x2L): titleBarRejectIntern
        flag 2 (0x4L): null
    flag mapping end*/
}
