/*
 * Maps the graduation summary layout into the view fields declared by its parent binding and
 * manages rebinding of its one include, the title bar. The constructor fills eight slots, keeps
 * slot 0 as the root, and passes slots 1 to 7 to the parent constructor. mDirtyFlags is the shared
 * state: invalidateAll and the title bar change callback set bits, hasPendingBindings reads them,
 * and executeBindings clears them and runs the title bar's pending bindings. The layout declares
 * no variables.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.stu.furtherstudy.BR;
import com.ek.stu.furtherstudy.R;

public class GraduationSummaryActivityBindingImpl extends GraduationSummaryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the title bar include at 1, and six views found by id at 2
        // to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Only one layout is included, the title bar, placed in slot 1 under the root.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot. For example, submitGraduationSummaryDBtn lands in slot 7, which
        // becomes the DoubleBtnView argument below.
        sViewsWithIds.put(R.id.titleGraduationSummaryTv, 2);
        sViewsWithIds.put(R.id.graduationSummaryTETV, 3);
        sViewsWithIds.put(R.id.teacherGraduationSummaryCV, 4);
        sViewsWithIds.put(R.id.teacherCommentTitleSummaryTv, 5);
        sViewsWithIds.put(R.id.teacherCommentSummaryTETV, 6);
        sViewsWithIds.put(R.id.submitGraduationSummaryDBtn, 7);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public GraduationSummaryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover the highest slot index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GraduationSummaryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title bar binding, with id 0. The
        // arguments follow the parent's parameter order, not slot order: the first one,
        // graduationSummaryTETV, comes from slot 3.
        super(bindingComponent, root, 1
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[3]
            , (com.ek.commenlib.widget.DoubleBtnView) bindings[7]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can tag the root with this binding.
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so the title bar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleBarSummary);
        setRootTag(root);
        // Runs after every field is set, because it calls into the title bar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. Assigning it replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        titleBarSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on any local bit. Otherwise the answer depends only on the title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist. The method ignores its arguments and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the title bar follows the same lifecycle.
        titleBarSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the title bar, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarSummary((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarSummary(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarSummary, int fieldId) {
        // Only a whole-object change sets bit 0x1. A single field id returns false and sets no
        // flag.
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
            // Clearing the flags before forwarding means a change that arrives mid-run still
            // leaves a bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarSummary
        flag 1 (0x2L): null
    flag mapping end*/
}
