/*
 * Declares the typed handle for teach_task_patient_layout: three plain views, the included patient
 * row exposed as its own PatientItemLayoutBinding, and one bindable variable, item. setItem is
 * abstract; TeachTaskPatientLayoutBindingImpl forwards the item into the included binding. The
 * inflate and bind factories all resolve against the teach_task_patient_layout id.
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

public abstract class TeachTaskPatientLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPatientTopLineTv;

  @NonNull
  public final View patientBottomLine;

  /**
   * The included layout's binding object rather than a View, so callers reach its views and
   * variables through it.
   */
  @NonNull
  public final PatientItemLayoutBinding patientInfo;

  @NonNull
  public final TextView patientTopLineTv;

  @Bindable
  protected TeachingTaskBean mItem;

  /**
   * Argument order must match the casts in the Impl's private constructor, which passes 1 as the
   * local field count for the included binding.
   */
  protected TeachTaskPatientLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addPatientTopLineTv, View patientBottomLine,
      PatientItemLayoutBinding patientInfo, TextView patientTopLineTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPatientTopLineTv = addPatientTopLineTv;
    this.patientBottomLine = patientBottomLine;
    this.patientInfo = patientInfo;
    this.patientTopLineTv = patientTopLineTv;
  }

  public abstract void setItem(@Nullable TeachingTaskBean item);

  @Nullable
  public TeachingTaskBean getItem() {
    return mItem;
  }

  @NonNull
  public static TeachTaskPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachTaskPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachTaskPatientLayoutBinding>inflateInternal(inflater, R.layout.teach_task_patient_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TeachTaskPatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachTaskPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: null root and attachToRoot false, so the caller attaches the returned
    // root view.
    return ViewDataBinding.<TeachTaskPatientLayoutBinding>inflateInternal(inflater, R.layout.teach_task_patient_layout, null, false, component);
  }

  public static TeachTaskPatientLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachTaskPatientLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from teach_task_patient_layout.
    return (TeachTaskPatientLayoutBinding)bind(component, view, R.layout.teach_task_patient_layout);
  }
}
