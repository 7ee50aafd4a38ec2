/*
 * Holds typed references to the views of the stu_evaluate_teacher_activity layout, a RecyclerView
 * and an included title bar that has its own binding class, and offers static factories that
 * produce an instance. An instance comes either from inflating that layout or from attaching to an
 * already inflated root view. Every factory ends in a ViewDataBinding helper called with this
 * layout's resource id. The protected constructor only stores the views that the concrete subclass
 * finds.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.other.R;

public abstract class StuEvaluateTeacherActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerTeaReviewEvaluate;

  /**
   * Binding of the included title bar layout, not a View; the title bar's own views are reached
   * through this object.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding stuToTeaTitle;

  /**
   * _localFieldCount is the number of observable slots the library tracks for this binding; the
   * view arguments have already been located by the caller.
   */
  protected StuEvaluateTeacherActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerTeaReviewEvaluate,
      BaseTitlebarLayoutBinding stuToTeaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTeaReviewEvaluate = recyclerTeaReviewEvaluate;
    this.stuToTeaTitle = stuToTeaTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params to the root.
   */
  @NonNull
  public static StuEvaluateTeacherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StuEvaluateTeacherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StuEvaluateTeacherActivityBinding>inflateInternal(inflater, R.layout.stu_evaluate_teacher_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no layout params from
   * one.
   */
  @NonNull
  public static StuEvaluateTeacherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StuEvaluateTeacherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StuEvaluateTeacherActivityBinding>inflateInternal(inflater, R.layout.stu_evaluate_teacher_activity, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout; the library result is cast to this type.
   */
  public static StuEvaluateTeacherActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuEvaluateTeacherActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StuEvaluateTeacherActivityBinding)bind(component, view, R.layout.stu_evaluate_teacher_activity);
  }
}
