/*
 * Concrete binding for a layout rooted in a CustomLinearLayout with an included title bar and four
 * views with ids. Views are mapped once into a 6-slot array and passed up as typed fields. The
 * title bar is registered as child field 0, and a synchronized dirty-flag long tracks pending
 * work. Each pass only clears the flags and runs the title bar's bindings.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.attendance.BR;
import com.ek.attendance.R;

public class OfflineCheckTeachRecordActivityBindingImpl extends OfflineCheckTeachRecordActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 the root, 1 the title bar include, 2 to 5 the four ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        // e.g. dateSelectTv sits at slot 3, which the constructor casts to TextView and passes
        // first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deptNameTv, 2);
        sViewsWithIds.put(R.id.dateSelectTv, 3);
        sViewsWithIds.put(R.id.swipeGraduation, 4);
        sViewsWithIds.put(R.id.recyclerCheckPost, 5);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public OfflineCheckTeachRecordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match the IncludedLayouts size, or slots from the maps fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OfflineCheckTeachRecordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 means only the title bar, as local field 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        // Drops the tag used while mapping; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        // Lets whole-object changes in the title bar reach onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so an earlier 0x1 from the title bar is dropped.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Only BR._all sets 0x1 and returns true, asking the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the title bar runs, so flags raised during that call persist.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    */
}
