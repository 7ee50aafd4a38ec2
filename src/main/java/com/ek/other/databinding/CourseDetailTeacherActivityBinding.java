/*
 * Exposes the views of the course_detail_teacher_activity layout as typed final fields, and offers
 * static factories that either inflate that layout or wrap a view that already holds it. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.course_detail_teacher_activity. That
 * helper builds the concrete subclass, which finds the views and passes them to the protected
 * constructor, so each field is set once and then stays the same. Use inflate when a new view tree
 * is needed and bind when one already exists; both return this type.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class CourseDetailTeacherActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final Group courseApproveGroup;

  @NonNull
  public final TextView courseApproveTipTv;

  /**
   * Holds the binding of the included title bar layout, not a view, so the title bar's own views
   * are reached through this object.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding courseDetail2Title;

  @NonNull
  public final RelativeLayout detailFragmentContainer;

  @NonNull
  public final TextView progressCourseDetailBtn;

  @NonNull
  public final RecyclerView recyclerCourseDetail2Btn;

  @NonNull
  public final MaterialButton submitCourseApproveBtn;

  @NonNull
  public final TabLayout tabCourseDetail;

  @NonNull
  public final ViewPager2 viewPagerCourseDetail;

  /**
   * Only stores views that the subclass has already found. _localFieldCount tells the base class
   * how many observable fields this binding watches.
   */
  protected CourseDetailTeacherActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomCl, Group courseApproveGroup,
      TextView courseApproveTipTv, BaseTitlebarLayoutBinding courseDetail2Title,
      RelativeLayout detailFragmentContainer, TextView progressCourseDetailBtn,
      RecyclerView recyclerCourseDetail2Btn, MaterialButton submitCourseApproveBtn,
      TabLayout tabCourseDetail, ViewPager2 viewPagerCourseDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCl = bottomCl;
    this.courseApproveGroup = courseApproveGroup;
    this.courseApproveTipTv = courseApproveTipTv;
    this.courseDetail2Title = courseDetail2Title;
    this.detailFragmentContainer = detailFragmentContainer;
    this.progressCourseDetailBtn = progressCourseDetailBtn;
    this.recyclerCourseDetail2Btn = recyclerCourseDetail2Btn;
    this.submitCourseApproveBtn = submitCourseApproveBtn;
    this.tabCourseDetail = tabCourseDetail;
    this.viewPagerCourseDetail = viewPagerCourseDetail;
  }

  @NonNull
  public static CourseDetailTeacherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload, so
    // every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailTeacherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the layout inflation unchanged, along with the layout id
    // that picks which binding class is built.
    return ViewDataBinding.<CourseDetailTeacherActivityBinding>inflateInternal(inflater, R.layout.course_detail_teacher_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailTeacherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailTeacherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container. Root layout parameters that need a parent are not applied.
    return ViewDataBinding.<CourseDetailTeacherActivityBinding>inflateInternal(inflater, R.layout.course_detail_teacher_activity, null, false, component);
  }

  public static CourseDetailTeacherActivityBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailTeacherActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout. The layout id lets the base class pick the matching
    // binding, and the result is cast to this type.
    return (CourseDetailTeacherActivityBinding)bind(component, view, R.layout.course_detail_teacher_activity);
  }
}
