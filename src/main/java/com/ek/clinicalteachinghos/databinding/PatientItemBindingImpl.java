/*
 * Fills one patient row's five text views from the bound PatientBean. setItem stores the bean,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * copies and clears the bits under the lock, reads the bean's fields once, builds the labelled
 * strings and writes all five texts when either bit is set.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;

public class PatientItemBindingImpl extends PatientItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id table, mapBindings locates the five text views and the root
        // only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This starts as all ones, then invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PatientItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root, and slots 1-5 are name, sex, age, inpatient number and
        // bed number, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PatientItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange never marks anything dirty; updates
        // come only through setItem and invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.agePatientItemTv.setTag(null);
        this.bedNumPatientItem.setTag(null);
        this.hospitalNumPatientItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.namePatientItem.setTag(null);
        this.sexPatientItemTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and the caller can use that to
        // detect a variable this layout lacks.
        if (BR.item == variableId) {
            setItem((com.ek.lcsxs.modellib.model.teachActivity.PatientBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ek.lcsxs.modellib.model.teachActivity.PatientBean Item) {
        // The bean is stored before the flag is set, so the rebind it triggers reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying BR.item lets observers of this binding's item property see the change.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset inside the lock, so a setItem arriving during the pass
        // sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ek.lcsxs.modellib.model.teachActivity.PatientBean item = mItem;
        java.lang.String ItemGetPatientSex = null;
        java.lang.String ItemGetAdmissionNumber = null;
        java.lang.String patientAge = null;
        java.lang.String patientName = null;
        java.lang.String ItemGetBedNumber = null;
        java.lang.String hospitalNumberText = null;
        java.lang.String ageText = null;
        java.lang.String bedNumberText = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit, so either one recomputes
        // every text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every field stays null and the strings below are built from
                // nulls.
                if (item != null) {
                    // read item.patientSex
                    ItemGetPatientSex = item.getPatientSex();
                    // read item.admissionNumber
                    ItemGetAdmissionNumber = item.getAdmissionNumber();
                    // read item.patientAge
                    patientAge = item.getPatientAge();
                    // read item.patientName
                    patientName = item.getPatientName();
                    // read item.bedNumber
                    ItemGetBedNumber = item.getBedNumber();
                }

                // %s turns a null number into the text "null". For example, admission number 123
                // gives the prefix followed by 123.
                hospitalNumberText = java.lang.String.format("住院号：%s", ItemGetAdmissionNumber);
                // valueOf yields "null" for a null age rather than throwing.
                ageText = java.lang.String.valueOf(patientAge);
                bedNumberText = java.lang.String.format("床号：%s", ItemGetBedNumber);
        }
        // This uses the same mask as the read block, so the texts are written only when they were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agePatientItemTv, ageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bedNumPatientItem, bedNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalNumPatientItem, hospitalNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePatientItem, patientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexPatientItemTv, ItemGetPatientSex);
        }
    }
}
