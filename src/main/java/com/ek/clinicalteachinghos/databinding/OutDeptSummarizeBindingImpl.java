/*
 * Connects the out-of-department summary screen's views and its three nested layout bindings
 * (title bar, approval block, two-button bottom bar) so that they refresh together. The
 * constructor maps the view tree into ten slots and passes them to the parent in a fixed order. It
 * then registers the nested bindings, so their changes reach onFieldChange. Dirty bits in
 * mDirtyFlags record which nested binding changed. executeBindings clears those bits and runs each
 * nested binding's pass, since this layout stores no variable of its own.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.commenlib.R;

public class OutDeptSummarizeBindingImpl extends OutDeptSummarizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1-3 hold the included layouts and slots 4-9 hold the views
        // found by id, which makes the ten slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Unqualified R is the common library's because of the import, so the title bar layout
        // resolves there. The other two layouts are named through the app's R.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "appraise_approve_layout", "bottom_double_btn"},
            new int[] {1, 2, 3},
            new int[] {R.layout.titlebar_commen_layout,
                com.ek.clinicalteachinghos.R.layout.appraise_approve_layout,
                com.ek.clinicalteachinghos.R.layout.bottom_double_btn});
        // Each slot number here must match the index that the private constructor casts; changing
        // one without the other puts the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.warningOutDeptSummarizeTv, 4);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.summarizeOutDeptEt, 5);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.numSummarizeTv, 6);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.teacherSummarizeLL, 7);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.evaluateTeaOutDeptEt, 8);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.numTeaSummarizeTv, 9);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public OutDeptSummarizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OutDeptSummarizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observed slot per nested binding, matching cases 0-2 of
        // onFieldChange. Arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 3
            , (com.ek.clinicalteachinghos.databinding.AppraiseApproveLayoutBinding) bindings[2]
            , (com.ek.clinicalteachinghos.databinding.BottomDoubleBtnBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the nested bindings makes this binding their container, so their changes
        // reach onFieldChange.
        setContainedBinding(this.approveOutDeptSummarize);
        setContainedBinding(this.bottomBtnSummarize);
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleSummarize);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super returns, so by this point the
        // field holds all ones and this call replaces it with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending nested bits are replaced by the
                // single full-refresh bit 0x8.
                mDirtyFlags = 0x8L;
        }
        titleSummarize.invalidateAll();
        approveOutDeptSummarize.invalidateAll();
        bottomBtnSummarize.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending in any included layout counts, even when this binding's own bits
        // are 0.
        if (titleSummarize.hasPendingBindings()) {
            return true;
        }
        if (approveOutDeptSummarize.hasPendingBindings()) {
            return true;
        }
        if (bottomBtnSummarize.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; executeBindings reads no variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleSummarize.setLifecycleOwner(lifecycleOwner);
        approveOutDeptSummarize.setLifecycleOwner(lifecycleOwner);
        bottomBtnSummarize.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot where the nested binding was registered. For example, case 1
        // (bottom bar) sets 0x2 and case 2 (approval block) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleSummarize((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBtnSummarize((com.ek.clinicalteachinghos.databinding.BottomDoubleBtnBinding) object, fieldId);
            case 2 :
                return onChangeApproveOutDeptSummarize((com.ek.clinicalteachinghos.databinding.AppraiseApproveLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleSummarize(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleSummarize, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other fieldId returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBtnSummarize(com.ek.clinicalteachinghos.databinding.BottomDoubleBtnBinding BottomBtnSummarize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApproveOutDeptSummarize(com.ek.clinicalteachinghos.databinding.AppraiseApproveLayoutBinding ApproveOutDeptSummarize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before the nested passes run, so a change raised
            // during those passes sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleSummarize);
        executeBindingsOn(approveOutDeptSummarize);
        executeBindingsOn(bottomBtnSummarize);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleSummarize
        flag 1 (0x2L): bottomBtnSummarize
        flag 2 (0x4L): approveOutDeptSummarize
        flag 3 (0x8L): null
    flag mapping end*/
}
