/*
 * Wraps layout attend_stu_leave_dialog. The static inflate and bind methods build or attach the
 * view tree through ViewDataBinding and return a binding whose five final fields hold its views.
 * The binding declares no data variable. Callers use it only for direct access to the three text
 * views, the guideline and the RecyclerView, which they fill and wire themselves.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;

public abstract class AttendStuLeaveDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelAttendStuLeaveTv;

  @NonNull
  public final Guideline centerLineAttendStuLeave;

  /**
   * Nothing in this binding sets an adapter or layout manager on the list, so the caller provides
   * both.
   */
  @NonNull
  public final RecyclerView recyclerAttendStuLeaveTv;

  @NonNull
  public final TextView submitAttendStuLeaveTv;

  @NonNull
  public final TextView titleAttendStuLeaveTv;

  protected AttendStuLeaveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelAttendStuLeaveTv, Guideline centerLineAttendStuLeave,
      RecyclerView recyclerAttendStuLeaveTv, TextView submitAttendStuLeaveTv,
      TextView titleAttendStuLeaveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAttendStuLeaveTv = cancelAttendStuLeaveTv;
    this.centerLineAttendStuLeave = centerLineAttendStuLeave;
    this.recyclerAttendStuLeaveTv = recyclerAttendStuLeaveTv;
    this.submitAttendStuLeaveTv = submitAttendStuLeaveTv;
    this.titleAttendStuLeaveTv = titleAttendStuLeaveTv;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only shapes the layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static AttendStuLeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendStuLeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendStuLeaveDialogBinding>inflateInternal(inflater, R.layout.attend_stu_leave_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AttendStuLeaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree with no parent, so the root comes back unattached and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static AttendStuLeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendStuLeaveDialogBinding>inflateInternal(inflater, R.layout.attend_stu_leave_dialog, null, false, component);
  }

  public static AttendStuLeaveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an already inflated attend_stu_leave_dialog root view rather than inflating a new one.
   */
  @Deprecated
  public static AttendStuLeaveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttendStuLeaveDialogBinding)bind(component, view, R.layout.attend_stu_leave_dialog);
  }
}
