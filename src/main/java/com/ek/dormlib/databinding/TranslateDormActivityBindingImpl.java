/*
 * Connects the translate_dorm_activity layout to TranslateDormActivityBinding and keeps two
 * included bindings, a title bar and a DrawerDormLayoutBinding, in step with the parent.
 * mapBindings fills a seven-slot array from the static tables. The private constructor casts the
 * slots into fields, clears view tags, registers both includes and schedules a first pass. Pending
 * work lives in a bitmask: bit 0 for the drawer include, bit 1 for the title bar and bit 2 for a
 * full invalidate. executeBindings clears it and runs each include's bindings, title bar first.
 */
package com.ek.dormlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class TranslateDormActivityBindingImpl extends TranslateDormActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 the drawer root, 1 and 2 the LinearLayouts that host the includes, 3
        // the title bar binding, 4 the drawer binding, 5 the tabs and 6 the pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The title bar is included inside the view at slot 1, and its binding is stored in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_commen_layout"},
            new int[] {3},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // The drawer layout is included inside the view at slot 2, and its binding is stored in
        // slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"drawer_dorm_layout"},
            new int[] {4},
            new int[] {R.layout.drawer_dorm_layout});
        // Only the tabs and the pager are located by view id; the other slots come from the root
        // and the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabTranslateDorm, 5);
        sViewsWithIds.put(R.id.viewPagerTranslateDorm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public TranslateDormActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TranslateDormActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is the drawer include and local id 1 is the title bar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.ek.dormlib.databinding.DrawerDormLayoutBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tags left on the root and on the two container layouts.
        this.drawerRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.sliderDorm);
        setContainedBinding(this.titleBarDormDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4). The two include bits are dropped because each child is
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        titleBarDormDetail.invalidateAll();
        sliderDorm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own mask is nonzero or either include has work; the
        // title bar is checked first.
        if (titleBarDormDetail.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarDormDetail.setLifecycleOwner(lifecycleOwner);
        sliderDorm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSliderDorm((com.ek.dormlib.databinding.DrawerDormLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarDormDetail((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliderDorm(com.ek.dormlib.databinding.DrawerDormLayoutBinding SliderDorm, int fieldId) {
        // A whole-binding change in the drawer include sets bit 0. For example, with bit 1 already
        // set, the mask becomes 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarDormDetail(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarDormDetail, int fieldId) {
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
            // The mask is cleared under the lock before the children run, so a flag raised during
            // their run survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarDormDetail);
        // This follows the same order as invalidateAll: the title bar first, then the drawer
        // include.
        executeBindingsOn(sliderDorm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sliderDorm
        flag 1 (0x2L): titleBarDormDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
