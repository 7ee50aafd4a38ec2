/*
 * Declares typed references to the views of the attendance_setting_list_activity layout, together
 * with static methods that inflate or bind that layout. Two of the fields hold bindings for
 * included layouts, a title bar and a search input box, rather than views. A subclass fills all
 * five public final fields once through the protected constructor. Every inflate and bind overload
 * ends with this layout's id, and the overloads without a component fall back to DataBindingUtil's
 * default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.attendance.R;
import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;

public abstract class AttendanceSettingListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final RecyclerView recyclerAttendance;

  /**
   * searchLayout is the binding of an included layout, so the search box's views are reached
   * through its fields.
   */
  @NonNull
  public final SearchInputboxLayoutBinding searchLayout;

  /**
   * The SwipeRefreshLayout wraps the list. Its refresh listener and its spinner state are handled
   * by the code that uses this binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * The parameters are in alphabetical order of the field names, and subclass constructors must
   * pass their views in that order.
   */
  protected AttendanceSettingListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deptNameTv, RecyclerView recyclerAttendance,
      SearchInputboxLayoutBinding searchLayout, SwipeRefreshLayout swipeRefreshLayout,
      TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deptNameTv = deptNameTv;
    this.recyclerAttendance = recyclerAttendance;
    this.searchLayout = searchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AttendanceSettingListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceSettingListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates attendance_setting_list_activity, and the returned binding is typed to this class.
    return ViewDataBinding.<AttendanceSettingListActivityBinding>inflateInternal(inflater, R.layout.attendance_setting_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceSettingListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceSettingListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and does not attach, so the caller decides where the root view goes.
    return ViewDataBinding.<AttendanceSettingListActivityBinding>inflateInternal(inflater, R.layout.attendance_setting_list_activity, null, false, component);
  }

  /**
   * Binds a view that already exists, so the view must come from attendance_setting_list_activity
   * for the cast to hold.
   */
  public static AttendanceSettingListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceSettingListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttendanceSettingListActivityBinding)bind(component, view, R.layout.attendance_setting_list_activity);
  }
}
