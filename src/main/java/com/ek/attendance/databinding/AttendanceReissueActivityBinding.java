/*
 * Holds typed references to the views of the attendance_reissue_activity layout, plus the binding
 * of its included title bar, and offers static inflate and bind methods that build an instance.
 * Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.attendance_reissue_activity. Every bind path ends in ViewDataBinding.bind with the same
 * layout id, so the data binding mapper picks the concrete subclass that fills the fields. Apart
 * from these final references the class keeps no state of its own.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.attendance.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.google.android.material.button.MaterialButton;

public abstract class AttendanceReissueActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputReissueRemarkEt;

  @NonNull
  public final TextView numReissueRemarkTv;

  @NonNull
  public final RecyclerView recyclerReissueImage;

  @NonNull
  public final TextView reissueImageTitleTv;

  @NonNull
  public final TextView reissueRemarkTitleTv;

  @NonNull
  public final ConstraintLayout reissueTimeCl;

  @NonNull
  public final TextView reissueTimeTitleTv;

  @NonNull
  public final TextView reissueTimeTv;

  @NonNull
  public final TextView reissueTipTv;

  @NonNull
  public final TextView reissueTopMsgTv;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * This is not a view but the binding of the included title bar layout, and its views are reached
   * through it. The subclass forwards its lifecycle owner, its pending-binding checks and its
   * execution to it.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * The views arrive by position in alphabetical order of their ids, so callers must keep that
   * order. Several arguments share the TextView type, so a swapped pair would still compile and
   * quietly bind the wrong view. _localFieldCount tells the base class how many observed local
   * fields the subclass tracks.
   */
  protected AttendanceReissueActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputReissueRemarkEt, TextView numReissueRemarkTv,
      RecyclerView recyclerReissueImage, TextView reissueImageTitleTv,
      TextView reissueRemarkTitleTv, ConstraintLayout reissueTimeCl, TextView reissueTimeTitleTv,
      TextView reissueTimeTv, TextView reissueTipTv, TextView reissueTopMsgTv,
      MaterialButton submitBtn, TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputReissueRemarkEt = inputReissueRemarkEt;
    this.numReissueRemarkTv = numReissueRemarkTv;
    this.recyclerReissueImage = recyclerReissueImage;
    this.reissueImageTitleTv = reissueImageTitleTv;
    this.reissueRemarkTitleTv = reissueRemarkTitleTv;
    this.reissueTimeCl = reissueTimeCl;
    this.reissueTimeTitleTv = reissueTimeTitleTv;
    this.reissueTimeTv = reissueTimeTv;
    this.reissueTipTv = reissueTipTv;
    this.reissueTopMsgTv = reissueTopMsgTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AttendanceReissueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached. The
    // caller must add getRoot() itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attendance_reissue_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AttendanceReissueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceReissueActivityBinding>inflateInternal(inflater, R.layout.attendance_reissue_activity, null, false, component);
  }

  @NonNull
  public static AttendanceReissueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the layout parameters. Only when attachToRoot is true is the
    // inflated layout also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attendance_reissue_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AttendanceReissueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceReissueActivityBinding>inflateInternal(inflater, R.layout.attendance_reissue_activity, root, attachToRoot, component);
  }

  public static AttendanceReissueActivityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one. The layout id passed
    // on below decides which binding is built, so the view must be the root of
    // attendance_reissue_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AttendanceReissueActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttendanceReissueActivityBinding)bind(component, view, R.layout.attendance_reissue_activity);
  }
}
