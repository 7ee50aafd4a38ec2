/*
 * Locates the nine id-bearing views of an inflated item_traffic_tools tree and passes them to the
 * abstract parent. mapBindings fills a 10-entry array from sViewsWithIds, with slot 0 holding the
 * root layout, and the private constructor casts each slot to its field type. With no expressions
 * to evaluate, invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.attendance.R;

public class ItemTrafficToolsBindingImpl extends ItemTrafficToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order. For example, R.id.trafficDeleteTv maps to slot 8, yet
        // the constructor passes it second because the parent takes its views alphabetically.
        sViewsWithIds.put(R.id.completeTipTv, 1);
        sViewsWithIds.put(R.id.trafficTitleTv, 2);
        sViewsWithIds.put(R.id.trafficToolTv, 3);
        sViewsWithIds.put(R.id.trafficLine1, 4);
        sViewsWithIds.put(R.id.trafficTrainNumTitleTv, 5);
        sViewsWithIds.put(R.id.trafficTrainNumEt, 6);
        sViewsWithIds.put(R.id.trafficLine2, 7);
        sViewsWithIds.put(R.id.trafficDeleteTv, 8);
        sViewsWithIds.put(R.id.trafficLine3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTrafficToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTrafficToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapping has used it. setRootTag then attaches this
        // binding to root so bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit is set, that is, between invalidateAll and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id without keeping the value; nothing here reads a variable.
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
            // Clearing the bit under the lock ends the pending state that hasPendingBindings
            // reports.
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
