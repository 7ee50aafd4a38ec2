/*
 * Builds and maintains the binding for add_medical_write_activity. At construction it walks the
 * inflated tree once, collects each identified view and the included title bar into an array by
 * fixed index, and hands them to the parent's fields. No variables are stored here, so the only
 * state is a two-bit dirty mask: bit 0 is set when the included title bar reports a change, and
 * bit 1 is set by invalidateAll. Rebinding, pending checks and lifecycle owner changes are all
 * forwarded to the title bar binding. executeBindings clears the mask and runs that child.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class AddMedicalWriteActivityBindingImpl extends AddMedicalWriteActivityBinding  {

    /**
     * Records that the view in slot 0, the root, contains one include, titlebar_commen_layout,
     * whose binding goes to slot 1. The size 18 must equal the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Maps view ids to array slots 2 to 17, because slots 0 and 1 are taken by the root and
        // the include. A new id needs a new slot, a larger array size in both places, and a
        // matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleDescAddMedicalTv, 2);
        sViewsWithIds.put(R.id.patientNameMedicalEt, 3);
        sViewsWithIds.put(R.id.hosIdMedicalEt, 4);
        sViewsWithIds.put(R.id.diseaseMedicalEt, 5);
        sViewsWithIds.put(R.id.diseaseMedicalTv, 6);
        sViewsWithIds.put(R.id.teacherMedicalTv, 7);
        sViewsWithIds.put(R.id.arrTeacherIv, 8);
        sViewsWithIds.put(R.id.dateMedicalTv, 9);
        sViewsWithIds.put(R.id.arrDateIv, 10);
        sViewsWithIds.put(R.id.scoreMedicalEt, 11);
        sViewsWithIds.put(R.id.imgDescAddMedicalTv, 12);
        sViewsWithIds.put(R.id.photoDescMedicalTv, 13);
        sViewsWithIds.put(R.id.recyclerImgMedical, 14);
        sViewsWithIds.put(R.id.tableDescMedicalTv, 15);
        sViewsWithIds.put(R.id.recyclerTableImgMedical, 16);
        sViewsWithIds.put(R.id.submitMedicalWriteBtn, 17);
    }
    /**
     * The root LinearLayout is kept only so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddMedicalWriteActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns an 18-slot array. For example, the view with id
        // titleDescAddMedicalTv lands in slot 2 and submitMedicalWriteBtn in slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AddMedicalWriteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the title bar handled as id 0 in
        // onFieldChange. The casts reorder the array into the parent's parameter order, so
        // arrDateIv comes from slot 10 and arrTeacherIv from slot 8; a wrong index fails with a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root once mapping has found it.
        this.mboundView0.setTag(null);
        // Registers the title bar binding as a child, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.titleAddMedical);
        
        // Stores this binding on the root, so a later lookup of the root view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing into it, so a pending bit 0 is dropped.
                // Bit 1 keeps the mask nonzero, so hasPendingBindings still reports true.
                mDirtyFlags = 0x2L;
        }
        titleAddMedical.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own mask is read under the lock. The child is queried only after the lock
        // is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleAddMedical.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observable data inside the title bar binding is watched with the same
        // owner as this binding.
        titleAddMedical.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleAddMedical((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleAddMedical(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleAddMedical, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a single-property change returns false
        // and leaves the mask alone. For example, after invalidateAll the mask is 0x2, and an _all
        // change makes it 0x3.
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
        // No variable fields exist here, so nothing is stored, and the method returns true for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the child runs. A change raised while the child executes
        // therefore sets a fresh bit instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the title bar's pending bindings now, inside this pass.
        executeBindingsOn(titleAddMedical);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleAddMedical
        flag 1 (0x2L): null
    flag mapping end*/
}
