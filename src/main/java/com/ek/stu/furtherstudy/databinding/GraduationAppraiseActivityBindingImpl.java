/*
 * Binds the graduation appraise screen. The DrawerLayout root sits in slot 0. A LinearLayout in
 * slot 1 holds the title bar and search box includes (slots 3 and 4), and a LinearLayout in slot 2
 * holds the slide condition include (slot 5). The TabLayout and ViewPager2 are found by id into
 * slots 6 and 7. The three includes are observed as local fields with dirty bits 0x1, 0x2 and 0x4,
 * and 0x8 asks for a full refresh. With no layout variables, each update pass only clears the
 * flags and runs the three child bindings.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.stu.furtherstudy.R;
import com.ek.stu.furtherstudy.BR;

public class GraduationAppraiseActivityBindingImpl extends GraduationAppraiseActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: three layouts, three include bindings and two views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Includes are registered under indexes 1 and 2, the inner LinearLayouts, not under the
        // root at 0.
        sIncludes.setIncludes(1, 
            new String[] {"base_titlebar_layout", "search_inputbox_layout"},
            new int[] {3, 4},
            new int[] { com.ek.commenlib.R.layout.base_titlebar_layout, com.ek.commenlib.R.layout.search_inputbox_layout});
        sIncludes.setIncludes(2, 
            new String[] {"slide_condition_layout"},
            new int[] {5},
            new int[] { com.ek.commenlib.R.layout.slide_condition_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabGraduationAppraise, 6);
        sViewsWithIds.put(R.id.viewPagerGraduationAppraise, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public GraduationAppraiseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GraduationAppraiseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observed includes; slot 0 is cast to the DrawerLayout and kept
        // as drawerRoot, so no separate root view field is needed.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[4]
            , (com.ek.commenlib.databinding.SlideConditionLayoutBinding) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // drawerRoot is the root view, so its tag is cleared here before setRootTag below tags it
        // with this binding.
        this.drawerRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.searchLayout);
        setContainedBinding(this.sliderCondition);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits with only 0x8, bit 3, just above the three per-include
                // bits.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        searchLayout.invalidateAll();
        sliderCondition.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then the title bar, search box and slide condition in turn;
        // the first with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (sliderCondition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
        sliderCondition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as follows: 0 is sliderCondition, 1 titleBar and 2 searchLayout, each tied
        // to the matching bit 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeSliderCondition((com.ek.commenlib.databinding.SlideConditionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSearchLayout((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliderCondition(com.ek.commenlib.databinding.SlideConditionLayoutBinding SliderCondition, int fieldId) {
        // A single-field change returns false and sets nothing; only an all-fields notice marks
        // the slider dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change during the pass leaves a
            // new bit behind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(searchLayout);
        executeBindingsOn(sliderCondition);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliderCondition
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): searchLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
