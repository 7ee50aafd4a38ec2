/*
 * Declares typed handles for the views of the graduation summary screen and the static entry
 * points that create or attach a binding for graduation_summary_activity. Each overload without a
 * component fills in DataBindingUtil's default component and delegates to the overload that takes
 * one. That overload inflates through ViewDataBinding.inflateInternal, or, for bind, looks up the
 * binding of a view that already exists. The constructor only stores views that a subclass has
 * already resolved, so each field is final and set exactly once.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.DoubleBtnView;
import com.ek.commenlib.widget.TitleEditTextView;
import com.ek.stu.furtherstudy.R;
import com.google.android.material.card.MaterialCardView;

public abstract class GraduationSummaryActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleEditTextView graduationSummaryTETV;

  @NonNull
  public final DoubleBtnView submitGraduationSummaryDBtn;

  @NonNull
  public final TitleEditTextView teacherCommentSummaryTETV;

  @NonNull
  public final TextView teacherCommentTitleSummaryTv;

  @NonNull
  public final MaterialCardView teacherGraduationSummaryCV;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBarSummary;

  @NonNull
  public final TextView titleGraduationSummaryTv;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; it goes straight
   * to ViewDataBinding. The remaining arguments become the public view fields unchanged.
   */
  protected GraduationSummaryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleEditTextView graduationSummaryTETV,
      DoubleBtnView submitGraduationSummaryDBtn, TitleEditTextView teacherCommentSummaryTETV,
      TextView teacherCommentTitleSummaryTv, MaterialCardView teacherGraduationSummaryCV,
      TitlebarCommenLayoutBinding titleBarSummary, TextView titleGraduationSummaryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graduationSummaryTETV = graduationSummaryTETV;
    this.submitGraduationSummaryDBtn = submitGraduationSummaryDBtn;
    this.teacherCommentSummaryTETV = teacherCommentSummaryTETV;
    this.teacherCommentTitleSummaryTv = teacherCommentTitleSummaryTv;
    this.teacherGraduationSummaryCV = teacherGraduationSummaryCV;
    this.titleBarSummary = titleBarSummary;
    this.titleGraduationSummaryTv = titleGraduationSummaryTv;
  }

  @NonNull
  public static GraduationSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraduationSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates graduation_summary_activity into root, attaching only when attachToRoot is true,
    // and returns the binding typed by the generic argument.
    return ViewDataBinding.<GraduationSummaryActivityBinding>inflateInternal(inflater, R.layout.graduation_summary_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GraduationSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraduationSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root with attachToRoot false means no parent layout params are applied while
    // inflating.
    return ViewDataBinding.<GraduationSummaryActivityBinding>inflateInternal(inflater, R.layout.graduation_summary_activity, null, false, component);
  }

  public static GraduationSummaryActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraduationSummaryActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup matches graduation_summary_activity. The cast assumes the
    // view is that layout's root.
    return (GraduationSummaryActivityBinding)bind(component, view, R.layout.graduation_summary_activity);
  }
}
