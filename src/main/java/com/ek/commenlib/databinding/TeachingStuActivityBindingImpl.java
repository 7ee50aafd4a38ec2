/*
 * Wires up teaching_stu_activity by resolving six slots, four of them nested bindings for included
 * layouts, and keeps one dirty bit per include plus one for a full rebind. Invalidation,
 * pending-binding checks, the lifecycle owner and execution fan out to all four children in the
 * same order: title bar, search box, tab pager, button bar. A BR._all notice from a child comes in
 * through onFieldChange and sets that child's bit. executeBindings clears every bit, then runs
 * each child's pending bindings.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

public class TeachingStuActivityBindingImpl extends TeachingStuActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, its four includes fill 1 to 4 in the order title
        // bar, search box, tab pager, button bar, and deptNameTv, found by id, is slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout", "tab_viewpager", "left_check_right_btn"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.titlebar_commen_layout, R.layout.search_inputbox_layout, R.layout.tab_viewpager, R.layout.left_check_right_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deptNameTv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeachingStuActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TeachingStuActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one observed slot per include, but onFieldChange numbers
        // them differently from the slot order here, with the search box last.
        super(bindingComponent, root, 4
            , (com.ek.commenlib.databinding.LeftCheckRightBtnBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[2]
            , (com.ek.commenlib.databinding.TabViewpagerBinding) bindings[3]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        // Each include is registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.bottomBtn);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchTeachingStu);
        setContainedBinding(this.tabTeachingStu);
        setContainedBinding(this.titleTeachingStu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, above the four per-include bits 0x1 to 0x8 in the flag mapping,
                // so it stands for a full rebind.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, because their own flags decide what they refresh.
        titleTeachingStu.invalidateAll();
        searchTeachingStu.invalidateAll();
        tabTeachingStu.invalidateAll();
        bottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are clear, and the method stops at the first
        // child that has work pending.
        if (titleTeachingStu.hasPendingBindings()) {
            return true;
        }
        if (searchTeachingStu.hasPendingBindings()) {
            return true;
        }
        if (tabTeachingStu.hasPendingBindings()) {
            return true;
        }
        if (bottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so all of them observe with one lifecycle.
        titleTeachingStu.setLifecycleOwner(lifecycleOwner);
        searchTeachingStu.setLifecycleOwner(lifecycleOwner);
        tabTeachingStu.setLifecycleOwner(lifecycleOwner);
        bottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to includes as 0 title bar, 1 tab pager, 2 button bar, 3 search box, matching
        // flag bits 0x1, 0x2, 0x4 and 0x8; for example, a BR._all notice from the search box
        // arrives as id 3 and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTeachingStu((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTabTeachingStu((com.ek.commenlib.databinding.TabViewpagerBinding) object, fieldId);
            case 2 :
                return onChangeBottomBtn((com.ek.commenlib.databinding.LeftCheckRightBtnBinding) object, fieldId);
            case 3 :
                return onChangeSearchTeachingStu((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleTeachingStu(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleTeachingStu, int fieldId) {
        // Only a whole-object notice marks the include dirty; a change to a single property
        // returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTeachingStu(com.ek.commenlib.databinding.TabViewpagerBinding TabTeachingStu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBtn(com.ek.commenlib.databinding.LeftCheckRightBtnBinding BottomBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchTeachingStu(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchTeachingStu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a notice arriving during
            // execution sets a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Children execute in the same order in which they were invalidated and checked.
        executeBindingsOn(titleTeachingStu);
        executeBindingsOn(searchTeachingStu);
        executeBindingsOn(tabTeachingStu);
        executeBindingsOn(bottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleTeachingStu
        flag 1 (0x2L): tabTeachingStu
        flag 2 (0x4L): bottomBtn
        flag 3 (0x8L): searchTeachingStu
    flag mapping end*/
}
