/*
 * Holds typed references to the six named views of the course_evaluate_list_activity layout: a
 * back icon, a tab strip, a title bar, title and year texts, and a ViewPager2. Static factories
 * either inflate that layout or attach to a view tree that is already inflated. Every inflate
 * variant ends in ViewDataBinding.inflateInternal with the same layout id, and every bind variant
 * ends in the base bind call, so the object returned is built by the data binding library from
 * that id. The view fields are final and are set once, in the constructor.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.other.R;
import com.google.android.material.tabs.TabLayout;

public abstract class CourseEvaluateListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backKeyCourseEvaluate;

  @NonNull
  public final TabLayout tabCourseEvaluate;

  @NonNull
  public final RelativeLayout titleBarRl;

  @NonNull
  public final TextView titleCourseEvaluate;

  @NonNull
  public final ViewPager2 viewPageCourseEvaluate;

  @NonNull
  public final TextView yearCourseEvaluate;

  /**
   * A subclass calls this after locating the views. The base constructor first receives the
   * component, the root and the number of observed fields, and only then are the views stored.
   */
  protected CourseEvaluateListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backKeyCourseEvaluate, TabLayout tabCourseEvaluate, RelativeLayout titleBarRl,
      TextView titleCourseEvaluate, ViewPager2 viewPageCourseEvaluate, TextView yearCourseEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backKeyCourseEvaluate = backKeyCourseEvaluate;
    this.tabCourseEvaluate = tabCourseEvaluate;
    this.titleBarRl = titleBarRl;
    this.titleCourseEvaluate = titleCourseEvaluate;
    this.viewPageCourseEvaluate = viewPageCourseEvaluate;
    this.yearCourseEvaluate = yearCourseEvaluate;
  }

  @NonNull
  public static CourseEvaluateListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this behaves exactly like the four-argument
    // form given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseEvaluateListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with a parent and attachToRoot true, the inflated tree is
    // added to that parent; with attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<CourseEvaluateListActivityBinding>inflateInternal(inflater, R.layout.course_evaluate_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseEvaluateListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseEvaluateListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no layout params
    // from a parent.
    return ViewDataBinding.<CourseEvaluateListActivityBinding>inflateInternal(inflater, R.layout.course_evaluate_list_activity, null, false, component);
  }

  public static CourseEvaluateListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseEvaluateListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // relies on that class extending this one.
    return (CourseEvaluateListActivityBinding)bind(component, view, R.layout.course_evaluate_list_activity);
  }
}
