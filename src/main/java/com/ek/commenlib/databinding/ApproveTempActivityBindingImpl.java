/*
 * Concrete binding for approve_temp_activity in which the only dynamic part is the included title
 * bar. mapBindings fills five slots: 0 for the ConstraintLayout root, 1 for the child binding
 * built from sIncludes, and 2 to 4 for the views found through sViewsWithIds. The child is
 * contained, watched as local field 0 and driven by this binding's invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings. mDirtyFlags, guarded by
 * synchronized(this), uses 0x2 for a full invalidation and 0x1 for a child change.
 */
package com.ek.commenlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

public class ApproveTempActivityBindingImpl extends ApproveTempActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // included title bar at index 1, other view ids mapped to their index in the bindings array
    static {
        // Five slots in total. The include belongs to root view 0, takes slot 1 and uses
        // base_titlebar_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {R.layout.base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeApproveTemp, 2);
        sViewsWithIds.put(R.id.recyclerApproveTemp, 3);
        sViewsWithIds.put(R.id.addApproveTempBtn, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ApproveTempActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ApproveTempActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the title bar. bindings[4] becomes addApproveTempBtn and
        // bindings[1] becomes titleApproveTemp, so the casts must match the slot numbers in the
        // tables above.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Contains the child so that its property changes are reported back here as local field 0.
        setContainedBinding(this.titleApproveTemp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating this binding also invalidates the title bar, so that both rebind on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        titleApproveTemp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the child count as pending for this binding too.
        if (titleApproveTemp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child's lifecycle owner the same as this binding's.
        titleApproveTemp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleApproveTemp((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleApproveTemp(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleApproveTemp, int fieldId) {
        // Only BR._all marks this binding dirty with 0x1, and other field ids return false. For
        // example, flags of 0x2 become 0x3.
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
        // Clears the flags first and then runs only the title bar's bindings, since this layout
        // has no expressions of its own.
        executeBindingsOn(titleApproveTemp);
    }
}
