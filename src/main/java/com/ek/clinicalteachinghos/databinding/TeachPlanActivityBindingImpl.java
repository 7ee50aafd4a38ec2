/*
 * Binds the teach_plan_activity layout concretely over four view slots: the LinearLayout root at
 * 0, the included title bar at 1, and the two lists at 2 and 3. The private constructor casts the
 * slots into the base fields, registers the title bar as a contained binding and schedules a first
 * pass. A dirty mask, synchronized on this, tracks title bar changes until executeBindings clears
 * it and forwards to the title bar.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class TeachPlanActivityBindingImpl extends TeachPlanActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which constructor cast receives each list.
        sViewsWithIds.put(R.id.recyclerNumPlan, 2);
        sViewsWithIds.put(R.id.recyclerDatePlan, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeachPlanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeachPlanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to recyclerDatePlan and slot 2 to recyclerNumPlan, because the base
        // constructor lists the date list first. Swapping these two casts would still compile and
        // would bind each field to the other list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBarPlan);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 and drops any earlier bits; a non-zero value is all
                // hasPendingBindings needs.
                mDirtyFlags = 0x2L;
        }
        titleBarPlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts even when this mask is zero.
        if (titleBarPlan.hasPendingBindings()) {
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
        this.titleBarPlan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarPlan((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarPlan(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBarPlan, int fieldId) {
        // Only a whole-object change from the title bar sets bit 0; other field ids return false.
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
            // Cleared first, so a change raised while the title bar executes is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarPlan);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarPlan
    flag mapping end*/
}
