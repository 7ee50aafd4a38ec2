/*
 * Connects translate_dorm_allot_activity to TranslateDormAllotActivityBinding and keeps its three
 * included bindings in step with the parent. mapBindings fills an eight-slot array from the static
 * tables. The private constructor casts the slots into fields, clears view tags, registers the
 * includes and schedules a first pass. A bitmask records pending work: bit 0 for the
 * slide-condition include, bit 1 for the title bar, bit 2 for the search box and bit 3 for a full
 * invalidate. executeBindings clears it and runs the includes in the order title bar, search box,
 * slide condition.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.R;
import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.SlideConditionLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.BR;
import com.google.android.material.tabs.TabLayout;

public class TranslateDormAllotActivityBindingImpl extends TranslateDormAllotActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 the drawer root, 1 and 2 the host LinearLayouts, 3 the title bar, 4 the
        // search box, 5 the slide-condition binding, 6 the tabs and 7 the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Two layouts are included in the container at slot 1. The arrays pair up by position, so
        // the title bar goes to slot 3 and the search box to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout"},
            new int[] {3, 4},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout,
                com.ek.commenlib.R.layout.search_inputbox_layout});
        // Plain R here is the imported com.ek.commenlib.R, so this layout id belongs to that
        // module.
        sIncludes.setIncludes(2, 
            new String[] {"slide_condition_layout"},
            new int[] {5},
            new int[] {R.layout.slide_condition_layout});
        sViewsWithIds = new SparseIntArray();
        // The dormlib R is written out in full because the imported R belongs to commenlib.
        sViewsWithIds.put(com.ek.dormlib.R.id.tabTranslateDorm, 6);
        sViewsWithIds.put(com.ek.dormlib.R.id.viewPagerTranslateDorm, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public TranslateDormAllotActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TranslateDormAllotActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the superclass's alphabetical parameter order, which gives slots 0, 4, 5,
        // 6, 3, 7. The three observed fields are local ids 0 for the slider, 1 for the title bar
        // and 2 for the search box, as handled in onFieldChange.
        super(bindingComponent, root, 3
            , (DrawerLayout) bindings[0]
            , (SearchInputboxLayoutBinding) bindings[4]
            , (SlideConditionLayoutBinding) bindings[5]
            , (TabLayout) bindings[6]
            , (TitlebarCommenLayoutBinding) bindings[3]
            , (ViewPager2) bindings[7]
            );
        this.drawerRoot.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each include is registered as a child so that its changes reach onFieldChange.
        setContainedBinding(this.searchLayout);
        setContainedBinding(this.sliderDorm);
        setContainedBinding(this.titleBarDormDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set; the three children are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        titleBarDormDetail.invalidateAll();
        searchLayout.invalidateAll();
        sliderDorm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit of its own, or any include with pending work, makes the parent pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarDormDetail.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (sliderDorm.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarDormDetail.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
        sliderDorm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids other than 0, 1 and 2 fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeSliderDorm((SlideConditionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarDormDetail((TitlebarCommenLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSearchLayout((SearchInputboxLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliderDorm(SlideConditionLayoutBinding SliderDorm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarDormDetail(TitlebarCommenLayoutBinding TitleBarDormDetail,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(SearchInputboxLayoutBinding SearchLayout, int fieldId) {
        // For example, if the title bar and then the search box each report BR._all, the mask goes
        // from 0x2 to 0x6.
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
            // Clearing under the lock first means a change flagged while the children run survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarDormDetail);
        executeBindingsOn(searchLayout);
        executeBindingsOn(sliderDorm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliderDorm
        flag 1 (0x2L): titleBarDormDetail
        flag 2 (0x4L): searchLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
