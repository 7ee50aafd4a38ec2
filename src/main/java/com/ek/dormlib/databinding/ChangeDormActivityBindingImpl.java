/*
 * Binds the change-dorm activity layout, whose root LinearLayout holds an included title bar, an
 * included search box, a tab strip and a ViewPager2. The static tables tell mapBindings which
 * array slot each view lands in. The constructor casts those slots into the parent's fields,
 * registers both includes as children and calls invalidateAll to schedule a first pass. One long
 * of dirty bits, read and written while synchronized on the binding, records pending work.
 * onFieldChange sets bits when a child reports a change, and executeBindings clears them and runs
 * both children, since the layout binds no variables of its own.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;
import com.ek.dormlib.BR;

public class ChangeDormActivityBindingImpl extends ChangeDormActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the title include, 2 the search include, 3 the tab layout and
        // 4 the pager; the count must match the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off slot 0 and go to slots 1 and 2; their layouts come from the
        // common library, whose R is the one imported here.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout"},
            new int[] {1, 2},
            new int[] {R.layout.titlebar_commen_layout,
                R.layout.search_inputbox_layout});
        // Plain views located by id, spelled with the dormlib R because the bare R here is the
        // common library's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.dormlib.R.id.tabChangeDorm, 3);
        sViewsWithIds.put(com.ek.dormlib.R.id.viewPagerChangeDorm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangeDormActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeDormActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, matching ids 0 and 1 in
        // onFieldChange; the casts must follow the slot numbers set above.
        super(bindingComponent, root, 2
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each include a child binding so the invalidate, pending and execute calls below
        // can reach it.
        setContainedBinding(this.searchChangeDorm);
        setContainedBinding(this.titleChangeDorm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so it replaces any pending child bits with the self flag
                // 0x4; the children are invalidated directly on the next lines instead.
                mDirtyFlags = 0x4L;
        }
        titleChangeDorm.invalidateAll();
        searchChangeDorm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if either child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleChangeDorm.hasPendingBindings()) {
            return true;
        }
        if (searchChangeDorm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and true comes back for any id, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so both includes observe with this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleChangeDorm.setLifecycleOwner(lifecycleOwner);
        searchChangeDorm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the search include and 1 the title include, the order of the bits in the mapping
        // below; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchChangeDorm((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleChangeDorm((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchChangeDorm(com.ek.commenlib.databinding.SearchInputboxLayoutBinding ViewModel, int fieldId) {
        // Only a whole-binding change (BR._all) marks the bit and returns true; any single-field
        // change is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleChangeDorm(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding ViewModel, int fieldId) {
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
            // Bits are cleared before the children run, so a change reported during the pass sets
            // a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleChangeDorm);
        executeBindingsOn(searchChangeDorm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchChangeDorm
        flag 1 (0x2L): titleChangeDorm
        flag 2 (0x4L): null
    flag mapping end*/
}
