/*
 * Binds the search screen: a CustomLinearLayout root, an inner LinearLayout holding the search box
 * include, a cancel label, a refresh layout and a list. Construction maps a six-slot array, passes
 * the typed slots up, links the single include as a child and forces a full invalidation. With
 * only one child, mDirtyFlags has two bits, one for search box changes and one for full
 * invalidation, and executeBindings just clears them and runs the child.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.other.BR;

public class ListenCourseSearchActivityBindingImpl extends ListenCourseSearchActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: two layouts, one include and three id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // No include sits under the root; the search include lives in slot 1, the inner layout,
        // and fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"search_inputbox_layout"},
            new int[] {2},
            new int[] {com.ek.commenlib.R.layout.search_inputbox_layout});
        // Id views fill slots 3 to 5, cast in the constructor as TextView, SwipeRefreshLayout and
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.other.R.id.searchCancelTv, 3);
        sViewsWithIds.put(com.ek.other.R.id.swipeListenCourse, 4);
        sViewsWithIds.put(com.ek.other.R.id.recyclerListenCourse, 5);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListenCourseSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListenCourseSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the search include.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include as a child so its changes arrive through onFieldChange.
        setContainedBinding(this.searchListenCourse);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one child the full-invalidation bit is 0x2, not 0x4 as in bindings with two
                // children; bit 0x1 stays for the search include.
                mDirtyFlags = 0x2L;
        }
        searchListenCourse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the search child still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchListenCourse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and object, stores nothing and reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchListenCourse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Example: field 0 with BR._all sets bit 0x1; any other local field id returns
                // false.
                return onChangeSearchListenCourse((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchListenCourse(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchListenCourse, int fieldId) {
        // Only a whole-object change is recorded; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running the child, so a change reported meanwhile sets a fresh bit
            // and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchListenCourse);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SearchListenCourse
        flag 1 (0x2L): null
    flag mapping end*/
}
