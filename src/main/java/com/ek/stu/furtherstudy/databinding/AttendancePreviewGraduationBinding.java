/*
 * Holds typed references to the nine views of the attendance_preview_graduation layout and offers
 * static entry points that create or attach this binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;

public abstract class AttendancePreviewGraduationBinding extends ViewDataBinding {
  @NonNull
  public final TextView absentPreviewGraduationTv;

  @NonNull
  public final TextView attendanceTitlePreviewGraduationTv;

  @NonNull
  public final View bgPreviewGraduation;

  @NonNull
  public final View centerLinePreviewGraduation;

  @NonNull
  public final TextView daysPreviewGraduationTv;

  @NonNull
  public final TextView latePreviewGraduationTv;

  @NonNull
  public final TextView leavePreviewGraduationTv;

  @NonNull
  public final TextView leaveTitlePreviewGraduationTv;

  @NonNull
  public final TextView timePreviewGraduationTv;

  /**
   * Takes each view already located in the inflated tree and stores it in a final field.
   * _localFieldCount is the number of observable objects the base class tracks, and the subclass
   * passes 0.
   */
  protected AttendancePreviewGraduationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView absentPreviewGraduationTv,
      TextView attendanceTitlePreviewGraduationTv, View bgPreviewGraduation,
      View centerLinePreviewGraduation, TextView daysPreviewGraduationTv,
      TextView latePreviewGraduationTv, TextView leavePreviewGraduationTv,
      TextView leaveTitlePreviewGraduationTv, TextView timePreviewGraduationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absentPreviewGraduationTv = absentPreviewGraduationTv;
    this.attendanceTitlePreviewGraduationTv = attendanceTitlePreviewGraduationTv;
    this.bgPreviewGraduation = bgPreviewGraduation;
    this.centerLinePreviewGraduation = centerLinePreviewGraduation;
    this.daysPreviewGraduationTv = daysPreviewGraduationTv;
    this.latePreviewGraduationTv = latePreviewGraduationTv;
    this.leavePreviewGraduationTv = leavePreviewGraduationTv;
    this.leaveTitlePreviewGraduationTv = leaveTitlePreviewGraduationTv;
    this.timePreviewGraduationTv = timePreviewGraduationTv;
  }

  /**
   * Uses the default component and delegates to the four-argument overload. With attachToRoot true
   * the inflated layout is added to root; otherwise root, if given, only supplies layout
   * parameters.
   */
  @NonNull
  public static AttendancePreviewGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendancePreviewGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendancePreviewGraduationBinding>inflateInternal(inflater, R.layout.attendance_preview_graduation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static AttendancePreviewGraduationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendancePreviewGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendancePreviewGraduationBinding>inflateInternal(inflater, R.layout.attendance_preview_graduation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from attendance_preview_graduation. The cast in the
   * overload below assumes the view came from this layout.
   */
  public static AttendancePreviewGraduationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendancePreviewGraduationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttendancePreviewGraduationBinding)bind(component, view, R.layout.attendance_preview_graduation);
  }
}
