/*
 * Matches each id-bearing view of an inflated item_wait_destory tree to a slot and passes them to
 * the abstract parent's constructor. mapBindings fills a 7-entry array using sViewsWithIds, with
 * the root layout in slot 0, and the private constructor casts the slots to field types. No
 * expressions are bound, so the flag methods just mark, report and clear a single pending bit.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.attendance.R;

public class ItemWaitDestoryBindingImpl extends ItemWaitDestoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows the layout. For example, R.id.createTimeLeaveTv is slot 6, but the
        // parent constructor takes it second, so the casts below read slots 1, 6, 4, 3, 2, 5.
        sViewsWithIds.put(R.id.avatarLeaveIv, 1);
        sViewsWithIds.put(R.id.titleLeaveTv, 2);
        sViewsWithIds.put(R.id.startTimeLeaveTv, 3);
        sViewsWithIds.put(R.id.endTimeLeaveTv, 4);
        sViewsWithIds.put(R.id.typeLeaveTv, 5);
        sViewsWithIds.put(R.id.createTimeLeaveTv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemWaitDestoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWaitDestoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that identified the root for mapping, and setRootTag stores this binding
        // on root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit stands for the whole layout, so assignment replaces any
                // earlier state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is reported as set; no value is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets under the same lock that hasPendingBindings reads with.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
