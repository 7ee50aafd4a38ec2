/*
 * Gives typed access to the views of the my_schedule_fragment layout, including a calendar layout
 * and a calendar view from com.haibin.calendarview. It gets them either by inflating that layout
 * or by wrapping an existing view of it. Inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that call ViewDataBinding.inflateInternal.
 * The bind overloads cast the library's result for the same layout. The sixteen view fields and
 * the title bar binding are final and are set once by the protected constructor, in alphabetical
 * order of field name.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.attendance.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class MyScheduleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView abnormalTipTv;

  @NonNull
  public final ConstraintLayout attendanceInfoCl;

  @NonNull
  public final TextView attendanceTimeTv;

  @NonNull
  public final ConstraintLayout attendanceTipCl;

  @NonNull
  public final CalendarLayout calendarAttendance;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView commitTipTv;

  @NonNull
  public final TextView deptNameTv;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView normalTipTv;

  @NonNull
  public final RecyclerView recyclerAttendance;

  @NonNull
  public final TextView scrollCurrentDateTv;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references.
   */
  @NonNull
  public final Group signInTeachStatusGroup;

  @NonNull
  public final TextView signInTeachStatusTv;

  @NonNull
  public final TextView teachReportStatusTv;

  /**
   * Binding of the included title bar layout, not a view. In constructor order it sits between
   * teachReportStatusTv and yearMonthTitleTv.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final TextView yearMonthTitleTv;

  /**
   * A subclass must pass views in this alphabetical order. Swapping two TextViews would still
   * compile but wire the wrong view to each field.
   */
  protected MyScheduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abnormalTipTv, ConstraintLayout attendanceInfoCl, TextView attendanceTimeTv,
      ConstraintLayout attendanceTipCl, CalendarLayout calendarAttendance,
      CalendarView calendarView, TextView commitTipTv, TextView deptNameTv, View line,
      TextView normalTipTv, RecyclerView recyclerAttendance, TextView scrollCurrentDateTv,
      Group signInTeachStatusGroup, TextView signInTeachStatusTv, TextView teachReportStatusTv,
      BaseTitlebarLayoutBinding titleBar, TextView yearMonthTitleTv) {
    // The count is forwarded unchanged to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalTipTv = abnormalTipTv;
    this.attendanceInfoCl = attendanceInfoCl;
    this.attendanceTimeTv = attendanceTimeTv;
    this.attendanceTipCl = attendanceTipCl;
    this.calendarAttendance = calendarAttendance;
    this.calendarView = calendarView;
    this.commitTipTv = commitTipTv;
    this.deptNameTv = deptNameTv;
    this.line = line;
    this.normalTipTv = normalTipTv;
    this.recyclerAttendance = recyclerAttendance;
    this.scrollCurrentDateTv = scrollCurrentDateTv;
    this.signInTeachStatusGroup = signInTeachStatusGroup;
    this.signInTeachStatusTv = signInTeachStatusTv;
    this.teachReportStatusTv = teachReportStatusTv;
    this.titleBar = titleBar;
    this.yearMonthTitleTv = yearMonthTitleTv;
  }

  @NonNull
  public static MyScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null; attachToRoot only adds the view when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyScheduleFragmentBinding>inflateInternal(inflater, R.layout.my_schedule_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<MyScheduleFragmentBinding>inflateInternal(inflater, R.layout.my_schedule_fragment, null, false, component);
  }

  public static MyScheduleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyScheduleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from my_schedule_fragment.
    return (MyScheduleFragmentBinding)bind(component, view, R.layout.my_schedule_fragment);
  }
}
