/*
 * Concrete binding for approve_process_activity that owns an included title bar as a child
 * binding. mapBindings fills nine slots using sIncludes for the child in slot 1 and sViewsWithIds
 * for slots 2 to 8, with slot 0 for the LinearLayout root. The child is registered as contained
 * and watched as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the child. mDirtyFlags, guarded by synchronized(this), uses 0x1
 * for a change reported by the child and 0x2 for a full invalidation.
 */
package com.ek.commenlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

public class ApproveProcessActivityBindingImpl extends ApproveProcessActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // included title bar at index 1, other view ids mapped to their index in the bindings array
    static {
        // The include sits under view 0, the root. It takes slot 1 and uses base_titlebar_layout,
        // so mapBindings builds a child binding there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {R.layout.base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabApproveProcess, 2);
        sViewsWithIds.put(R.id.sampleApproveTabItem, 3);
        sViewsWithIds.put(R.id.conditionApproveTabItem, 4);
        sViewsWithIds.put(R.id.recyclerSampleApprove, 5);
        sViewsWithIds.put(R.id.recyclerConditionApprove, 6);
        sViewsWithIds.put(R.id.addConditionBtn, 7);
        sViewsWithIds.put(R.id.submitApproveProcess, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ApproveProcessActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ApproveProcessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the title bar binding, which
        // onFieldChange handles. The casts follow the table, for example bindings[7] becomes
        // addConditionBtn and bindings[1] becomes titleApprove.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the child so that it is tied to this binding, which is needed for its changes
        // to reach onFieldChange as field 0.
        setContainedBinding(this.titleApprove);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and then invalidates the child as well. A later child change ORs in
                // 0x1, giving 0x3, and executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        titleApprove.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if only the title bar has unapplied bindings, even when this binding's own
        // flags are 0.
        if (titleApprove.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar observes with the same owner.
        titleApprove.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is watched, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleApprove((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleApprove(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleApprove, int fieldId) {
        // Only a change to all of the child's properties (BR._all) marks this binding dirty. Any
        // specific field id is ignored and returns false.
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
            mDirtyFlags = 0;
        }
        // No own expressions exist, so after clearing the flags the only work is running the
        // child's pending bindings.
        executeBindingsOn(titleApprove);
    }
}
