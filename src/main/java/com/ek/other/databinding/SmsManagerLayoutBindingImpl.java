/*
 * Concrete binding with no expressions of its own; it forwards each binding lifecycle step to the
 * two included layouts. The constructor maps three views, with index 0 the root LinearLayout and
 * indices 1 and 2 the included bindings, then registers both includes as contained bindings. Dirty
 * state lives in mDirtyFlags: 0x1 and 0x2 mark a full change in one include, 0x4 marks a full
 * invalidation, and executeBindings clears every bit before running the children's bindings.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.other.BR;

public class SmsManagerLayoutBindingImpl extends SmsManagerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A capacity of 3 matches the three mapped views, and both includes are declared under the
        // root at index 0 so they land in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"condition_select_2_layout", "swipe_recycler_base_layout"},
            new int[] {1, 2},
            new int[] {com.ek.commenlib.R.layout.condition_select_2_layout,
                com.ek.commenlib.R.layout.swipe_recycler_base_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SmsManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SmsManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, are the included bindings that onFieldChange listens to.
        super(bindingComponent, root, 2
            , (com.ek.commenlib.databinding.ConditionSelect2LayoutBinding) bindings[1]
            , (com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding) bindings[2]
            );
        // Starts as all ones, and invalidateAll below then replaces it with 0x4 and schedules the
        // first rebind.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.conditionBase2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.recyclerBase);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR clears any child bits, because the children are
                // invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        conditionBase2.invalidateAll();
        recyclerBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding or either include still has work. For example, flags of
            // 0x2 after a recyclerBase change report true until executeBindings sets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (conditionBase2.hasPendingBindings()) {
            return true;
        }
        if (recyclerBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        conditionBase2.setLifecycleOwner(lifecycleOwner);
        recyclerBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids other than 0 and 1 are not handled, so the method returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConditionBase2((com.ek.commenlib.databinding.ConditionSelect2LayoutBinding) object, fieldId);
            case 1 :
                return onChangeRecyclerBase((com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConditionBase2(com.ek.commenlib.databinding.ConditionSelect2LayoutBinding ConditionBase2, int fieldId) {
        // Only a BR._all notification, meaning every property changed, marks the include dirty; a
        // specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerBase(com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding RecyclerBase, int fieldId) {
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
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during execution sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(conditionBase2);
        executeBindingsOn(recyclerBase);
    }

    // This layout declares no variables; every call is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conditionBase2
        flag 1 (0x2L): recyclerBase
        flag 2 (0x4L): null
    flag mapping end*/
}
