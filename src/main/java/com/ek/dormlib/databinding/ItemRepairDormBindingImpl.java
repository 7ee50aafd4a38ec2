/*
 * Builds the concrete binding for item_repair_dorm. The constructor collects all eighteen views in
 * one tree walk, hands them to the base class, stores the root, and leaves a rebind pending. After
 * that, the only state is mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRepairDormBindingImpl extends ItemRepairDormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 18, and slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.dormlib.R.id.typeRepairTv, 1);
        sViewsWithIds.put(com.ek.dormlib.R.id.statusRepairTv, 2);
        sViewsWithIds.put(com.ek.dormlib.R.id.dormInfoGroup, 3);
        sViewsWithIds.put(com.ek.dormlib.R.id.dormInfoPreRepairTv, 4);
        sViewsWithIds.put(com.ek.dormlib.R.id.dormInfoRepairTv, 5);
        sViewsWithIds.put(com.ek.dormlib.R.id.datePreRepairTv, 6);
        sViewsWithIds.put(com.ek.dormlib.R.id.dateRepairTv, 7);
        sViewsWithIds.put(com.ek.dormlib.R.id.descPreRepairTv, 8);
        sViewsWithIds.put(com.ek.dormlib.R.id.descRepairTv, 9);
        sViewsWithIds.put(com.ek.dormlib.R.id.addressRepairGroup, 10);
        sViewsWithIds.put(com.ek.dormlib.R.id.addressPreRepairTv, 11);
        sViewsWithIds.put(com.ek.dormlib.R.id.addressRepairTv, 12);
        sViewsWithIds.put(com.ek.dormlib.R.id.repairNameGroup, 13);
        sViewsWithIds.put(com.ek.dormlib.R.id.repairNamePreTv, 14);
        sViewsWithIds.put(com.ek.dormlib.R.id.repairNameTv, 15);
        sViewsWithIds.put(com.ek.dormlib.R.id.rightArrRepairDormIv, 16);
        sViewsWithIds.put(com.ek.dormlib.R.id.imageRecyclerRepair, 17);
        sViewsWithIds.put(com.ek.dormlib.R.id.resultRecyclerRepair, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRepairDormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 19 is the root slot plus eighteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemRepairDormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor's alphabetical parameters. For example,
        // addressPreRepairTv in slot 11 goes first, statusRepairTv in slot 2 is next to last, and
        // typeRepairTv in slot 1 is last. The casts must agree with the widget type at each slot.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings returns true until the scheduled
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
            // The read is locked so it sees a consistent value against invalidateAll and
            // executeBindings, which write the same field under the same lock.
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
            // Binds no values to the views; resetting the flags to zero is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
