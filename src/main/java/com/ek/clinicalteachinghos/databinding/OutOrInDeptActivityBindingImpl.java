/*
 * Connects the out-or-in department screen's root, tab strip and pager to the parent fields, and
 * links the nested title bar and search box bindings. Slot 0 is the root, slots 1-2 are the
 * included layouts and slots 3-4 are the views found by id. Bits 0x1 and 0x2 mark a changed title
 * bar or search box, and 0x4 marks a full refresh. executeBindings clears the bits and runs only
 * the nested passes, because this layout stores no variable.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.commenlib.R;

public class OutOrInDeptActivityBindingImpl extends OutOrInDeptActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots cover the root, the two includes and the two id-mapped views; mapBindings
        // receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both layouts resolve through the common library's R because of the import.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout"},
            new int[] {1, 2},
            new int[] {R.layout.titlebar_commen_layout,
                R.layout.search_inputbox_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.tabOutOrIn, 3);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.pagerOutOrIn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OutOrInDeptActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OutOrInDeptActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observed slot each for the title bar and search box, matching cases 0
        // and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registration makes this binding their container, so their whole-object changes are
        // routed to onFieldChange.
        setContainedBinding(this.searchOutOrIn);
        setContainedBinding(this.titleOutOrIn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit replaces, rather than adds to, any pending nested bits; the
                // nested bindings are invalidated next because this binding has nothing of its own
                // to set.
                mDirtyFlags = 0x4L;
        }
        titleOutOrIn.invalidateAll();
        searchOutOrIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleOutOrIn.hasPendingBindings()) {
            return true;
        }
        if (searchOutOrIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleOutOrIn.setLifecycleOwner(lifecycleOwner);
        searchOutOrIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, localFieldId 1 is the search box and sets bit 0x2; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleOutOrIn((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchOutOrIn((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleOutOrIn(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleOutOrIn, int fieldId) {
        // Only BR._all counts as a change; other field ids leave the flags untouched and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchOutOrIn(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchOutOrIn, int fieldId) {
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
            // Clearing happens before the nested passes, so a change raised during them is
            // recorded afresh.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleOutOrIn);
        executeBindingsOn(searchOutOrIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleOutOrIn
        flag 1 (0x2L): searchOutOrIn
        flag 2 (0x4L): null
    flag mapping end*/
}
