/*
 * Builds the item_dorm_person2 binding. It walks the inflated tree once, finds views through a
 * fixed table that maps ids to slots, and passes them to the base constructor in field order.
 * Nothing is observed and no variables are stored, so the dirty-flag cycle handles a single bit.
 * invalidateAll sets that bit and asks for a rebind, and executeBindings sets it back to zero. No
 * view content is written from this class.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public class ItemDormPerson2BindingImpl extends ItemDormPerson2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids use slots 1 to 9. Each number here must match the
        // bindings[] index read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stuNumDormPerson2Tv, 1);
        sViewsWithIds.put(R.id.phoneDormPerson2Tv, 2);
        sViewsWithIds.put(R.id.majorDormPerson2Tv, 3);
        sViewsWithIds.put(R.id.dormDormPerson2Tv, 4);
        sViewsWithIds.put(R.id.timeTitleDormPerson2Tv, 5);
        sViewsWithIds.put(R.id.timeDormPerson2Tv, 6);
        sViewsWithIds.put(R.id.hosDormPerson2LL, 7);
        sViewsWithIds.put(R.id.hosTitleDormPerson2TV, 8);
        sViewsWithIds.put(R.id.hosDormPerson2Tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDormPerson2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the array: the root in slot 0 plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDormPerson2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example,
        // dormDormPerson2Tv comes from bindings[4]. If a slot holds a view of another type, the
        // cast throws ClassCastException. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which was read while mapBindings matched views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the view can be mapped back to it.
        setRootTag(root);
        // Narrows the flags from all ones to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id but stores nothing, so setting a variable never changes a
     * view.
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
        // The flags are cleared under the lock before the pass, so an invalidation that arrives
        // afterwards sets a bit again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
