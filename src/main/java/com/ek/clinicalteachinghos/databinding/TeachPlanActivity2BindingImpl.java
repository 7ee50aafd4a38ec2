/*
 * Binds the teach_plan_activity2 layout concretely over seven view slots. The static tables mark
 * slot 1 as the included title bar and slots 2 to 6 as views found by id. The private constructor
 * casts the slots into the base fields, registers the title bar as a contained binding and
 * schedules a first pass. A dirty mask, synchronized on this, records title bar changes;
 * executeBindings clears it and forwards to the title bar, which is all the binding work done
 * here.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class TeachPlanActivity2BindingImpl extends TeachPlanActivity2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 covers the LinearLayout root at slot 0, the title bar at 1 and the five
        // id-located views at 2 to 6. It must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineChartTeachPlan, 2);
        sViewsWithIds.put(R.id.typeTeachPlanTv, 3);
        sViewsWithIds.put(R.id.tabTeachPlan, 4);
        sViewsWithIds.put(R.id.viewPagerTeachPlan, 5);
        sViewsWithIds.put(R.id.floatTeachPlanBtn, 6);
    }
    /**
     * Held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeachPlanActivity2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TeachPlanActivity2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title bar, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes rebind requests from the title bar through this binding.
        setContainedBinding(this.titleBarTeachPlan);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2, a bit outside the flag mapping. Because it
                // is non-zero, hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        titleBarTeachPlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarTeachPlan.hasPendingBindings()) {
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
        this.titleBarTeachPlan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarTeachPlan((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarTeachPlan(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBarTeachPlan, int fieldId) {
        // A BR._all change from the title bar sets bit 0 and returns true. Any other field id is
        // ignored and returns false.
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
            // Cleared before forwarding, so a change raised during the title bar's own execution
            // leaves a new bit behind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarTeachPlan);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarTeachPlan
    flag mapping end*/
}
