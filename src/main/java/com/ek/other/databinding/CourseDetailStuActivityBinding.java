/*
 * Gives typed access to the course_detail_stu_activity layout: fifteen views picked out by id and
 * two included layouts, each held as its own nested binding. The title bar comes from the common
 * library and bottom_btn4 from this module. The views form matching start and end sets; each set
 * has a time text, a Group, a check image and three more text views. Two RelativeLayouts and a
 * RecyclerView round out the fifteen. inflate creates the tree and bind wraps one already
 * inflated; the final fields are set once in the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.other.R;

public abstract class CourseDetailStuActivityBinding extends ViewDataBinding {
  /**
   * Nested binding of the included bottom_btn4 layout; its views are reached through it, not
   * through this class.
   */
  @NonNull
  public final BottomBtn4Binding btnBottom;

  @NonNull
  public final RelativeLayout detailFragmentContainer;

  @NonNull
  public final TextView endApplySignInTv;

  @NonNull
  public final AppCompatImageView endCheckCourseDetailStu;

  @NonNull
  public final TextView endLackCardTv;

  @NonNull
  public final TextView endTimeCourseDetailStuTv;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once;
   * startTimeSignGroup works the same way.
   */
  @NonNull
  public final Group endTimeSignGroup;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerCourseDetailBtn;

  @NonNull
  public final TextView signEndCourseDetailStuTv;

  @NonNull
  public final TextView signStartCourseDetailStuTv;

  @NonNull
  public final TextView startApplySignInTv;

  @NonNull
  public final AppCompatImageView startCheckCourseDetailStu;

  @NonNull
  public final TextView startLackCardTv;

  @NonNull
  public final TextView startTimeCourseDetailStuTv;

  @NonNull
  public final Group startTimeSignGroup;

  @NonNull
  public final RelativeLayout teachFragmentContainer;

  /**
   * Nested binding of the shared title bar layout, also observed by the concrete class.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleCourseDetailStu;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the concrete class maps each
   * slot to the right parameter.
   */
  protected CourseDetailStuActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBtn4Binding btnBottom, RelativeLayout detailFragmentContainer,
      TextView endApplySignInTv, AppCompatImageView endCheckCourseDetailStu, TextView endLackCardTv,
      TextView endTimeCourseDetailStuTv, Group endTimeSignGroup,
      RecyclerView recyclerCourseDetailBtn, TextView signEndCourseDetailStuTv,
      TextView signStartCourseDetailStuTv, TextView startApplySignInTv,
      AppCompatImageView startCheckCourseDetailStu, TextView startLackCardTv,
      TextView startTimeCourseDetailStuTv, Group startTimeSignGroup,
      RelativeLayout teachFragmentContainer, BaseTitlebarLayoutBinding titleCourseDetailStu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.detailFragmentContainer = detailFragmentContainer;
    this.endApplySignInTv = endApplySignInTv;
    this.endCheckCourseDetailStu = endCheckCourseDetailStu;
    this.endLackCardTv = endLackCardTv;
    this.endTimeCourseDetailStuTv = endTimeCourseDetailStuTv;
    this.endTimeSignGroup = endTimeSignGroup;
    this.recyclerCourseDetailBtn = recyclerCourseDetailBtn;
    this.signEndCourseDetailStuTv = signEndCourseDetailStuTv;
    this.signStartCourseDetailStuTv = signStartCourseDetailStuTv;
    this.startApplySignInTv = startApplySignInTv;
    this.startCheckCourseDetailStu = startCheckCourseDetailStu;
    this.startLackCardTv = startLackCardTv;
    this.startTimeCourseDetailStuTv = startTimeCourseDetailStuTv;
    this.startTimeSignGroup = startTimeSignGroup;
    this.teachFragmentContainer = teachFragmentContainer;
    this.titleCourseDetailStu = titleCourseDetailStu;
  }

  /**
   * attachToRoot true adds the tree to root; false lets root only supply layout parameters. The
   * default component comes from DataBindingUtil.
   */
  public static CourseDetailStuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailStuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseDetailStuActivityBinding>inflateInternal(inflater, R.layout.course_detail_stu_activity, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root itself.
   */
  public static CourseDetailStuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailStuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseDetailStuActivityBinding>inflateInternal(inflater, R.layout.course_detail_stu_activity, null, false, component);
  }

  public static CourseDetailStuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for course_detail_stu_activity; component may be null.
   */
  @Deprecated
  public static CourseDetailStuActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseDetailStuActivityBinding)bind(component, view, R.layout.course_detail_stu_activity);
  }
}
