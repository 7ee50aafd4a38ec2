/*
 * Base binding type for the item_patient_list layout. It holds final references to five views plus
 * the bindable PatientBean field, and offers static inflate and bind entry points. Each overload
 * without a component argument forwards to its component overload with DataBindingUtil's default
 * component, and those call ViewDataBinding with R.layout.item_patient_list. The concrete
 * setPatient comes from a subclass.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean;

public abstract class ItemPatientListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bedIdPatientItem;

  @NonNull
  public final AppCompatImageView deletePatientItem;

  @NonNull
  public final TextView diagnosisPatientItem;

  @NonNull
  public final TextView hospitalIdPatientItem;

  @NonNull
  public final TextView namePatientItem;

  /**
   * Written only through a subclass's setPatient; getPatient returns it as stored, which may be
   * null.
   */
  @Bindable
  protected PatientBean mPatient;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * once here and never replaced.
   */
  protected ItemPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bedIdPatientItem, AppCompatImageView deletePatientItem,
      TextView diagnosisPatientItem, TextView hospitalIdPatientItem, TextView namePatientItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedIdPatientItem = bedIdPatientItem;
    this.deletePatientItem = deletePatientItem;
    this.diagnosisPatientItem = diagnosisPatientItem;
    this.hospitalIdPatientItem = hospitalIdPatientItem;
    this.namePatientItem = namePatientItem;
  }

  public abstract void setPatient(@Nullable PatientBean patient);

  @Nullable
  public PatientBean getPatient() {
    return mPatient;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view itself.
   */
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientListBinding>inflateInternal(inflater, R.layout.item_patient_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view's layout attributes have
   * no parent to resolve against.
   */
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatientListBinding>inflateInternal(inflater, R.layout.item_patient_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_patient_list instead of inflating a new one.
   */
  public static ItemPatientListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatientListBinding)bind(component, view, R.layout.item_patient_list);
  }
}
