/*
 * Implements the teach_task_patient_layout binding, which hosts patient_item_layout as an included
 * binding and feeds it the task item. setItem and invalidateAll mark dirty bits (0x2 item, 0x4
 * full refresh, and 0x1 when the included binding reports a change); executeBindings calls
 * patientInfo.setPatient when 0x2 or 0x4 is set and then always runs the included binding's
 * pending work. Invalidation, pending-state checks and the lifecycle owner are all forwarded to
 * patientInfo so parent and child stay in step.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class TeachTaskPatientLayoutBindingImpl extends TeachTaskPatientLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the include at slot 0, the root, places patient_item_layout's
        // binding in slot 1, and slots 2 to 4 are plain views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"patient_item_layout"},
            new int[] {1},
            new int[] {com.ek.clinicalteachinghos.R.layout.patient_item_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.patientTopLineTv, 2);
        sViewsWithIds.put(R.id.addPatientTopLineTv, 3);
        sViewsWithIds.put(R.id.patientBottomLine, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TeachTaskPatientLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TeachTaskPatientLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: patientInfo becomes observed field 0 through setContainedBinding
        // below, which is how onFieldChange hears from it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.ek.clinicalteachinghos.databinding.PatientItemLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.patientInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rebinds the patient row.
        patientInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has work; the child check runs
        // outside the lock.
        if (patientInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ek.clinicalteachinghos.model.TeachingTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ek.clinicalteachinghos.model.TeachingTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patientInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePatientInfo((com.ek.clinicalteachinghos.databinding.PatientItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePatientInfo(com.ek.clinicalteachinghos.databinding.PatientItemLayoutBinding PatientInfo, int fieldId) {
        switch (fieldId) {
            // Only a change of all properties marks bit 0x1, and other field ids return false. Bit
            // 0x1 is outside the 0x6 mask, so it reruns the pass without setting the patient
            // again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;

        // 0x6 means the item changed or a full refresh was requested.
        if ((dirtyFlags & 0x6L) != 0) {

                // read patientInfo.setPatient(item)
                patientInfo.setPatient(item);
        }
        // Runs every pass so the child's own pending bindings complete here, even when only bit
        // 0x1 was set.
        executeBindingsOn(patientInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
