/*
 * Binds a dialog layout of seven views: five text views and two plain views. There are no bindable
 * variables. Callers get an instance through the static inflate or bind factories, which pass this
 * layout's resource id to ViewDataBinding, and then work with the exposed fields.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

/**
 * Each field is assigned once, from a slot the subclass located by id.
 */
public abstract class MultiTeacherCofirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelMultiTeacherBtn;

  @NonNull
  public final TextView confirmMultiTeacherBtn;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView noMultiTeacherTV;

  @NonNull
  public final TextView titleMultiTeacherTV;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final TextView yesMultiTeacherTV;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass casts each slot to
   * match this order.
   */
  protected MultiTeacherCofirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelMultiTeacherBtn, TextView confirmMultiTeacherBtn,
      View horizontalLine, TextView noMultiTeacherTV, TextView titleMultiTeacherTV,
      View verticalLine, TextView yesMultiTeacherTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelMultiTeacherBtn = cancelMultiTeacherBtn;
    this.confirmMultiTeacherBtn = confirmMultiTeacherBtn;
    this.horizontalLine = horizontalLine;
    this.noMultiTeacherTV = noMultiTeacherTV;
    this.titleMultiTeacherTV = titleMultiTeacherTV;
    this.verticalLine = verticalLine;
    this.yesMultiTeacherTV = yesMultiTeacherTV;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is also added to root.
   */
  @NonNull
  public static MultiTeacherCofirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiTeacherCofirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiTeacherCofirmDialogBinding>inflateInternal(inflater, R.layout.multi_teacher_cofirm_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result has no parent.
   */
  @NonNull
  public static MultiTeacherCofirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiTeacherCofirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultiTeacherCofirmDialogBinding>inflateInternal(inflater, R.layout.multi_teacher_cofirm_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from multi_teacher_cofirm_dialog, using the default binding
   * component.
   */
  @NonNull
  public static MultiTeacherCofirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiTeacherCofirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MultiTeacherCofirmDialogBinding)bind(component, view, R.layout.multi_teacher_cofirm_dialog);
  }
}
