/*
 * Concrete binding for the general option layout. It maps 32 id'd views into array slots, casts
 * them into the superclass fields, and tracks pending work in a long of dirty flags. The option
 * variable can be set through setOption or setVariable, but executeBindings only clears the flags,
 * so a stored option does not touch any view. No observed fields are registered, so onFieldChange
 * always returns false.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class GeneralOptionFragmentBindingImpl extends GeneralOptionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id lookups below.
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; the ids fill slots 1 to 32, which gives 33 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.submitGeneralOptBtn, 1);
        sViewsWithIds.put(R.id.usernameGeneralOptionTv, 2);
        sViewsWithIds.put(R.id.nameGeneralOptionEt, 3);
        sViewsWithIds.put(R.id.bedNumGroup, 4);
        sViewsWithIds.put(R.id.bedNumPatientMedicalTv, 5);
        sViewsWithIds.put(R.id.bedNumPatientMedicalEt, 6);
        sViewsWithIds.put(R.id.hospitalNumPatientMedicalTv, 7);
        sViewsWithIds.put(R.id.hospitalNumPatientMedicalEt, 8);
        sViewsWithIds.put(R.id.sexGeneralOptionTv, 9);
        sViewsWithIds.put(R.id.sexRG, 10);
        sViewsWithIds.put(R.id.malePatientRB, 11);
        sViewsWithIds.put(R.id.femalePatientRB, 12);
        sViewsWithIds.put(R.id.ageGeneralOptionTv, 13);
        sViewsWithIds.put(R.id.ageGeneralOptionEt, 14);
        sViewsWithIds.put(R.id.nationPreGeneralOptionTv, 15);
        sViewsWithIds.put(R.id.nationGeneralOptionTv, 16);
        sViewsWithIds.put(R.id.marriagePreGeneralOptionTv, 17);
        sViewsWithIds.put(R.id.marriageGeneralOptionTv, 18);
        sViewsWithIds.put(R.id.addressPreGeneralOptionTv, 19);
        sViewsWithIds.put(R.id.addressGeneralOptionEt, 20);
        sViewsWithIds.put(R.id.professionalPreGeneralOptionTv, 21);
        sViewsWithIds.put(R.id.professionalGeneralOptionEt, 22);
        sViewsWithIds.put(R.id.professionalGeneralOptionTv, 23);
        sViewsWithIds.put(R.id.enterHosDatePreGeneralOptionTv, 24);
        sViewsWithIds.put(R.id.enterHosDateGeneralOptionTv, 25);
        sViewsWithIds.put(R.id.recordDatePreGeneralOptionTv, 26);
        sViewsWithIds.put(R.id.recordDateGeneralOptionTv, 27);
        sViewsWithIds.put(R.id.presenterPreGeneralOptionTv, 28);
        sViewsWithIds.put(R.id.presenterGeneralOptionEt, 29);
        sViewsWithIds.put(R.id.zhuSuPatientMedicalTv, 30);
        sViewsWithIds.put(R.id.zhuSuPatientMedicalEt, 31);
        sViewsWithIds.put(R.id.bottomBlankGeneralOption, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GeneralOptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 has to cover the root at slot 0 plus the highest id slot, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private GeneralOptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts follow the superclass parameter order,
        // which is sorted by field name, so slot numbers jump; for example bindings[20]
        // (addressGeneralOptionEt) comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // The root is kept only in this private field; the superclass receives the 32 id'd views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks everything dirty; with no included binding, nothing else needs to be
                // invalidated.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This starts as true and is set to false only when the id is not BR.option, so callers
        // learn the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.option == variableId) {
            // If a value of another type is passed under BR.option, this cast throws
            // ClassCastException.
            setOption((com.ek.lcsxs.modellib.model.teachActivity.PatientOptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.ek.lcsxs.modellib.model.teachActivity.PatientOptionBean Option) {
        // The value is only stored: no dirty bit is set and no rebind is requested, so
        // executeBindings is not scheduled by this call.
        this.mOption = Option;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view receives values from mOption.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
