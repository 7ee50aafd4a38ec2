/*
 * Offers typed, non-null references to the five InfoTextViewLayout rows, submit area, submit
 * button and included title bar of add_stu_work_exp_activity. It also offers static factories that
 * inflate that layout or bind an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads taking one, which call
 * ViewDataBinding's inflateInternal or bind with the layout id. The protected constructor only
 * stores the view objects handed in by a subclass.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.stu.furtherstudy.R;
import com.google.android.material.button.MaterialButton;

public abstract class AddStuWorkExpActivityBinding extends ViewDataBinding {
  @NonNull
  public final InfoTextViewLayout stuDateRangeView;

  @NonNull
  public final InfoTextViewLayout stuDeptView;

  @NonNull
  public final InfoTextViewLayout stuDutyView;

  @NonNull
  public final InfoTextViewLayout stuMajorView;

  @NonNull
  public final InfoTextViewLayout stuUnitNameView;

  @NonNull
  public final ConstraintLayout submitCl;

  @NonNull
  public final MaterialButton submitPerformanceBtn;

  /**
   * A nested binding for the included title bar layout, not a View; the title bar's views are
   * reached through it.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, covering titleBar.
   */
  protected AddStuWorkExpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoTextViewLayout stuDateRangeView, InfoTextViewLayout stuDeptView,
      InfoTextViewLayout stuDutyView, InfoTextViewLayout stuMajorView,
      InfoTextViewLayout stuUnitNameView, ConstraintLayout submitCl,
      MaterialButton submitPerformanceBtn, TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stuDateRangeView = stuDateRangeView;
    this.stuDeptView = stuDeptView;
    this.stuDutyView = stuDutyView;
    this.stuMajorView = stuMajorView;
    this.stuUnitNameView = stuUnitNameView;
    this.submitCl = submitCl;
    this.submitPerformanceBtn = submitPerformanceBtn;
    this.titleBar = titleBar;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the inflated root
   * stays detached.
   */
  @NonNull
  public static AddStuWorkExpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddStuWorkExpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddStuWorkExpActivityBinding>inflateInternal(inflater, R.layout.add_stu_work_exp_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddStuWorkExpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddStuWorkExpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<AddStuWorkExpActivityBinding>inflateInternal(inflater, R.layout.add_stu_work_exp_activity, null, false, component);
  }

  public static AddStuWorkExpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddStuWorkExpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddStuWorkExpActivityBinding)bind(component, view, R.layout.add_stu_work_exp_activity);
  }
}
