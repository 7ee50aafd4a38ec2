/*
 * Fills the approval-status row binding. A static id table gives the nine named views slots 1 to 9
 * of a ten-slot bindings array, with the root ConstraintLayout at slot 0. The private constructor
 * hands those slots to the parent's fields in its parameter order. The layout has no variables, so
 * the dirty flags only record a pending first pass that executeBindings clears.
 */
package com.ek.dormlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public class ItemDormApproveStatusBindingImpl extends ItemDormApproveStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts below. For example, R.id.dateExamineTv maps to 7,
        // and bindings[7] is passed first because dateExamineTv is the parent's first view
        // parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roleExamineTv, 1);
        sViewsWithIds.put(R.id.dot, 2);
        sViewsWithIds.put(R.id.lineTop, 3);
        sViewsWithIds.put(R.id.lineBottom, 4);
        sViewsWithIds.put(R.id.statusExamineTv, 5);
        sViewsWithIds.put(R.id.nameExamineTv, 6);
        sViewsWithIds.put(R.id.dateExamineTv, 7);
        sViewsWithIds.put(R.id.refuseReExamineTv, 8);
        sViewsWithIds.put(R.id.recyclerApproveResult, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDormApproveStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus nine indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDormApproveStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is alphabetical by field: date, dot, lineBottom, lineTop and so on. It
        // therefore reads slots 7, 2, 4, 3 rather than 1 to 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass just resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
