/*
 * Binds the supervisor daily screen: it collects the root ConstraintLayout, seven views found by
 * id and one included title bar, and passes them to the parent binding. All pending work is
 * tracked in one flag word. Bit 0x1 marks a whole-object change reported by the title bar, and bit
 * 0x2 marks a full invalidation. Each binding pass clears the flags and then runs the title bar's
 * own bindings.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.other.BR;

public class SupervisorDailyActivityBindingImpl extends SupervisorDailyActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, index 1 is the included title bar, and indices 2 to 8
        // are the views keyed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits under the view at index 0, and its binding lands in slot 1, inflated
        // from the shared library's title bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.other.R.id.quarterSelectView, 2);
        sViewsWithIds.put(com.ek.other.R.id.mySupRecordTv, 3);
        sViewsWithIds.put(com.ek.other.R.id.onlyUncompletedTv, 4);
        sViewsWithIds.put(com.ek.other.R.id.line1, 5);
        sViewsWithIds.put(com.ek.other.R.id.tabDailySupervisor, 6);
        sViewsWithIds.put(com.ek.other.R.id.viewPagerDailySupervisor, 7);
        sViewsWithIds.put(com.ek.other.R.id.goSupervisorBtn, 8);
    }
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SupervisorDailyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SupervisorDailyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed child, the title bar at local id
        // 0. These array indices must match the id table above.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ek.commenlib.widget.QuarterSelectView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass treats the whole layout as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated too, so one full rebind reaches both layouts.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags may be clear while the title bar still has work, so this binding still reports
        // pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        // Only a whole-object change from the title bar sets bit 0x1. Any narrower field id
        // returns false.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the title bar pass sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
