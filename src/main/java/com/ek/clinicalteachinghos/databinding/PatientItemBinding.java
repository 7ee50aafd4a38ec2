/*
 * Declares the typed views of one patient list row (name, sex, age, inpatient number, bed number)
 * and the bindable PatientBean shown in it. Concrete subclasses implement setItem and fill the
 * text views from that bean. The static inflate and bind overloads either supply DataBindingUtil's
 * default component or take one explicitly, and all of them target the patient_item layout.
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
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean;

public abstract class PatientItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView agePatientItemTv;

  @NonNull
  public final TextView bedNumPatientItem;

  @NonNull
  public final TextView hospitalNumPatientItem;

  @NonNull
  public final TextView namePatientItem;

  @NonNull
  public final TextView sexPatientItemTv;

  /**
   * This is the row's current bean; it may be null, and getItem returns it unchanged.
   */
  @Bindable
  protected PatientBean mItem;

  protected PatientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agePatientItemTv, TextView bedNumPatientItem, TextView hospitalNumPatientItem,
      TextView namePatientItem, TextView sexPatientItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agePatientItemTv = agePatientItemTv;
    this.bedNumPatientItem = bedNumPatientItem;
    this.hospitalNumPatientItem = hospitalNumPatientItem;
    this.namePatientItem = namePatientItem;
    this.sexPatientItemTv = sexPatientItemTv;
  }

  /**
   * The implementation must store the bean in mItem and schedule a rebind so the texts follow it.
   */
  public abstract void setItem(@Nullable PatientBean item);

  @Nullable
  public PatientBean getItem() {
    return mItem;
  }

  @NonNull
  public static PatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view tree from patient_item and returns its binding, cast to
    // this type.
    return ViewDataBinding.<PatientItemBinding>inflateInternal(inflater, R.layout.patient_item, root, attachToRoot, component);
  }

  @NonNull
  public static PatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent, so the row gets no layout parameters from a
    // container.
    return ViewDataBinding.<PatientItemBinding>inflateInternal(inflater, R.layout.patient_item, null, false, component);
  }

  public static PatientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from patient_item, because the binding is looked up by that
    // layout id.
    return (PatientItemBinding)bind(component, view, R.layout.patient_item);
  }
}
