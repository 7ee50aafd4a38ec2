/*
 * Binds the supervisor detail info layout, which has no includes and no observed fields. A single
 * pass fills a ten-entry array: the root ConstraintLayout and nine views found by id. The
 * constructor hands those views to the parent binding. One flag bit marks a pending full rebind,
 * and a binding pass only clears it, since nothing here needs values pushed into views.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.other.R;

public class SupervisorDetailInfoViewBindingImpl extends SupervisorDetailInfoViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so all ten slots are filled from the root and the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 each take the view with the id on that line, and slot 0 is the root.
        sViewsWithIds.put(R.id.supervisorTypeEvaluateTv, 1);
        sViewsWithIds.put(R.id.bgView, 2);
        sViewsWithIds.put(R.id.supervisorTitleTv, 3);
        sViewsWithIds.put(R.id.supervisorDateTv, 4);
        sViewsWithIds.put(R.id.circle, 5);
        sViewsWithIds.put(R.id.supervisorDeptTv, 6);
        sViewsWithIds.put(R.id.directorTv, 7);
        sViewsWithIds.put(R.id.viceDirectorTv, 8);
        sViewsWithIds.put(R.id.secretaryTv, 9);
    }
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SupervisorDetailInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SupervisorDetailInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed children, so onFieldChange has nothing to
        // dispatch. The slot indices must match the id table.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag word counts, because there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass resets the flag so hasPendingBindings turns false. No view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
