/*
 * Gives typed fields for the views of attendance_setting_date_activity, each filled once by the
 * constructor. Static inflate and bind methods reach ViewDataBinding with
 * R.layout.attendance_setting_date_activity. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. DbGen matches this class to its
 * layout through that R.layout reference and deletes any class of the same name that it generates,
 * so this source is the one that gets compiled.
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

import com.ek.attendance.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class AttendanceSettingDateActivityBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarAttendance;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final View line;

  @NonNull
  public final MaterialButton submitAttendanceBtn;

  /**
   * The included title bar arrives as its own binding rather than a View, so its inner views are
   * reached through titleBar.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final TextView yearMonthTitleTv;

  protected AttendanceSettingDateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarAttendance, CalendarView calendarView,
      TextView deptNameTv, View line, MaterialButton submitAttendanceBtn,
      BaseTitlebarLayoutBinding titleBar, TextView yearMonthTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarAttendance = calendarAttendance;
    this.calendarView = calendarView;
    this.deptNameTv = deptNameTv;
    this.line = line;
    this.submitAttendanceBtn = submitAttendanceBtn;
    this.titleBar = titleBar;
    this.yearMonthTitleTv = yearMonthTitleTv;
  }

  @NonNull
  public static AttendanceSettingDateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceSettingDateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the view is
    // also added to root.
    return ViewDataBinding.<AttendanceSettingDateActivityBinding>inflateInternal(inflater, R.layout.attendance_setting_date_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceSettingDateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceSettingDateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no root here, so the layout_ attributes on the layout's root element are ignored.
    return ViewDataBinding.<AttendanceSettingDateActivityBinding>inflateInternal(inflater, R.layout.attendance_setting_date_activity, null, false, component);
  }

  public static AttendanceSettingDateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceSettingDateActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The base bind looks the binding up by layout id,
    // and the cast assumes the result is this class.
    return (AttendanceSettingDateActivityBinding)bind(component, view, R.layout.attendance_setting_date_activity);
  }
}
