/*
 * Gives typed access to the views of the course_detail_header_layout resource: six views picked
 * out by id, plus the nested binding of the included course header layout. Callers get an instance
 * through inflate, which builds a new view tree, or through bind, which wraps a tree already
 * inflated from this layout. Both paths return the concrete subclass that the data binding library
 * picks for this layout. The fields are final and set once in the constructor, so they point at
 * the same views for the binding's whole lifetime.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.CourseHeaderLayoutBinding;
import com.ek.other.R;

public abstract class CourseDetailHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView arriveNumCourseDetailTv;

  /**
   * Held as a binding, not a plain view, so the included layout's own views are reached through
   * it, and its pending work runs when this binding executes.
   */
  @NonNull
  public final CourseHeaderLayoutBinding courseItemHeader;

  @NonNull
  public final RelativeLayout evaluateCourseDetailRl;

  @NonNull
  public final View evaluateLineCourseDetail;

  @NonNull
  public final TextView evaluateNumCourseDetailTv;

  @NonNull
  public final TextView leaveNumCourseDetailTv;

  @NonNull
  public final TextView progressCourseDetailBtn;

  /**
   * Stores each view reference as given. _localFieldCount tells the base class how many observed
   * objects the subclass tracks, which is one here, for the included header.
   */
  protected CourseDetailHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arriveNumCourseDetailTv, CourseHeaderLayoutBinding courseItemHeader,
      RelativeLayout evaluateCourseDetailRl, View evaluateLineCourseDetail,
      TextView evaluateNumCourseDetailTv, TextView leaveNumCourseDetailTv,
      TextView progressCourseDetailBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveNumCourseDetailTv = arriveNumCourseDetailTv;
    this.courseItemHeader = courseItemHeader;
    this.evaluateCourseDetailRl = evaluateCourseDetailRl;
    this.evaluateLineCourseDetail = evaluateLineCourseDetail;
    this.evaluateNumCourseDetailTv = evaluateNumCourseDetailTv;
    this.leaveNumCourseDetailTv = leaveNumCourseDetailTv;
    this.progressCourseDetailBtn = progressCourseDetailBtn;
  }

  /**
   * Uses the library's default binding component. attachToRoot decides whether the inflated tree
   * is added to root, or whether root only supplies layout parameters.
   */
  public static CourseDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.course_detail_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static CourseDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.course_detail_header_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from course_detail_header_layout, using the default component.
   */
  public static CourseDetailHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout resource.
    return (CourseDetailHeaderLayoutBinding)bind(component, view, R.layout.course_detail_header_layout);
  }
}
