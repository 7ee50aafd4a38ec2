/*
 * Fills four TextViews in a ConstraintLayout row from a PatientBean: admission number, name, bed
 * number and diagnosis. The delete image is only exposed, not bound. setPatient sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits under the lock, reads the bean once and writes all four texts whenever either bit is set.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean;

public class ItemPatientListBindingImpl extends ItemPatientListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the delete icon is found by id, in slot 5. Slots 1 to 4 are the bound TextViews, which
    // are not in this table and whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deletePatientItem, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemPatientListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 the name, 2 the bed, 3 the admission number, 4 the diagnosis and
    // 5 the delete icon, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemPatientListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[2], (AppCompatImageView) bindings[5], (TextView) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[1]);
    this.bedIdPatientItem.setTag(null);
    this.diagnosisPatientItem.setTag(null);
    this.hospitalIdPatientItem.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.namePatientItem.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes all four views even before any
    // patient is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 has no variable of its own; it lets a full refresh be forced without changing
        // the bean.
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
    // setVariable is the untyped route into the binding, and only BR.patient is recognised.
    if (BR.patient == variableId) {
      setPatient((PatientBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPatient(@Nullable PatientBean patient) {
    this.mPatient = patient;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.patient);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String admissionNumber = null;
    java.lang.String patientName = null;
    java.lang.String bedId = null;
    java.lang.String diagnosis = null;
    PatientBean patient = mPatient;

    // Both bits share mask 0x3 because all four texts depend on the one bean, so there is no finer
    // update.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null patient, all four strings stay null at this point.
        if (patient != null) {
          // read patient.admissionNumber
          admissionNumber = patient.getAdmissionNumber();
          // read patient.patientName
          patientName = patient.getPatientName();
          // read patient.bedNumber
          bedId = patient.getBedNumber();
          // read patient.diagnosis
          diagnosis = patient.getDiagnosis();
        }


      // String.valueOf on the Object turns a null bed number into the text "null". So when the
      // patient or its bed number is missing, the bed view shows "null" while the other three
      // views get null.
      bedId = java.lang.String.valueOf((Object)bedId);


    }
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText skips the write when the new text matches the current one,
      // so unchanged rows do not relayout.
      TextViewBindingAdapter.setText(this.bedIdPatientItem, bedId);
      TextViewBindingAdapter.setText(this.diagnosisPatientItem, diagnosis);
      TextViewBindingAdapter.setText(this.hospitalIdPatientItem, admissionNumber);
      TextViewBindingAdapter.setText(this.namePatientItem, patientName);
    }
  }
}
