/*
 * Implements the item_unexam_hos binding by locating its eight id-bearing views once at
 * construction and handing them to the abstract parent. No variables or observable fields are
 * tracked, so the only state is a single dirty bit. invalidateAll sets that bit and schedules a
 * rebind. executeBindings just clears it, because nothing is written to the views.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public class ItemUnexamHosBindingImpl extends ItemUnexamHosBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example,
     * R.id.addressUnExamHosTv maps to 5, and the constructor reads bindings[5] as
     * addressUnExamHosTv.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atViewUnExamHos, 1);
        sViewsWithIds.put(R.id.titleUnExamHosTv, 2);
        sViewsWithIds.put(R.id.moreBtnUnExamHosIv, 3);
        sViewsWithIds.put(R.id.teacherUnExamHosTv, 4);
        sViewsWithIds.put(R.id.addressUnExamHosTv, 5);
        sViewsWithIds.put(R.id.dateTimeUnExamHosTv, 6);
        sViewsWithIds.put(R.id.teachRecUnExamHosTv, 7);
        sViewsWithIds.put(R.id.taskStatusCaseTalkItem, 8);
    }
    /**
     * The layout's root ConstraintLayout, which is held in slot 0 because it carries no id in the
     * map above.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUnexamHosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, which is the root at index 0 plus the eight indices 1 to 8 from
        // sViewsWithIds. A new id entry needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUnexamHosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each cast index
        // must match the slot given to that view's id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag to null so that it no longer holds the marker mapBindings used.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the initial all-ones flag value is replaced by the
        // single 0x1 bit before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it in, which is enough because 0x1 is the only
                // flag this class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the class holds no variables to
        // assign.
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
            // Clearing under the lock marks the binding as up to date, since there are no views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
