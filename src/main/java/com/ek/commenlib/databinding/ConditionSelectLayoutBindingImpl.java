/*
 * Concrete binding for the select layout, which has only id-mapped views and no expressions. The
 * constructor maps fourteen slots, passes thirteen typed views to the superclass and keeps the
 * root FrameLayout. invalidateAll sets the single flag bit and requests a rebind, and
 * executeBindings only clears that bit again.
 */
package com.ek.commenlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.commenlib.R;

public class ConditionSelectLayoutBindingImpl extends ConditionSelectLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are filled by view id; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.centerGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.startLine, 4);
        sViewsWithIds.put(R.id.endLine, 5);
        sViewsWithIds.put(R.id.centerLine, 6);
        sViewsWithIds.put(R.id.conditionGroup, 7);
        sViewsWithIds.put(R.id.schoolConditionTv, 8);
        sViewsWithIds.put(R.id.deptConditionTv, 9);
        sViewsWithIds.put(R.id.statusConditionTv, 10);
        sViewsWithIds.put(R.id.condition2Group, 11);
        sViewsWithIds.put(R.id.dept2ConditionTv, 12);
        sViewsWithIds.put(R.id.status2ConditionTv, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ConditionSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConditionSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first superclass parameter, centerGuideline, receives bindings[2], the slot
        // that R.id.centerGuideline was mapped to; the casts must match each slot's view class or
        // construction throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // This layout's root is a FrameLayout rather than a ConstraintLayout, so this cast must
        // change if the root view type changes.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored; the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are written; clearing the flag makes hasPendingBindings return false
        // afterwards.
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
