/*
 * Binds one row of the item_patient_info layout: five TextViews plus a PatientBean layout variable
 * stored in mItem. setItem is abstract, so the concrete subclass returned by inflate or bind
 * decides how the bean reaches the views. getItem returns the stored field, or null before one is
 * set. The factories pass DataBindingUtil's default component and R.layout.item_patient_info to
 * ViewDataBinding.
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

public abstract class ItemPatientInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView evaluatePatientBtn;

  @NonNull
  public final TextView hosIdBedIdTv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView scorePatientTv;

  @NonNull
  public final TextView statusPatientInfoTv;

  /**
   * Its BR id is item, and it stays null until setItem is called.
   */
  @Bindable
  protected PatientBean mItem;

  protected ItemPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView evaluatePatientBtn, TextView hosIdBedIdTv, TextView patientNameTv,
      TextView scorePatientTv, TextView statusPatientInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluatePatientBtn = evaluatePatientBtn;
    this.hosIdBedIdTv = hosIdBedIdTv;
    this.patientNameTv = patientNameTv;
    this.scorePatientTv = scorePatientTv;
    this.statusPatientInfoTv = statusPatientInfoTv;
  }

  public abstract void setItem(@Nullable PatientBean item);

  @Nullable
  public PatientBean getItem() {
    return mItem;
  }

  /**
   * In a RecyclerView adapter, pass the parent with attachToRoot false: the row takes the parent's
   * layout parameters and the RecyclerView adds the row itself.
   */
  @NonNull
  public static ItemPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientInfoBinding>inflateInternal(inflater, R.layout.item_patient_info, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the row's root are not turned into layout
   * parameters.
   */
  @NonNull
  public static ItemPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatientInfoBinding>inflateInternal(inflater, R.layout.item_patient_info, null, false, component);
  }

  /**
   * The view must be the root of an item_patient_info row.
   */
  public static ItemPatientInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatientInfoBinding)bind(component, view, R.layout.item_patient_info);
  }
}
