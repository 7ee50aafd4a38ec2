/*
 * Exposes the views of course_evaluate_edit_activity as typed final fields, and offers inflate and
 * bind factories that all lead to a ViewDataBinding helper keyed by that layout id. The helper
 * builds the concrete subclass, which finds the views and hands them to the protected constructor,
 * so each field is set once and then stays the same. The title bar is exposed as a nested binding,
 * not as a view.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class CourseEvaluateEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView evaluateTeacherTipTv;

  @NonNull
  public final MaterialButton submitBtnCourseEvaluateBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayoutLL;

  /**
   * The title bar is an included layout, so this field is its binding and its views are reached
   * through it.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final ViewPager2 viewPagerActivity;

  /**
   * Only stores views that the subclass has found. _localFieldCount is the number of observable
   * fields the base class tracks for this binding.
   */
  protected CourseEvaluateEditActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView evaluateTeacherTipTv, MaterialButton submitBtnCourseEvaluateBtn,
      TabLayout tabLayout, LinearLayout tabLayoutLL, BaseTitlebarLayoutBinding titleBar,
      ViewPager2 viewPagerActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateTeacherTipTv = evaluateTeacherTipTv;
    this.submitBtnCourseEvaluateBtn = submitBtnCourseEvaluateBtn;
    this.tabLayout = tabLayout;
    this.tabLayoutLL = tabLayoutLL;
    this.titleBar = titleBar;
    this.viewPagerActivity = viewPagerActivity;
  }

  @NonNull
  public static CourseEvaluateEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers, so all four inflate overloads end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseEvaluateEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged, and the layout id decides which
    // binding class is built.
    return ViewDataBinding.<CourseEvaluateEditActivityBinding>inflateInternal(inflater, R.layout.course_evaluate_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseEvaluateEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseEvaluateEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container, and root
    // layout parameters that need a parent are not applied.
    return ViewDataBinding.<CourseEvaluateEditActivityBinding>inflateInternal(inflater, R.layout.course_evaluate_edit_activity, null, false, component);
  }

  public static CourseEvaluateEditActivityBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseEvaluateEditActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result of the base bind is cast to this type.
    return (CourseEvaluateEditActivityBinding)bind(component, view, R.layout.course_evaluate_edit_activity);
  }
}
