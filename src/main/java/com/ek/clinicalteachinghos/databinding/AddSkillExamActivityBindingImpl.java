/*
 * Builds and maintains the binding for add_skill_exam_activity. The constructor walks the inflated
 * tree once and collects the root, the included base_titlebar_layout binding and 25 identified
 * views into a 27-slot array, then casts each slot into the parent's fields. No variables are
 * stored, so the only state is a two-bit dirty mask: bit 0 is set when the title bar reports a
 * whole-object change, and bit 1 is set by invalidateAll. Pending checks, lifecycle owner updates
 * and rebinding are forwarded to the title bar, and executeBindings clears the mask and runs that
 * child.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class AddSkillExamActivityBindingImpl extends AddSkillExamActivityBinding  {

    /**
     * Records one include inside slot 0, the root: base_titlebar_layout, whose binding is stored
     * in slot 1. The size 27 must equal the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        // Assigns view ids to slots 2 to 26. Adding a view means taking a new slot, raising both
        // size values, and adding a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.examMethodView, 3);
        sViewsWithIds.put(R.id.examMethodViewLine, 4);
        sViewsWithIds.put(R.id.skillTitleView, 5);
        sViewsWithIds.put(R.id.skillTitleViewLine, 6);
        sViewsWithIds.put(R.id.subjectTypeView, 7);
        sViewsWithIds.put(R.id.subjectTypeViewLine, 8);
        sViewsWithIds.put(R.id.deptView, 9);
        sViewsWithIds.put(R.id.deptViewLine, 10);
        sViewsWithIds.put(R.id.startDateView, 11);
        sViewsWithIds.put(R.id.startDateViewLine, 12);
        sViewsWithIds.put(R.id.endDateView, 13);
        sViewsWithIds.put(R.id.endDateViewLine, 14);
        sViewsWithIds.put(R.id.examAddressView, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.examTypeView, 17);
        sViewsWithIds.put(R.id.examinerPreSkillExamTipTv, 18);
        sViewsWithIds.put(R.id.examinerPreSkillExamTv, 19);
        sViewsWithIds.put(R.id.recyclerExaminerSkillExam, 20);
        sViewsWithIds.put(R.id.attendPreSkillExamTipTv, 21);
        sViewsWithIds.put(R.id.attendPreSkillExamTv, 22);
        sViewsWithIds.put(R.id.attendSkillExamTv, 23);
        sViewsWithIds.put(R.id.line3, 24);
        sViewsWithIds.put(R.id.examRemarkView, 25);
        sViewsWithIds.put(R.id.submitBtn, 26);
    }
    /**
     * The root CustomLinearLayout, kept only so its tag can be cleared after mapping; it has no
     * public field.
     */
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public AddSkillExamActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once into a 27-slot array. For example, line1 ends up in slot 2,
        // examRemarkView in slot 25 and submitBtn in slot 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AddSkillExamActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the title bar handled as id 0 below.
        // The casts reorder slots into the parent's alphabetical parameter order:
        // attendPreSkillExamTipTv is slot 21, deptView slot 9 and titleBar slot 1. A mismatched
        // index either throws ClassCastException or, among the many same-typed rows, silently
        // binds the wrong one.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[15]
            , (com.ek.commenlib.widget.InfoRadioGroupLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[25]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        // Clears the tag on the root once mapping has located it.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so its notifications are routed to
        // onFieldChange with local id 0.
        setContainedBinding(this.titleBar);
        
        // Attaches this binding to the root, so a later lookup of that view returns this instance
        // instead of a new one.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR clears any pending bit 0. The set bit 1 still keeps
                // the mask nonzero until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately, so repeated
        // invalidations merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's own mask under its lock, then asks the child only after the lock is
        // released.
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
        // Forwarded so observable data in the title bar binding shares this binding's lifecycle
        // owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Other ids return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Only BR._all marks bit 0, and returning true tells the library that a rebind is needed.
        // A single-property change returns false. For example, a mask of 0 becomes 0x1 after an
        // _all change.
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
        // Nothing is stored, and the method reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The mask is reset before the child executes, so a change raised during that call sets a
        // new bit rather than being cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar binding's pending work immediately, as part of this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
