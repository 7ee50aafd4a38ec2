/*
 * Declares the typed handle for the case_talk_item layout. Its fifteen final view fields are set
 * once by a subclass constructor and never reassigned. Static inflate and bind methods give two
 * ways in: inflate a new item view, or wrap a view that has already been inflated. Both paths go
 * through ViewDataBinding, and all of them resolve to the same layout resource. The overloads that
 * take a component are deprecated; the others pass DataBindingUtil's default component.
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
import com.google.android.material.button.MaterialButton;

public abstract class CaseTalkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView activtyDateStuCaseTalkTv;

  @NonNull
  public final TextView addPatientCaseTalkTv;

  @NonNull
  public final TextView addressCaseTalkTv;

  @NonNull
  public final TextView colonCaseTalkTv;

  @NonNull
  public final View dividerCaseItem;

  /**
   * This is the only field typed as a MaterialButton. The rest are TextViews or plain Views.
   */
  @NonNull
  public final MaterialButton evaluateCaseTalkBtn;

  @NonNull
  public final TextView moreBtnCaseTalkTv;

  @NonNull
  public final TextView myTaskCaseTalkTv;

  @NonNull
  public final TextView recordCaseTalkTv;

  @NonNull
  public final TextView reportCaseTalkTv;

  @NonNull
  public final TextView scanCaseTalkTv;

  @NonNull
  public final TextView taskStatusCaseTalkItem;

  @NonNull
  public final TextView teacherCaseTalkTv;

  @NonNull
  public final TextView titleCaseTalkTv;

  @NonNull
  public final View topViewCaseTalk;

  /**
   * Views arrive in field-name order, while a subclass takes each one from its own slot, so the
   * two orders must stay lined up when views are added.
   */
  protected CaseTalkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activtyDateStuCaseTalkTv, TextView addPatientCaseTalkTv,
      TextView addressCaseTalkTv, TextView colonCaseTalkTv, View dividerCaseItem,
      MaterialButton evaluateCaseTalkBtn, TextView moreBtnCaseTalkTv, TextView myTaskCaseTalkTv,
      TextView recordCaseTalkTv, TextView reportCaseTalkTv, TextView scanCaseTalkTv,
      TextView taskStatusCaseTalkItem, TextView teacherCaseTalkTv, TextView titleCaseTalkTv,
      View topViewCaseTalk) {
    // _localFieldCount sizes the table of observed fields kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activtyDateStuCaseTalkTv = activtyDateStuCaseTalkTv;
    this.addPatientCaseTalkTv = addPatientCaseTalkTv;
    this.addressCaseTalkTv = addressCaseTalkTv;
    this.colonCaseTalkTv = colonCaseTalkTv;
    this.dividerCaseItem = dividerCaseItem;
    this.evaluateCaseTalkBtn = evaluateCaseTalkBtn;
    this.moreBtnCaseTalkTv = moreBtnCaseTalkTv;
    this.myTaskCaseTalkTv = myTaskCaseTalkTv;
    this.recordCaseTalkTv = recordCaseTalkTv;
    this.reportCaseTalkTv = reportCaseTalkTv;
    this.scanCaseTalkTv = scanCaseTalkTv;
    this.taskStatusCaseTalkItem = taskStatusCaseTalkItem;
    this.teacherCaseTalkTv = teacherCaseTalkTv;
    this.titleCaseTalkTv = titleCaseTalkTv;
    this.topViewCaseTalk = topViewCaseTalk;
  }

  @NonNull
  public static CaseTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to build
    // for it.
    return ViewDataBinding.<CaseTalkItemBinding>inflateInternal(inflater, R.layout.case_talk_item, root, attachToRoot, component);
  }

  @NonNull
  public static CaseTalkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root carries no parent layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<CaseTalkItemBinding>inflateInternal(inflater, R.layout.case_talk_item, null, false, component);
  }

  public static CaseTalkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseTalkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view and casts the result to this type.
    return (CaseTalkItemBinding)bind(component, view, R.layout.case_talk_item);
  }
}
