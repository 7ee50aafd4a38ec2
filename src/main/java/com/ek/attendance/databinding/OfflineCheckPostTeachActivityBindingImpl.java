/*
 * Concrete binding for a layout whose root is a CustomLinearLayout containing an included title
 * bar and five views with ids. The constructor maps the tree into a 7-slot array, passes the cast
 * views up, registers the title bar and marks all bindings dirty. A synchronized dirty-flag long
 * then decides whether a pass is pending. Because no variables are handled, each pass just
 * forwards to the title bar.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.attendance.BR;
import com.ek.attendance.R;

public class OfflineCheckPostTeachActivityBindingImpl extends OfflineCheckPostTeachActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 the included title bar, 2 to 6 the five ids in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        // These slot numbers are the indexes the constructor casts from, e.g. submitCheckBtn sits
        // at 6 and is cast to MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deptNameTv, 2);
        sViewsWithIds.put(R.id.stuTypeSelectTv, 3);
        sViewsWithIds.put(R.id.swipeGraduation, 4);
        sViewsWithIds.put(R.id.recyclerCheckPost, 5);
        sViewsWithIds.put(R.id.submitCheckBtn, 6);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public OfflineCheckPostTeachActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must pass the same 7 as IncludedLayouts, or slots named in the maps fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OfflineCheckPostTeachActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves local field 0 for the title bar; argument order differs from slot
        // order, e.g. bindings[4] is the SwipeRefreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this, whole-object changes in the title bar would not reach onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state counts too, checked outside this object's lock.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // For BR._all, bit 0x1 is set, which keeps hasPendingBindings true until executeBindings
        // clears it; other ids return false.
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
        // Nothing is stored; true is returned for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before delegating, so flags set while the title bar binds
            // remain for the next pass.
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
