/*
 * Holds typed references for the out_dept_grade_activity layout: a RecyclerView, the included
 * title bar's binding, and a total-score TextView. Every inflate and bind overload routes to
 * ViewDataBinding with that single layout resource, using either the default component or a
 * supplied one. A subclass supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;

public abstract class OutDeptGradeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerOutDeptGrade;

  @NonNull
  public final TitlebarCommenLayoutBinding titleOutDeptGrade;

  @NonNull
  public final TextView totalScoreOutDeptGradeTv;

  /**
   * Subclasses must pass arguments in this order: the RecyclerView, then the title bar binding,
   * then the TextView. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected OutDeptGradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerOutDeptGrade, TitlebarCommenLayoutBinding titleOutDeptGrade,
      TextView totalScoreOutDeptGradeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOutDeptGrade = recyclerOutDeptGrade;
    this.titleOutDeptGrade = titleOutDeptGrade;
    this.totalScoreOutDeptGradeTv = totalScoreOutDeptGradeTv;
  }

  /**
   * With attachToRoot true, the layout is added to root. With a null root, its root's layout_*
   * attributes are not applied from a parent.
   */
  @NonNull
  public static OutDeptGradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutDeptGradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutDeptGradeActivityBinding>inflateInternal(inflater, R.layout.out_dept_grade_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static OutDeptGradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutDeptGradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutDeptGradeActivityBinding>inflateInternal(inflater, R.layout.out_dept_grade_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component, instead of inflating
   * a new one.
   */
  public static OutDeptGradeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutDeptGradeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OutDeptGradeActivityBinding)bind(component, view, R.layout.out_dept_grade_activity);
  }
}
