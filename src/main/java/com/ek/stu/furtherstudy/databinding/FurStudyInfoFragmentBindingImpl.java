/*
 * Concrete binding for the fragment layout, which finds all of its views in one pass and hands
 * them to the abstract parent. A static table gives each view id a slot in a 34-entry array. Slot
 * 1 also hosts an included add_input_minus_group layout, whose binding lands in slot 2.
 * mapBindings fills the array, and the private constructor casts each slot to its field type. The
 * layout declares no variables or expressions, so binding work here only clears dirty flags and
 * passes control to the nested duration binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on furStudyDuration, which keeps the inner
 * binding in step with the outer one.
 */
package com.ek.stu.furtherstudy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.BR;
import com.ek.stu.furtherstudy.R;

public class FurStudyInfoFragmentBindingImpl extends FurStudyInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 34 must equal the array size passed to mapBindings. Slot 0 is the root, slot 1 the
        // ConstraintLayout that holds the include, slot 2 the include itself, and slots 3 to 33
        // are the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Declares an include inside the view in slot 1: the layout named add_input_minus_group,
        // placed in slot 2, taken from the shared library module's resources.
        sIncludes.setIncludes(1, 
            new String[] {"add_input_minus_group"},
            new int[] {2},
            new int[] {com.ek.commenlib.R.layout.add_input_minus_group});
        // Each id is mapped to a fixed slot. A slot must stay below 34 and must match the cast
        // used for it in the private constructor, so adding a view means changing both the count
        // and the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.furStudyTitleTv, 3);
        sViewsWithIds.put(R.id.oriFurStudyCl, 4);
        sViewsWithIds.put(R.id.oriFurStudyTitleTv, 5);
        sViewsWithIds.put(R.id.oriUnitTitleTv, 6);
        sViewsWithIds.put(R.id.oriUnitTv, 7);
        sViewsWithIds.put(R.id.oriDeptTitleTv, 8);
        sViewsWithIds.put(R.id.oriDeptTv, 9);
        sViewsWithIds.put(R.id.oriDateTitleTv, 10);
        sViewsWithIds.put(R.id.oriDateTv, 11);
        sViewsWithIds.put(R.id.originalUnitView, 12);
        sViewsWithIds.put(R.id.furStudyDeptView, 13);
        sViewsWithIds.put(R.id.commStatusView, 14);
        sViewsWithIds.put(R.id.commStatusViewLine, 15);
        sViewsWithIds.put(R.id.deptContactPersonView, 16);
        sViewsWithIds.put(R.id.deptContactPersonViewLine, 17);
        sViewsWithIds.put(R.id.deptContactPersonPhoneView, 18);
        sViewsWithIds.put(R.id.deptContactPersonPhoneViewLine, 19);
        sViewsWithIds.put(R.id.communDateView, 20);
        sViewsWithIds.put(R.id.communDateViewLine, 21);
        sViewsWithIds.put(R.id.furStudyBatchView, 22);
        sViewsWithIds.put(R.id.furStudyBatchViewLine, 23);
        sViewsWithIds.put(R.id.checkInDateView, 24);
        sViewsWithIds.put(R.id.checkInDateViewLine, 25);
        sViewsWithIds.put(R.id.extendStartDateView, 26);
        sViewsWithIds.put(R.id.extendStartDateViewLine, 27);
        sViewsWithIds.put(R.id.extendEndDateView, 28);
        sViewsWithIds.put(R.id.extendEndDateViewLine, 29);
        sViewsWithIds.put(R.id.dayUnit, 30);
        sViewsWithIds.put(R.id.dormStatusView, 31);
        sViewsWithIds.put(R.id.submitCl, 32);
        sViewsWithIds.put(R.id.submitBtnView, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root tree once and returns the views indexed by slot, which the
     * private constructor then unpacks.
     */
    public FurStudyInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FurStudyInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observable slot, id 0, which is the nested
        // furStudyDuration binding.
        super(bindingComponent, root, 1
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (com.ek.commenlib.widget.InfoRadioGroupLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (com.ek.commenlib.widget.InfoRadioGroupLayout) bindings[31]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[26]
            , (android.view.View) bindings[27]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[13]
            , (com.ek.commenlib.databinding.AddInputMinusGroupBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[12]
            , (com.ek.commenlib.widget.DoubleBtnView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            );
        // Links the nested binding to this one, so a rebind that the nested binding requests is
        // scheduled through this outer binding.
        setContainedBinding(this.furStudyDuration);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was needed only so that mapBindings could find this view; clearing it leaves the
        // view's tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on that root returns this same
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass is scheduled as soon as the binding is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the "invalidate all" flag in the mapping below. Flag 0 is not
                // set because the nested binding is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        furStudyDuration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here too, even when this
        // binding's own flags are 0.
        if (furStudyDuration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout stores no variables: the value is ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding, so both follow one lifecycle.
        furStudyDuration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the nested binding, is the only tracked field; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFurStudyDuration((com.ek.commenlib.databinding.AddInputMinusGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFurStudyDuration(com.ek.commenlib.databinding.AddInputMinusGroupBinding FurStudyDuration, int fieldId) {
        // Only a change to the whole object (BR._all) sets flag 0x1L. A change to one specific
        // field returns false and marks nothing.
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
            // The flags are cleared under the lock before any work, so a change that arrives
            // during the pass sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work now, so the included views update in the same
        // pass as this one.
        executeBindingsOn(furStudyDuration);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): furStudyDuration
        flag 1 (0x2L): null
    flag mapping end*/
}
