/*
 * Typed handle for the cha_fang_evaluate_info_header_layout header, whose six views show one
 * TeachingTaskBean held in the bindable mItem field. setItem is abstract; the subclass in
 * ChaFangEvaluateInfoHeaderLayoutBindingImpl stores the bean and schedules a rebind. getItem
 * returns the last bean set, which is null before any call. Static inflate and bind methods all
 * resolve to this one layout resource, and the overloads that take a component are deprecated.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;

public abstract class ChaFangEvaluateInfoHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTeachRecordTv;

  @NonNull
  public final TextView attendPersonAddTeaRecordTv;

  /**
   * The layout root is also exposed as a field, in addition to the five text views.
   */
  @NonNull
  public final ConstraintLayout chaFangInfoHeaderRoot;

  @NonNull
  public final TextView teacherAddTeaRecordTv;

  @NonNull
  public final TextView timeAddTeaRecordTv;

  @NonNull
  public final TextView titleTeachRecordTv;

  @Bindable
  protected TeachingTaskBean mItem;

  /**
   * Views arrive in field-name order. The subclass passes them from its slots 3, 5, 0, 2, 4 and 1
   * respectively.
   */
  protected ChaFangEvaluateInfoHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTeachRecordTv, TextView attendPersonAddTeaRecordTv,
      ConstraintLayout chaFangInfoHeaderRoot, TextView teacherAddTeaRecordTv,
      TextView timeAddTeaRecordTv, TextView titleTeachRecordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTeachRecordTv = addressTeachRecordTv;
    this.attendPersonAddTeaRecordTv = attendPersonAddTeaRecordTv;
    this.chaFangInfoHeaderRoot = chaFangInfoHeaderRoot;
    this.teacherAddTeaRecordTv = teacherAddTeaRecordTv;
    this.timeAddTeaRecordTv = timeAddTeaRecordTv;
    this.titleTeachRecordTv = titleTeachRecordTv;
  }

  /**
   * A null bean is accepted and still triggers a rebind.
   */
  public abstract void setItem(@Nullable TeachingTaskBean item);

  @Nullable
  public TeachingTaskBean getItem() {
    // Returns the stored reference as is, with no copy, so changes made to the bean show up only
    // after a rebind.
    return mItem;
  }

  @NonNull
  public static ChaFangEvaluateInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChaFangEvaluateInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header resource and, with attachToRoot true, adds it to root.
    return ViewDataBinding.<ChaFangEvaluateInfoHeaderLayoutBinding>inflateInternal(inflater, R.layout.cha_fang_evaluate_info_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChaFangEvaluateInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChaFangEvaluateInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChaFangEvaluateInfoHeaderLayoutBinding>inflateInternal(inflater, R.layout.cha_fang_evaluate_info_header_layout, null, false, component);
  }

  public static ChaFangEvaluateInfoHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChaFangEvaluateInfoHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a header view that was inflated elsewhere and casts the result to this type.
    return (ChaFangEvaluateInfoHeaderLayoutBinding)bind(component, view, R.layout.cha_fang_evaluate_info_header_layout);
  }
}
