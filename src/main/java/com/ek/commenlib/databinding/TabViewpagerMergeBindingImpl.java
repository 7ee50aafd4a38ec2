/*
 * Concrete binding for a merge layout: it works from the array of top-level views, fills two slots
 * through mapBindings and keeps a single dirty flag. With no variables or observed fields,
 * invalidation only requests a rebind, and executeBindings only clears the flag.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabViewpagerMergeBindingImpl extends TabViewpagerMergeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // merge layout: the binding is built from the root views of the merge
    public TabViewpagerMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // root holds the merge's top-level views. Both lookup tables are null, so mapBindings
        // returns two slots found from the views' binding tags alone, with the TabLayout in slot 0
        // and the ViewPager2 in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabViewpagerMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0], the first top-level view, becomes this binding's root, and the local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root[0], 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views.
        this.pagerBase2.setTag(null);
        this.tabBase2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, so hasPendingBindings reports
                // work until executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
