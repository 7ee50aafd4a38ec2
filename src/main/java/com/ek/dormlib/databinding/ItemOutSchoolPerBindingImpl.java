/*
 * Builds the concrete binding for item_out_school_per. It walks the inflated tree once to collect
 * the views, passes them to the base class, and then keeps only one word of dirty flags.
 * invalidateAll marks the binding dirty and schedules a rebind, executeBindings clears the flags,
 * and hasPendingBindings reports whether that clear is still due. All three share mDirtyFlags
 * under the instance lock.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOutSchoolPerBindingImpl extends ItemOutSchoolPerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the seven ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.dormlib.R.id.avatarOutSchoolIv, 1);
        sViewsWithIds.put(com.ek.dormlib.R.id.nameOutSchoolTv, 2);
        sViewsWithIds.put(com.ek.dormlib.R.id.phoneOutSchoolTv, 3);
        sViewsWithIds.put(com.ek.dormlib.R.id.schoolOutSchoolTv, 4);
        sViewsWithIds.put(com.ek.dormlib.R.id.typeOutSchoolTv, 5);
        sViewsWithIds.put(com.ek.dormlib.R.id.dateOutSchoolTv, 6);
        sViewsWithIds.put(com.ek.dormlib.R.id.addressOutSchoolTv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOutSchoolPerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the root slot plus seven id slots. mapBindings fills each slot with the
        // view found for that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemOutSchoolPerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor. For example,
        // addressOutSchoolTv sits in slot 7 but is the first view argument, and avatarOutSchoolIv
        // in slot 1 goes second. The 0 passed first means there are no observed fields, which is
        // why onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root so a later
        // lookup for that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind pending, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Sets no view values; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
