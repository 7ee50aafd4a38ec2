/*
 * Concrete binding for the dorm screen. Static tables describe two included layouts at slots 1 and
 * 2 and eleven id-bearing views at slots 3 to 13, and mapBindings fills a 14-slot array from the
 * root. The two included bindings are observed fields 0 and 1. A change to either one sets its bit
 * in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both children, so the parent and its includes refresh together. There are no
 * variables, so executeBindings only clears the flags and runs the children's pending work.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.BR;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public class MyDormActivityBindingImpl extends MyDormActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 14 is the root, plus the two includes, plus eleven ids. setIncludes(0,
        // ...) attaches the includes to the view in slot 0. Its three arrays are matched by
        // position: the tag name, the target slot and the layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "dorm_empty_layout"},
            new int[] {1, 2},
            new int[] {R.layout.titlebar_commen_layout, com.ek.dormlib.R.layout.dorm_empty_layout});
        sViewsWithIds = new SparseIntArray();
        // The unqualified R imported here belongs to the common library, so ids from this module
        // are written fully qualified.
        sViewsWithIds.put(com.ek.dormlib.R.id.headerMyDormRL, 3);
        sViewsWithIds.put(com.ek.dormlib.R.id.topBgDormHeader, 4);
        sViewsWithIds.put(com.ek.dormlib.R.id.bottomBgDormHeader, 5);
        sViewsWithIds.put(com.ek.dormlib.R.id.dormIcon, 6);
        sViewsWithIds.put(com.ek.dormlib.R.id.dormNumTv, 7);
        sViewsWithIds.put(com.ek.dormlib.R.id.dormAddressTv, 8);
        sViewsWithIds.put(com.ek.dormlib.R.id.secondDormTv, 9);
        sViewsWithIds.put(com.ek.dormlib.R.id.dutyTv, 10);
        sViewsWithIds.put(com.ek.dormlib.R.id.tabDorm, 11);
        sViewsWithIds.put(com.ek.dormlib.R.id.viewPagerDorm, 12);
        sViewsWithIds.put(com.ek.dormlib.R.id.scanQrContainer, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyDormActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyDormActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match the two cases in onFieldChange. Arguments follow the superclass
        // order rather than slot order; for example bottomBgDormHeader comes from slot 5.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (TextView) bindings[8]
            , (ShapeableImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (DormEmptyLayoutBinding) bindings[2]
            , (RelativeLayout) bindings[3]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[9]
            , (TabLayout) bindings[11]
            , (TitlebarCommenLayoutBinding) bindings[1]
            , (View) bindings[4]
            , (ViewPager2) bindings[12]
            );
        // This makes this object the containing binding of the include, so the include's own
        // rebind requests go through this binding.
        setContainedBinding(this.emptyMyDorm);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBarMyDorm);
        setRootTag(root);
        // The object starts dirty, so the first pass rebinds this object and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-refresh flag, while bits 0 and 1 record child changes.
                // Both children are invalidated before requestRebind, so they are already dirty
                // when executeBindings runs them.
                mDirtyFlags = 0x4L;
        }
        titleBarMyDorm.invalidateAll();
        emptyMyDorm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can have its own pending work while this object's flags are zero, so both
        // children are checked after the local flags.
        if (titleBarMyDorm.hasPendingBindings()) {
            return true;
        }
        if (emptyMyDorm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id yields true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding, so any lifecycle-aware observation
        // inside them follows this screen's lifecycle.
        titleBarMyDorm.setLifecycleOwner(lifecycleOwner);
        emptyMyDorm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar and field 1 is the empty layout. These ids pair with
            // flag bits 0x1 and 0x2 in the helpers below.
            case 0 :
                return onChangeTitleBarMyDorm((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyMyDorm((com.ek.dormlib.databinding.DormEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarMyDorm(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarMyDorm, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole child changed, marks bit 0 and returns true to
            // request a rebind. Any other field id returns false and is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyMyDorm(com.ek.dormlib.databinding.DormEmptyLayoutBinding EmptyMyDorm, int fieldId) {
        switch (fieldId) {
            // This is the same rule as for the title bar, but it sets bit 1 (0x2) for the empty
            // layout.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during this pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, within this pass, with the
        // title bar first.
        executeBindingsOn(titleBarMyDorm);
        executeBindingsOn(emptyMyDorm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarMyDorm
        flag 1 (0x2L): emptyMyDorm
        flag 2 (0x4L): null
    flag mapping end*/
}
