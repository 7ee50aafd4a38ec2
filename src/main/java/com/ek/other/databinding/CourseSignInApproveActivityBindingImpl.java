/*
 * Maps the inflated layout into nine slots and keeps an included title bar binding in step with
 * its own state. The constructor fills the slots, hands them to the parent in constructor order,
 * registers the title bar as a contained binding and marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to titleBar after
 * handling this binding's flags. mDirtyFlags, guarded by synchronizing on this, is the only
 * mutable state: bit 0 marks a title bar change and bit 1 a full invalidation.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class CourseSignInApproveActivityBindingImpl extends CourseSignInApproveActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the title bar layout, whose binding is placed in slot 1 of
        // the nine-slot array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Maps each id'd view to its slot, 2 through 8; these numbers must match the indexes cast
        // in the private constructor, for example allCheckPersonTv at slot 6 becomes bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalNumTv, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerApplySignIn, 4);
        sViewsWithIds.put(R.id.selectPersonBottomContainer, 5);
        sViewsWithIds.put(R.id.allCheckPersonTv, 6);
        sViewsWithIds.put(R.id.sumSelectPersonBottomTv, 7);
        sViewsWithIds.put(R.id.confirmBtnBottomTv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CourseSignInApproveActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseSignInApproveActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is the title bar, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // Marks root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value, so right after
                // construction only bit 1 is pending.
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
        // A pending rebind inside the title bar counts too, so anyone waiting on this binding also
        // waits for the included one.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is answered true and the value is not stored.
        boolean variableSet = true;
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
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the title bar sets bit 0 and returns true to
            // request a rebind; any other field id returns false and schedules nothing.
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
            // Flags are cleared under the lock before the work starts, so a change arriving during
            // the pass sets new bits and causes another pass rather than being lost;
            // executeBindingsOn then runs the title bar's pending bindings.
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
