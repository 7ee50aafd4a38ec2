/*
 * Declares the typed view holder for the course-evaluation header layout: each public final field
 * is a view taken from the inflated tree. Static factories either inflate the layout or attach to
 * a view already inflated, reaching the ViewDataBinding helpers with this layout's resource id. A
 * subclass does the concrete construction and hands every view to the protected constructor.
 * Overloads without a component argument fill in DataBindingUtil's default component before
 * delegating.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.other.R;
import com.github.mikephil.charting.charts.RadarChart;

public abstract class TeacherReviewCourseEvaluateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Group averageEvalGroup;

  @NonNull
  public final TextView averageTeaReviewCourseEval;

  @NonNull
  public final TextView averageTeaReviewCourseEvalTip;

  @NonNull
  public final View bgTeaReviewCourseEval;

  @NonNull
  public final TextView personTeaReviewCourseEval;

  @NonNull
  public final TextView personTeaReviewCourseEvalAll;

  @NonNull
  public final TextView personTeaReviewCourseEvalOption;

  @NonNull
  public final RadarChart radarCourse;

  @NonNull
  public final RecyclerView recyclerTeaReviewCourseEvalOption;

  @NonNull
  public final AppCompatRatingBar starTeaReviewCourseEval;

  @NonNull
  public final TextView titleCourseTextEvalTv;

  /**
   * _localFieldCount tells the base class how many observed fields to track; each view is stored
   * exactly as passed.
   */
  protected TeacherReviewCourseEvaluateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group averageEvalGroup, TextView averageTeaReviewCourseEval,
      TextView averageTeaReviewCourseEvalTip, View bgTeaReviewCourseEval,
      TextView personTeaReviewCourseEval, TextView personTeaReviewCourseEvalAll,
      TextView personTeaReviewCourseEvalOption, RadarChart radarCourse,
      RecyclerView recyclerTeaReviewCourseEvalOption, AppCompatRatingBar starTeaReviewCourseEval,
      TextView titleCourseTextEvalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageEvalGroup = averageEvalGroup;
    this.averageTeaReviewCourseEval = averageTeaReviewCourseEval;
    this.averageTeaReviewCourseEvalTip = averageTeaReviewCourseEvalTip;
    this.bgTeaReviewCourseEval = bgTeaReviewCourseEval;
    this.personTeaReviewCourseEval = personTeaReviewCourseEval;
    this.personTeaReviewCourseEvalAll = personTeaReviewCourseEvalAll;
    this.personTeaReviewCourseEvalOption = personTeaReviewCourseEvalOption;
    this.radarCourse = radarCourse;
    this.recyclerTeaReviewCourseEvalOption = recyclerTeaReviewCourseEvalOption;
    this.starTeaReviewCourseEval = starTeaReviewCourseEval;
    this.titleCourseTextEvalTv = titleCourseTextEvalTv;
  }

  @NonNull
  public static TeacherReviewCourseEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; when attachToRoot is true the new tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherReviewCourseEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherReviewCourseEvaluateHeaderBinding>inflateInternal(inflater, R.layout.teacher_review_course_evaluate_header, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherReviewCourseEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters; the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherReviewCourseEvaluateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherReviewCourseEvaluateHeaderBinding>inflateInternal(inflater, R.layout.teacher_review_course_evaluate_header, null, false, component);
  }

  public static TeacherReviewCourseEvaluateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherReviewCourseEvaluateHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already holds this layout's tree, passing the layout id so the base
    // class can map its views.
    return (TeacherReviewCourseEvaluateHeaderBinding)bind(component, view, R.layout.teacher_review_course_evaluate_header);
  }
}
