/*
 * Gives typed access to the views of the my_attendance_fragment layout. It gets them either by
 * inflating that layout or by wrapping an existing view of it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that resource and supply DataBindingUtil's default
 * component when none is given. The bind overloads cast the library's result for the same layout.
 * Twenty-six view fields plus the included title bar binding are final and are set once by the
 * protected constructor. The constructor's parameters run in alphabetical order of the field
 * names, not in the order of the binding slots.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.attendance.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public abstract class MyAttendanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attendanceBtnLL;

  @NonNull
  public final LinearLayout attendanceInfoLL;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView clockingINTypeTv;

  /**
   * A TextClock, which keeps its own text showing the current time without code here setting it.
   */
  @NonNull
  public final TextClock currentTimeTv;

  @NonNull
  public final TextView deptAttendanceTvTv;

  @NonNull
  public final TextView endApplySignInTv;

  @NonNull
  public final AppCompatImageView endCheckCourseDetailStu;

  @NonNull
  public final TextView endLackCardTv;

  @NonNull
  public final TextView endTimeCourseDetailStuTv;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   * startTimeSignGroup works the same way.
   */
  @NonNull
  public final Group endTimeSignGroup;

  @NonNull
  public final AppCompatImageView locationAttendanceIv;

  @NonNull
  public final RelativeLayout locationAttendanceRl;

  @NonNull
  public final TextView locationAttendanceTv;

  @NonNull
  public final TextView nameAttendanceTvTv;

  @NonNull
  public final RecyclerView recyclerAttendance;

  @NonNull
  public final TextView reissueAttendanceTv;

  @NonNull
  public final TextView restartLocationTv;

  @NonNull
  public final AppCompatImageView scanCodeIv;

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

  /**
   * Binding of the included title bar layout, not a view; the title bar's views are reached
   * through it.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * A subclass must pass each view in this alphabetical position. Swapping two views of the same
   * type, such as two TextViews, still compiles but wires the wrong view to the field.
   */
  protected MyAttendanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attendanceBtnLL, LinearLayout attendanceInfoLL, ImageView avatarIv,
      TextView clockingINTypeTv, TextClock currentTimeTv, TextView deptAttendanceTvTv,
      TextView endApplySignInTv, AppCompatImageView endCheckCourseDetailStu,
      TextView endLackCardTv, TextView endTimeCourseDetailStuTv, Group endTimeSignGroup,
      AppCompatImageView locationAttendanceIv, RelativeLayout locationAttendanceRl,
      TextView locationAttendanceTv, TextView nameAttendanceTvTv,
      RecyclerView recyclerAttendance, TextView reissueAttendanceTv, TextView restartLocationTv,
      AppCompatImageView scanCodeIv, TextView signEndCourseDetailStuTv,
      TextView signStartCourseDetailStuTv, TextView startApplySignInTv,
      AppCompatImageView startCheckCourseDetailStu, TextView startLackCardTv,
      TextView startTimeCourseDetailStuTv, Group startTimeSignGroup, BaseTitlebarLayoutBinding titleBar) {
    // _localFieldCount goes unchanged to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceBtnLL = attendanceBtnLL;
    this.attendanceInfoLL = attendanceInfoLL;
    this.avatarIv = avatarIv;
    this.clockingINTypeTv = clockingINTypeTv;
    this.currentTimeTv = currentTimeTv;
    this.deptAttendanceTvTv = deptAttendanceTvTv;
    this.endApplySignInTv = endApplySignInTv;
    this.endCheckCourseDetailStu = endCheckCourseDetailStu;
    this.endLackCardTv = endLackCardTv;
    this.endTimeCourseDetailStuTv = endTimeCourseDetailStuTv;
    this.endTimeSignGroup = endTimeSignGroup;
    this.locationAttendanceIv = locationAttendanceIv;
    this.locationAttendanceRl = locationAttendanceRl;
    this.locationAttendanceTv = locationAttendanceTv;
    this.nameAttendanceTvTv = nameAttendanceTvTv;
    this.recyclerAttendance = recyclerAttendance;
    this.reissueAttendanceTv = reissueAttendanceTv;
    this.restartLocationTv = restartLocationTv;
    this.scanCodeIv = scanCodeIv;
    this.signEndCourseDetailStuTv = signEndCourseDetailStuTv;
    this.signStartCourseDetailStuTv = signStartCourseDetailStuTv;
    this.startApplySignInTv = startApplySignInTv;
    this.startCheckCourseDetailStu = startCheckCourseDetailStu;
    this.startLackCardTv = startLackCardTv;
    this.startTimeCourseDetailStuTv = startTimeCourseDetailStuTv;
    this.startTimeSignGroup = startTimeSignGroup;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MyAttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; the default component is filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that root.
    return ViewDataBinding.<MyAttendanceFragmentBinding>inflateInternal(inflater, R.layout.my_attendance_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyAttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached for the caller to place.
    return ViewDataBinding.<MyAttendanceFragmentBinding>inflateInternal(inflater, R.layout.my_attendance_fragment, null, false, component);
  }

  public static MyAttendanceFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the view must already hold this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAttendanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from my_attendance_fragment.
    return (MyAttendanceFragmentBinding)bind(component, view, R.layout.my_attendance_fragment);
  }
}
