/*
 * Binds the supervisor detail screen: one pass over the inflated tree fills a twelve-entry array,
 * which the private constructor splits into the root CustomLinearLayout, the included title bar
 * and ten views found by id. Changes are tracked in one flag word. Bit 0x1 is set when the title
 * bar reports a whole-object change, and bit 0x2 is set by invalidateAll. Asking for pending work
 * checks these flags first and the title bar second. Each binding pass clears the flags and then
 * runs the title bar's bindings.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.other.BR;

public class SupervisorDetailActivityBindingImpl extends SupervisorDetailActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the title bar include, and 2 to 11 are the ids listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Attaches the title bar include to the root at index 0 and stores its binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.other.R.id.supInfoView, 2);
        sViewsWithIds.put(com.ek.other.R.id.supEvaluateView, 3);
        sViewsWithIds.put(com.ek.other.R.id.recyclerFeedback, 4);
        sViewsWithIds.put(com.ek.other.R.id.feedbackGroup, 5);
        sViewsWithIds.put(com.ek.other.R.id.feedbackViewBg, 6);
        sViewsWithIds.put(com.ek.other.R.id.myFeedbackEt, 7);
        sViewsWithIds.put(com.ek.other.R.id.line2, 8);
        sViewsWithIds.put(com.ek.other.R.id.imageFragment, 9);
        sViewsWithIds.put(com.ek.other.R.id.feedbackTipTv, 10);
        sViewsWithIds.put(com.ek.other.R.id.submitBtn, 11);
    }
    @Nullable
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public SupervisorDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, using the include and id tables to decide which view goes
        // into which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SupervisorDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field is the title bar. Each cast must agree with the view type
        // at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.ek.other.supervisor.widget.SupEvaluateListView) bindings[3]
            , (com.ek.other.supervisor.widget.SupervisorInfoView) bindings[2]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container before the first rebind is scheduled.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so views are bound even if no change ever
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // The title bar is invalidated as well, so a single request covers both layouts.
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
        // The lifecycle owner is handed to the title bar too, so both observe the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps nothing and returns true for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed child. Any other id returns false.
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        // Only BR._all sets bit 0x1. A narrower field id returns false and leaves the flags
        // unchanged.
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
            // Cleared under the lock before the title bar runs, so a change raised during that
            // pass stays recorded.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the word with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
