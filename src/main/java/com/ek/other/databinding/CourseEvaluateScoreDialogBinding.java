/*
 * Exposes the two named views of the course_evaluate_score_dialog layout, a title TextView and a
 * RecyclerView, and offers static ways to obtain the binding. The inflate overloads without a
 * component fill in DataBindingUtil's default one and delegate to the deprecated overloads. Those
 * in turn call ViewDataBinding.inflateInternal with this layout id. The bind overloads follow the
 * same path through the base bind call.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.other.R;

public abstract class CourseEvaluateScoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleTv;

  /**
   * The base class is set up before the two view references are stored. The views arrive already
   * cast by the subclass.
   */
  protected CourseEvaluateScoreDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerList, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.titleTv = titleTv;
  }

  @NonNull
  public static CourseEvaluateScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseEvaluateScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the dialog content is added to that parent; otherwise
    // the parent only supplies layout params.
    return ViewDataBinding.<CourseEvaluateScoreDialogBinding>inflateInternal(inflater, R.layout.course_evaluate_score_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CourseEvaluateScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseEvaluateScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view tree is detached.
    return ViewDataBinding.<CourseEvaluateScoreDialogBinding>inflateInternal(inflater, R.layout.course_evaluate_score_dialog, null, false, component);
  }

  public static CourseEvaluateScoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseEvaluateScoreDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates for the given view.
    return (CourseEvaluateScoreDialogBinding)bind(component, view, R.layout.course_evaluate_score_dialog);
  }
}
