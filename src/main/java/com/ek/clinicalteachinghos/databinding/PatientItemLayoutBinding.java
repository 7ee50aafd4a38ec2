/*
 * Declares the typed views of a patient row in the teaching-task list (name, sex, age, bed,
 * inpatient number, type, diagnosis, plus two plain spacer or container views) and the bindable
 * TeachingTaskBean it shows. Concrete subclasses implement setPatient to fill the row. The static
 * inflate and bind overloads supply DataBindingUtil's default component or take one explicitly,
 * and all of them target the patient_item_layout layout.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;

public abstract class PatientItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView agePatientTeachTaskTv;

  @NonNull
  public final TextView bedIdPatientTeachTaskTv;

  @NonNull
  public final TextView diagnosisDetailTeachTask;

  @NonNull
  public final TextView hospitalIdPatientTeachTaskTv;

  @NonNull
  public final TextView namePatientTeachTaskTv;

  /**
   * This field is typed as plain View, so only View methods such as visibility or layout
   * parameters are reachable without a cast.
   */
  @NonNull
  public final View patientBottomBlank;

  /**
   * This field is also a plain View rather than a TextView, unlike the other handles.
   */
  @NonNull
  public final View patientInfoTeaTask;

  @NonNull
  public final TextView sexPatientTeachTaskTv;

  @NonNull
  public final TextView typePatientTv;

  /**
   * This is the current task bean; it may be null, and getPatient returns it unchanged.
   */
  @Bindable
  protected TeachingTaskBean mPatient;

  protected PatientItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agePatientTeachTaskTv, TextView bedIdPatientTeachTaskTv,
      TextView diagnosisDetailTeachTask, TextView hospitalIdPatientTeachTaskTv,
      TextView namePatientTeachTaskTv, View patientBottomBlank, View patientInfoTeaTask,
      TextView sexPatientTeachTaskTv, TextView typePatientTv) {
    // _localFieldCount is how many observed slots the concrete subclass reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.agePatientTeachTaskTv = agePatientTeachTaskTv;
    this.bedIdPatientTeachTaskTv = bedIdPatientTeachTaskTv;
    this.diagnosisDetailTeachTask = diagnosisDetailTeachTask;
    this.hospitalIdPatientTeachTaskTv = hospitalIdPatientTeachTaskTv;
    this.namePatientTeachTaskTv = namePatientTeachTaskTv;
    this.patientBottomBlank = patientBottomBlank;
    this.patientInfoTeaTask = patientInfoTeaTask;
    this.sexPatientTeachTaskTv = sexPatientTeachTaskTv;
    this.typePatientTv = typePatientTv;
  }

  /**
   * Subclasses define how the bean reaches the views; this class only holds the field.
   */
  public abstract void setPatient(@Nullable TeachingTaskBean patient);

  @Nullable
  public TeachingTaskBean getPatient() {
    return mPatient;
  }

  @NonNull
  public static PatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: with true the row is added to root, with false root only
    // provides layout parameters.
    return ViewDataBinding.<PatientItemLayoutBinding>inflateInternal(inflater, R.layout.patient_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent, so the row gets no layout parameters from a
    // container.
    return ViewDataBinding.<PatientItemLayoutBinding>inflateInternal(inflater, R.layout.patient_item_layout, null, false, component);
  }

  public static PatientItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from patient_item_layout, since the binding is looked up by
    // that layout id.
    return (PatientItemLayoutBinding)bind(component, view, R.layout.patient_item_layout);
  }
}
