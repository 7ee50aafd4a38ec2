/*
 * Connects an inflated LinearLayout root to three views and one included title bar binding, and
 * binds no variables itself. mapBindings fills a five-slot array using the static tables, and the
 * private constructor hands the slots to the superclass fields. mDirtyFlags, guarded by this
 * object's lock, holds bit 0x1 for a title bar change and 0x2 for a full invalidation.
 * executeBindings clears it and forwards to the title bar, which also receives invalidation and
 * the lifecycle owner.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.commenlib.BR;

public class SelectRoleActivityBindingImpl extends SelectRoleActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the title bar include, and 2 to 4 the list, the TextView
        // and the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.commenlib.R.id.recyclerRole, 2);
        sViewsWithIds.put(com.ek.commenlib.R.id.selectNumRoleTv, 3);
        sViewsWithIds.put(com.ek.commenlib.R.id.submitRoleBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SelectRoleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectRoleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the title bar at id 0; the casts follow the superclass's
        // parameter order, so bindings[2] becomes recyclerRole.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleRole);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call narrows it to 0x2
        // and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleRole.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are 0.
        if (titleRole.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleRole.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleRole((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleRole(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleRole, int fieldId) {
        // Only whole-object changes set bit 0x1; changes to specific fields return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset first, so changes raised during the title bar's pass set them again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleRole);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleRole
        flag 1 (0x2L): null
    flag mapping end*/
}
