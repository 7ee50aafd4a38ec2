/*
 * Builds the concrete student-homework header binding. The constructor maps the inflated tree into
 * 10 slots: slot 0 is the root ConstraintLayout and slots 1 to 9 are the views with ids. These
 * slots are passed to the parent. Nothing is observed or bound, so the cycle only sets and clears
 * the dirty bit 0x1.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class ReadStuHomeworkHeaderBindingImpl extends ReadStuHomeworkHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table is used.
        sIncludes = null;
        // Slots start at 1, after the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarReadHomeworkIv, 1);
        sViewsWithIds.put(R.id.stuNameReadHomeworkTv, 2);
        sViewsWithIds.put(R.id.phoneReadHomeworkTv, 3);
        sViewsWithIds.put(R.id.statusReadHomeworkTv, 4);
        sViewsWithIds.put(R.id.readScoreGroup, 5);
        sViewsWithIds.put(R.id.sumScorePreReadHomeworkTv, 6);
        sViewsWithIds.put(R.id.sumScoreReadHomeworkTv, 7);
        sViewsWithIds.put(R.id.resultReadHomeworkBtn, 8);
        sViewsWithIds.put(R.id.dateReadHomeworkTv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReadStuHomeworkHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReadStuHomeworkHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is watched. The casts follow the parent's
        // parameter order; for example, slot 1 for the avatar comes first, and slot 9 for the date
        // comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a rebind as due, and requestRebind schedules it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are registered, so every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view values are set.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll writes 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
