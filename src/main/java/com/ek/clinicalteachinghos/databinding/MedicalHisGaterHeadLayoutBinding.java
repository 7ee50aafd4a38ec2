/*
 * Binds a header layout that shows a teaching task. It holds final references to ten views, two
 * bindable variables (a TeachingTaskBean item and a DataUtils2xml helper) and static factories
 * that either inflate the layout or attach to a view that is already inflated. The factories hand
 * control to ViewDataBinding, which builds the concrete subclass for this layout. That subclass
 * implements the two setters and fills the text views from the variables. The getters return
 * whatever was last set, which is null until a setter runs.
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
import com.ek.clinicalteachinghos.utils.DataUtils2xml;

/**
 * Views are exposed as public final fields so callers reach them directly; each field is assigned
 * once in the constructor and never reassigned.
 */
public abstract class MedicalHisGaterHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendPersonMedicalHisDetailTv;

  @NonNull
  public final View bottomBlankMedicalTitleInfo;

  @NonNull
  public final View bottomLineMedicalTitleInfo;

  @NonNull
  public final TextView completePerMedicalHisDetailTv;

  @NonNull
  public final TextView dateMedicalHisDetailTv;

  @NonNull
  public final TextView nameMedicalHisDetailTv;

  @NonNull
  public final TextView taskStatusMedicalHisTv;

  @NonNull
  public final TextView taskTypeMedicalHisDetailTv;

  @NonNull
  public final TextView titleMedicalHisDetailTv;

  @NonNull
  public final View topLineMedicalHisDetail;

  /**
   * Last item passed to setItem; the subclass reads it when it recomputes the title, date and
   * attendee text.
   */
  @Bindable
  protected TeachingTaskBean mItem;

  /**
   * Helper the subclass uses to turn the item's attendee list into display text; while it is null,
   * the formatted name part stays null.
   */
  @Bindable
  protected DataUtils2xml mDataUtil;

  /**
   * Receives views the subclass has already located. The assignment order must match the argument
   * order the subclass passes, because several arguments share the type TextView or View and a
   * mix-up would still compile.
   */
  protected MedicalHisGaterHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attendPersonMedicalHisDetailTv, View bottomBlankMedicalTitleInfo,
      View bottomLineMedicalTitleInfo, TextView completePerMedicalHisDetailTv,
      TextView dateMedicalHisDetailTv, TextView nameMedicalHisDetailTv,
      TextView taskStatusMedicalHisTv, TextView taskTypeMedicalHisDetailTv,
      TextView titleMedicalHisDetailTv, View topLineMedicalHisDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendPersonMedicalHisDetailTv = attendPersonMedicalHisDetailTv;
    this.bottomBlankMedicalTitleInfo = bottomBlankMedicalTitleInfo;
    this.bottomLineMedicalTitleInfo = bottomLineMedicalTitleInfo;
    this.completePerMedicalHisDetailTv = completePerMedicalHisDetailTv;
    this.dateMedicalHisDetailTv = dateMedicalHisDetailTv;
    this.nameMedicalHisDetailTv = nameMedicalHisDetailTv;
    this.taskStatusMedicalHisTv = taskStatusMedicalHisTv;
    this.taskTypeMedicalHisDetailTv = taskTypeMedicalHisDetailTv;
    this.titleMedicalHisDetailTv = titleMedicalHisDetailTv;
    this.topLineMedicalHisDetail = topLineMedicalHisDetail;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable TeachingTaskBean item);

  @Nullable
  public TeachingTaskBean getItem() {
    return mItem;
  }

  public abstract void setDataUtil(@Nullable DataUtils2xml dataUtil);

  @Nullable
  public DataUtils2xml getDataUtil() {
    return mDataUtil;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the new tree is not added to it.
   */
  @NonNull
  public static MedicalHisGaterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalHisGaterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicalHisGaterHeadLayoutBinding>inflateInternal(inflater, R.layout.medical_his_gater_head_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the new tree is not attached to any
   * parent.
   */
  @NonNull
  public static MedicalHisGaterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalHisGaterHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MedicalHisGaterHeadLayoutBinding>inflateInternal(inflater, R.layout.medical_his_gater_head_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from medical_his_gater_head_layout, using the default binding
   * component.
   */
  @NonNull
  public static MedicalHisGaterHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalHisGaterHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MedicalHisGaterHeadLayoutBinding)bind(component, view, R.layout.medical_his_gater_head_layout);
  }
}
