/*
 * Connects the add-patient screen's layout views to typed fields and keeps one nested title-bar
 * binding in step with this one. The static tables tell mapBindings which array slot each view id
 * or include fills, and the private constructor hands those slots to the superclass in its
 * parameter order. A dirty mask tracks pending work: bit 0x1 marks a title-bar change and bit 0x2
 * marks a full invalidation. executeBindings clears the mask and then runs the title bar's own
 * pending bindings. No variables are bound.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class ActivityAddPatientBindingImpl extends ActivityAddPatientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 covers slots 0 to 16: the root layout at 0, the included title bar at 1, and
        // the fifteen id-bearing views at 2 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Inside the root (slot 0), the include named base_titlebar_layout fills slot 1 and is
        // inflated from the common library's layout.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        // Maps each view id to its slot in the bindings array. For example, R.id.ageAddPatientEt
        // goes to slot 6, which the constructor casts as the first EditText it passes to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameAddPatientEt, 2);
        sViewsWithIds.put(R.id.sexRG, 3);
        sViewsWithIds.put(R.id.malePatientRB, 4);
        sViewsWithIds.put(R.id.femalePatientRB, 5);
        sViewsWithIds.put(R.id.ageAddPatientEt, 6);
        sViewsWithIds.put(R.id.bedIdAddPatientEt, 7);
        sViewsWithIds.put(R.id.hospitalIdAddPatientEt, 8);
        sViewsWithIds.put(R.id.typePatientRG, 9);
        sViewsWithIds.put(R.id.standardPatientRB, 10);
        sViewsWithIds.put(R.id.hardPatientRB, 11);
        sViewsWithIds.put(R.id.diePatientRB, 12);
        sViewsWithIds.put(R.id.selectDiagnosisTv, 13);
        sViewsWithIds.put(R.id.diagnosisEt, 14);
        sViewsWithIds.put(R.id.submitBtn, 15);
        sViewsWithIds.put(R.id.diagnosisRecommendRecycler, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the number of observed local fields, which here is only the title
     * bar as local field 0. The casts follow the superclass parameter order, not slot order.
     */
    private ActivityAddPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Button) bindings[15]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the title bar as a contained binding ties its rebind requests to this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of bit 0x2 replaces any earlier bits, because a full
                // invalidation already covers them.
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
        // There is still work pending if this mask is non-zero or if the nested title bar has
        // unexecuted bindings of its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar is a separate binding, so it needs the lifecycle owner passed to it too.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Only BR._all sets bit 0x1. Any other field id returns false and asks for no rebind.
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
            // The mask is cleared before the title bar runs, so any bit that is ORed in during
            // that run survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns true for every id and stores nothing, since this class holds no variable
        // fields.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
