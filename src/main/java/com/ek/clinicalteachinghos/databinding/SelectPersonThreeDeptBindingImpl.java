/*
 * Concrete binding for select_person_three_dept that fills the parent's fields and drives the two
 * included bindings. mapBindings fills a 7-slot array: root at 0, title bar at 1, search box at 2
 * and plain views at 3 to 6. Both includes are registered as contained bindings and observed as
 * local fields 0 and 1, each with its own dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all reach both children, title bar first. mDirtyFlags is
 * only touched while holding this object's lock.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class SelectPersonThreeDeptBindingImpl extends SelectPersonThreeDeptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds two includes: base_titlebar_layout goes into slot 1 and
        // search_inputbox_layout into slot 2. The three arrays are parallel, so their orders must
        // agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout", "search_inputbox_layout"},
            new int[] {1, 2},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout, com.ek.commenlib.R.layout.search_inputbox_layout});
        // Plain id'd views take slots 3 to 6, completing the 7 slots with the root and the two
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabSelectPerThreeDept, 3);
        sViewsWithIds.put(R.id.pagerSelectPerThreeDept, 4);
        sViewsWithIds.put(R.id.numByThreeDeptTv, 5);
        sViewsWithIds.put(R.id.submitByThreeDeptBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectPersonThreeDeptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must cover slots 0 to 6 used by the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectPersonThreeDeptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both children now report changes to this parent, arriving as local fields 1 and 0
        // respectively.
        setContainedBinding(this.searchSelePerThreeDept);
        setContainedBinding(this.titleSelePerThreeDept);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the variable-less full-rebind flag. Flags 0 and 1 are not set
                // because both children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        titleSelePerThreeDept.invalidateAll();
        searchSelePerThreeDept.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either child counts as pending here, even when this binding's own
        // flags are clear.
        if (titleSelePerThreeDept.hasPendingBindings()) {
            return true;
        }
        if (searchSelePerThreeDept.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is acknowledged with true and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleSelePerThreeDept.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        searchSelePerThreeDept.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; its changes set flag 0x1.
                return onChangeTitleSelePerThreeDept((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
            case 1 :
                // Local field 1 is the search box; its changes set flag 0x2.
                return onChangeSearchSelePerThreeDept((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleSelePerThreeDept(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleSelePerThreeDept, int fieldId) {
        // Only a whole-binding change (BR._all) marks the title bar dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchSelePerThreeDept(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchSelePerThreeDept, int fieldId) {
        // Same rule for the search box, using its own bit so the two children are tracked apart.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before running the children, so a change during their bind sets
            // fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        // Title bar then search box; each executeBindingsOn runs that child's own pending
        // bindings.
        executeBindingsOn(titleSelePerThreeDept);
        executeBindingsOn(searchSelePerThreeDept);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleSelePerThreeDept
        flag 1 (0x2L): searchSelePerThreeDept
        flag 2 (0x4L): null
    flag mapping end*/
}
