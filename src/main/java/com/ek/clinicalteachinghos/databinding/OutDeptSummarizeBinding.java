/*
 * Holds typed references for the out_dept_summarize layout. Three of the fields are bindings of
 * included layouts (AppraiseApproveLayoutBinding, BottomDoubleBtnBinding and the title bar); the
 * rest are two AppCompatEditText fields, a LinearLayout and three TextViews. Every inflate and
 * bind overload passes the out_dept_summarize resource to ViewDataBinding, using either the
 * default component or a supplied one. A subclass provides the views through the protected
 * constructor.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;

public abstract class OutDeptSummarizeBinding extends ViewDataBinding {
  /**
   * This is an included layout's binding rather than a View, so its widgets are reached through
   * that binding's fields, as with bottomBtnSummarize and titleSummarize.
   */
  @NonNull
  public final AppraiseApproveLayoutBinding approveOutDeptSummarize;

  @NonNull
  public final BottomDoubleBtnBinding bottomBtnSummarize;

  @NonNull
  public final AppCompatEditText evaluateTeaOutDeptEt;

  @NonNull
  public final TextView numSummarizeTv;

  @NonNull
  public final TextView numTeaSummarizeTv;

  @NonNull
  public final AppCompatEditText summarizeOutDeptEt;

  @NonNull
  public final LinearLayout teacherSummarizeLL;

  @NonNull
  public final TitlebarCommenLayoutBinding titleSummarize;

  @NonNull
  public final TextView warningOutDeptSummarizeTv;

  /**
   * The argument order is fixed. Several neighbours share a type, such as the two
   * AppCompatEditText parameters and the TextView ones, so a swap compiles but wires the fields to
   * the wrong views.
   */
  protected OutDeptSummarizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppraiseApproveLayoutBinding approveOutDeptSummarize,
      BottomDoubleBtnBinding bottomBtnSummarize, AppCompatEditText evaluateTeaOutDeptEt,
      TextView numSummarizeTv, TextView numTeaSummarizeTv, AppCompatEditText summarizeOutDeptEt,
      LinearLayout teacherSummarizeLL, TitlebarCommenLayoutBinding titleSummarize,
      TextView warningOutDeptSummarizeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveOutDeptSummarize = approveOutDeptSummarize;
    this.bottomBtnSummarize = bottomBtnSummarize;
    this.evaluateTeaOutDeptEt = evaluateTeaOutDeptEt;
    this.numSummarizeTv = numSummarizeTv;
    this.numTeaSummarizeTv = numTeaSummarizeTv;
    this.summarizeOutDeptEt = summarizeOutDeptEt;
    this.teacherSummarizeLL = teacherSummarizeLL;
    this.titleSummarize = titleSummarize;
    this.warningOutDeptSummarizeTv = warningOutDeptSummarizeTv;
  }

  /**
   * attachToRoot true adds the layout to root. A null root leaves it unattached and without
   * parent-derived layout parameters.
   */
  @NonNull
  public static OutDeptSummarizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutDeptSummarizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutDeptSummarizeBinding>inflateInternal(inflater, R.layout.out_dept_summarize, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root view must be added to a container by the caller.
   */
  @NonNull
  public static OutDeptSummarizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutDeptSummarizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutDeptSummarizeBinding>inflateInternal(inflater, R.layout.out_dept_summarize, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component, instead of inflating a new
   * one.
   */
  public static OutDeptSummarizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutDeptSummarizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (OutDeptSummarizeBinding)bind(component, view, R.layout.out_dept_summarize);
  }
}
