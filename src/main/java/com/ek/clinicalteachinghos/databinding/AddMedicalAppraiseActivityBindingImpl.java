/*
 * Concrete binding for the medical-appraise form. It maps 14 slots, creates the included title bar
 * binding and registers it as the only observed field. The layout declares no variables, so
 * executeBindings only clears its dirty bits and runs the title bar's bindings. Bit 0x2 marks full
 * invalidation and bit 0x1 a change in the title bar.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class AddMedicalAppraiseActivityBindingImpl extends AddMedicalAppraiseActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: slot 0 is the root, which hosts the included title bar at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Slots 2 through 13 are found by view id, because none of these views carries a binding
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameMedicalRecordEt, 2);
        sViewsWithIds.put(R.id.medicalRecordNoEt, 3);
        sViewsWithIds.put(R.id.datePreMedicalAppraiseTv, 4);
        sViewsWithIds.put(R.id.dateMedicalAppraiseTv, 5);
        sViewsWithIds.put(R.id.rightArrMedicalAppraiseIv, 6);
        sViewsWithIds.put(R.id.diseaseRecordInputLayout, 7);
        sViewsWithIds.put(R.id.diseaseRecordMedicalAppraise, 8);
        sViewsWithIds.put(R.id.diseaseInputLayout, 9);
        sViewsWithIds.put(R.id.diseaseMedicalAppraiseEt, 10);
        sViewsWithIds.put(R.id.descAppraiseInputLayout, 11);
        sViewsWithIds.put(R.id.descMedicalAppraiseEt, 12);
        sViewsWithIds.put(R.id.submitMedicalAppraiseBtn, 13);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public AddMedicalAppraiseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddMedicalAppraiseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the title bar binding, which onFieldChange receives as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        // The root is kept as a field only so its tag can be cleared.
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.titleMedicalAppraise);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; here it only causes a pass in which the title
                // bar is re-executed.
                mDirtyFlags = 0x2L;
        }
        titleMedicalAppraise.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flags are set or the title bar still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleMedicalAppraise.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and stores nothing, whatever the id. No variable is declared for
        // this layout, so there is nothing to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included title bar.
        titleMedicalAppraise.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleMedicalAppraise((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleMedicalAppraise(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleMedicalAppraise, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and returns true; other field ids
        // are ignored.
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
        // The flags are cleared without being read, because no view in this binding takes a value
        // from an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title bar executes its own bindings here, even though this binding has none of its
        // own.
        executeBindingsOn(titleMedicalAppraise);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
