/*
 * Declares typed references to the views of the attendance_setting_dept_activity layout, together
 * with static entry points that inflate or bind that layout. A subclass finds the views and passes
 * them through the protected constructor, which fills each public final field exactly once;
 * callers then read the fields directly. Each inflate and bind overload ends in either
 * inflateInternal or bind with the same layout id. The overloads without a component parameter
 * supply DataBindingUtil's default component.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.attendance.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class AttendanceSettingDeptActivityBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarAttendance;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView fastAttendanceTv;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * recyclerBtn and recyclerStuType are plain RecyclerViews. Their adapters and layout managers
   * must be set by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerBtn;

  @NonNull
  public final RecyclerView recyclerStuType;

  @NonNull
  public final TextView scrollCurrentDateTv;

  @NonNull
  public final MaterialButton submitAttendanceBtn;

  /**
   * titleBar holds a binding object for an included layout, not a View, so the title bar's views
   * are reached through its own fields.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * The ViewPager2 needs an adapter set by its caller before it shows any pages.
   */
  @NonNull
  public final ViewPager2 viewPagerAttendance;

  @NonNull
  public final TextView warningAttendanceTv;

  @NonNull
  public final TextView yearMonthTitleTv;

  /**
   * The parameters follow the alphabetical order of the field names, so subclasses must pass their
   * views in exactly this order. _localFieldCount tells the base class how many observable slots
   * to reserve.
   */
  protected AttendanceSettingDeptActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarAttendance, CalendarView calendarView,
      TextView deptNameTv, TextView fastAttendanceTv, View line, View line1,
      RecyclerView recyclerBtn, RecyclerView recyclerStuType, TextView scrollCurrentDateTv,
      MaterialButton submitAttendanceBtn, BaseTitlebarLayoutBinding titleBar,
      ViewPager2 viewPagerAttendance, TextView warningAttendanceTv, TextView yearMonthTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarAttendance = calendarAttendance;
    this.calendarView = calendarView;
    this.deptNameTv = deptNameTv;
    this.fastAttendanceTv = fastAttendanceTv;
    this.line = line;
    this.line1 = line1;
    this.recyclerBtn = recyclerBtn;
    this.recyclerStuType = recyclerStuType;
    this.scrollCurrentDateTv = scrollCurrentDateTv;
    this.submitAttendanceBtn = submitAttendanceBtn;
    this.titleBar = titleBar;
    this.viewPagerAttendance = viewPagerAttendance;
    this.warningAttendanceTv = warningAttendanceTv;
    this.yearMonthTitleTv = yearMonthTitleTv;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static AttendanceSettingDeptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id of this class, so the cast inside inflateInternal matches the returned
   * binding type.
   */
  @Deprecated
  @NonNull
  public static AttendanceSettingDeptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceSettingDeptActivityBinding>inflateInternal(inflater, R.layout.attendance_setting_dept_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceSettingDeptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceSettingDeptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<AttendanceSettingDeptActivityBinding>inflateInternal(inflater, R.layout.attendance_setting_dept_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast below assumes the view was inflated from
   * attendance_setting_dept_activity.
   */
  public static AttendanceSettingDeptActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceSettingDeptActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the result is cast down to this type.
    return (AttendanceSettingDeptActivityBinding)bind(component, view, R.layout.attendance_setting_dept_activity);
  }
}
