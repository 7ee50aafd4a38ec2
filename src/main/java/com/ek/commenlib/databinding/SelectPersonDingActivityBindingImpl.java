/*
 * Connects an inflated ConstraintLayout root to the superclass's view fields and to two included
 * bindings, the title bar and the search input box, and binds no variables of its own. The public
 * constructor has mapBindings fill an eleven-slot array from the include and id tables. The
 * private constructor casts those slots into the superclass's fields. mDirtyFlags, guarded by this
 * object's lock, uses 0x1 for the title bar, 0x2 for the search box and 0x4 for a full
 * invalidation; executeBindings clears it and then runs both children. Invalidation, pending
 * checks and the lifecycle owner are all passed on to both children.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.commenlib.BR;

public class SelectPersonDingActivityBindingImpl extends SelectPersonDingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 and 2 are the two includes, and 3 to 10 are the
        // id-bearing views; the same count goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The arrays line up by position, so titlebar_commen_layout goes to slot 1 and
        // search_inputbox_layout to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout"},
            new int[] {1, 2},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout, com.ek.commenlib.R.layout.search_inputbox_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.commenlib.R.id.chipGroupDing, 3);
        sViewsWithIds.put(com.ek.commenlib.R.id.chipDividerDing, 4);
        sViewsWithIds.put(com.ek.commenlib.R.id.recyclerDing, 5);
        sViewsWithIds.put(com.ek.commenlib.R.id.recyclerSearchDing, 6);
        sViewsWithIds.put(com.ek.commenlib.R.id.bottomSelectPerDingGroup, 7);
        sViewsWithIds.put(com.ek.commenlib.R.id.bottomDividerDing, 8);
        sViewsWithIds.put(com.ek.commenlib.R.id.numDingTv, 9);
        sViewsWithIds.put(com.ek.commenlib.R.id.submitSelectPerson, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SelectPersonDingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SelectPersonDingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the title bar (id 0) and the search box (id 1); slots
        // are passed in superclass parameter order, so bindings[8] comes first as the ImageView
        // bottomDividerDing.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.view.View) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both children get this binding as their container, so their rebinds are driven from
        // here.
        setContainedBinding(this.searchDing);
        setContainedBinding(this.titleDing);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone stands for a full rebind, so the child bits 0x1 and 0x2 are
                // dropped because it covers them.
                mDirtyFlags = 0x4L;
        }
        titleDing.invalidateAll();
        searchDing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags, and the first one with pending
        // work ends the check with true.
        if (titleDing.hasPendingBindings()) {
            return true;
        }
        if (searchDing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleDing.setLifecycleOwner(lifecycleOwner);
        searchDing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title bar and id 1 is the search box; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleDing((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchDing((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleDing(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleDing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: with mDirtyFlags at 0, a whole-object change from the search box ORs in 0x2 and
     * leaves 0x2, so hasPendingBindings turns true; any other field id leaves the flags alone.
     */
    private boolean onChangeSearchDing(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchDing, int fieldId) {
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
        // Clearing before the children run means a change raised while they run re-marks a bit
        // instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(titleDing);
        executeBindingsOn(searchDing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleDing
        flag 1 (0x2L): SearchDing
        flag 2 (0x4L): null
    flag mapping end*/
}
