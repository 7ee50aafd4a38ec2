/*
 * Declares typed references to the three views of the attendance_titlebar_layout layout: a back
 * image, a leave record text and a title text. It also declares the static inflate and bind entry
 * points for that layout. A subclass finds the views and passes them through the protected
 * constructor, which sets each public final field once. Each overload ends in inflateInternal or
 * bind with this layout's id, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.attendance.R;

public abstract class AttendanceTitlebarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backKeyBaseTitleBar;

  @NonNull
  public final TextView leaveRecordBaseTitleBar;

  @NonNull
  public final TextView titleBaseTitleBar;

  /**
   * The views arrive in alphabetical order of the field names, and subclasses must keep that
   * order.
   */
  protected AttendanceTitlebarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backKeyBaseTitleBar,
      TextView leaveRecordBaseTitleBar, TextView titleBaseTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backKeyBaseTitleBar = backKeyBaseTitleBar;
    this.leaveRecordBaseTitleBar = leaveRecordBaseTitleBar;
    this.titleBaseTitleBar = titleBaseTitleBar;
  }

  @NonNull
  public static AttendanceTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the returned view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceTitlebarLayoutBinding>inflateInternal(inflater, R.layout.attendance_titlebar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent without attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<AttendanceTitlebarLayoutBinding>inflateInternal(inflater, R.layout.attendance_titlebar_layout, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the overload below assumes the view was inflated from
   * attendance_titlebar_layout.
   */
  public static AttendanceTitlebarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceTitlebarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttendanceTitlebarLayoutBinding)bind(component, view, R.layout.attendance_titlebar_layout);
  }
}
