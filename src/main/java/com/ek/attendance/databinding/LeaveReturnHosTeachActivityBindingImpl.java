/*
 * Finds the views of the layout by slot index and tracks when the included title bar needs
 * rebinding. The static tables give the root slot 0, the included title bar slot 1 and the four
 * views with ids slots 2 to 5. mapBindings fills a six-slot array from these tables, and the
 * private constructor casts each slot into the field the superclass expects. Dirty bit 0x1 is set
 * when the title bar reports a full change, and bit 0x2 is set by invalidateAll. executeBindings
 * clears both bits and only forwards to the title bar, because the layout binds no expressions of
 * its own.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.attendance.BR;
import com.ek.attendance.R;

public class LeaveReturnHosTeachActivityBindingImpl extends LeaveReturnHosTeachActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, one include and four views with ids; this must match the count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leaveDeptTv, 2);
        sViewsWithIds.put(R.id.leaveStuNumTv, 3);
        sViewsWithIds.put(R.id.swipeRefreshBase, 4);
        sViewsWithIds.put(R.id.recyclerDeptLeave, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LeaveReturnHosTeachActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeaveReturnHosTeachActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so recyclerDeptLeave
        // takes slot 5 before swipeRefreshBase takes slot 4. The 1 is the single observed field,
        // the title bar, which arrives as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one so its change notices are delivered through
        // onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced; the value
                // stays nonzero, so a rebind still runs.
                mDirtyFlags = 0x2L;
        }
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
        // Checked after the lock is released; pending work in the title bar alone makes this
        // binding report pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            // Only a change to all properties marks this binding dirty; any other field id returns
            // false and schedules nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title bar executes, so a change raised while it binds
            // sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
