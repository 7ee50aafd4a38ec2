/*
 * Declares typed view references for the attendance_reissue_dialog_fragment layout and the static
 * factory methods that produce them. Inflation and binding both go through ViewDataBinding with
 * R.layout.attendance_reissue_dialog_fragment, and the concrete subclass fills the fields through
 * the protected constructor. Unlike the reissue activity binding, there is no included binding
 * here, and every field is a view.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.attendance.R;
import com.google.android.material.button.MaterialButton;

public abstract class AttendanceReissueDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeDialogIv;

  @NonNull
  public final TextView imageTitleTv;

  /**
   * line1 and line2 are typed only as View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final EditText reissueInputEt;

  @NonNull
  public final TextView reissueRemarkTitleTv;

  @NonNull
  public final TextView reissueTitleTv;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Arguments come in alphabetical order of id, not layout order: closeDialogIv first, saveBtn
   * last. Neighbouring parameters of the same type, such as line1 and line2 or the TextViews,
   * would accept a swap without a compile error.
   */
  protected AttendanceReissueDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeDialogIv, TextView imageTitleTv, View line1,
      View line2, RecyclerView recyclerImage, EditText reissueInputEt,
      TextView reissueRemarkTitleTv, TextView reissueTitleTv, MaterialButton saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialogIv = closeDialogIv;
    this.imageTitleTv = imageTitleTv;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerImage = recyclerImage;
    this.reissueInputEt = reissueInputEt;
    this.reissueRemarkTitleTv = reissueRemarkTitleTv;
    this.reissueTitleTv = reissueTitleTv;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static AttendanceReissueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached because the parent is null and attachToRoot is false, so the caller
    // attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attendance_reissue_dialog_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AttendanceReissueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceReissueDialogFragmentBinding>inflateInternal(inflater, R.layout.attendance_reissue_dialog_fragment, null, false, component);
  }

  @NonNull
  public static AttendanceReissueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a container with attachToRoot false applies the parent's layout parameters without
    // adding the view, which is the usual pattern inside onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attendance_reissue_dialog_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AttendanceReissueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceReissueDialogFragmentBinding>inflateInternal(inflater, R.layout.attendance_reissue_dialog_fragment, root, attachToRoot, component);
  }

  public static AttendanceReissueDialogFragmentBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from this layout. The layout id is supplied by
    // the overload below, so the view must come from attendance_reissue_dialog_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AttendanceReissueDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttendanceReissueDialogFragmentBinding)bind(component, view, R.layout.attendance_reissue_dialog_fragment);
  }
}
