/*
 * Gives callers direct references to the views of the leave_approve_process layout, a nested
 * binding for its title bar, and a bindable LeaveEntity held in mItem. Instances come from the
 * static inflate methods, which build a new tree from that layout, or from bind, which wraps an
 * existing one. Overloads without a component argument supply the default component and delegate
 * to the ones that take it. The protected constructor stores every view and the nested binding in
 * final fields once. The entity is handled apart from the views: setItem is abstract, so a
 * concrete subclass decides how an assigned entity is stored and shown, while getItem simply
 * returns mItem.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.attendance.R;
import com.ek.lcsxs.modellib.model.leave.LeaveEntity;

public abstract class LeaveApproveProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressApproveProcessTv;

  /**
   * agreeApproveBtn, rejectedApproveBtn and xiaoJiaApproveBtn are this layout's three Buttons.
   * Nothing here attaches listeners, so click handling must be set by the caller.
   */
  @NonNull
  public final Button agreeApproveBtn;

  @NonNull
  public final TextView approveProgressTitleTv;

  @NonNull
  public final ImageView avatarApproveProcessIv;

  @NonNull
  public final RelativeLayout bottomBtnRl;

  @NonNull
  public final TextView departApproveProcessTv;

  @NonNull
  public final TextView duringApproveProcessTv;

  @NonNull
  public final TextView endTimeApproveProcessTv;

  @NonNull
  public final ImageView imageLeaveIv;

  @NonNull
  public final View leaveDetailInfoBottomLine;

  @NonNull
  public final View leaveDetailInfoTopLine;

  @NonNull
  public final TextView reasonApproveProcessTv;

  /**
   * A RecyclerView shows no rows until it has an adapter and a layout manager, and this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView recyclerApproveProcess;

  @NonNull
  public final Button rejectedApproveBtn;

  @NonNull
  public final TextView startTimeApproveProcessTv;

  @NonNull
  public final TextView titleApproveProcessTv;

  /**
   * The title bar is a binding object of its own, so its views are reached through titleBar's
   * fields rather than through fields on this class.
   */
  @NonNull
  public final AttendanceTitlebarLayoutBinding titleBar;

  @NonNull
  public final TextView typeApproveProcessTv;

  @NonNull
  public final Button xiaoJiaApproveBtn;

  @Bindable
  protected LeaveEntity mItem;

  /**
   * The title-bar binding takes its alphabetical place among the views, between
   * titleApproveProcessTv and typeApproveProcessTv, so a subclass must pass it there.
   */
  protected LeaveApproveProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressApproveProcessTv, Button agreeApproveBtn, TextView approveProgressTitleTv,
      ImageView avatarApproveProcessIv, RelativeLayout bottomBtnRl,
      TextView departApproveProcessTv, TextView duringApproveProcessTv,
      TextView endTimeApproveProcessTv, ImageView imageLeaveIv, View leaveDetailInfoBottomLine,
      View leaveDetailInfoTopLine, TextView reasonApproveProcessTv,
      RecyclerView recyclerApproveProcess, Button rejectedApproveBtn,
      TextView startTimeApproveProcessTv, TextView titleApproveProcessTv,
      AttendanceTitlebarLayoutBinding titleBar, TextView typeApproveProcessTv,
      Button xiaoJiaApproveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressApproveProcessTv = addressApproveProcessTv;
    this.agreeApproveBtn = agreeApproveBtn;
    this.approveProgressTitleTv = approveProgressTitleTv;
    this.avatarApproveProcessIv = avatarApproveProcessIv;
    this.bottomBtnRl = bottomBtnRl;
    this.departApproveProcessTv = departApproveProcessTv;
    this.duringApproveProcessTv = duringApproveProcessTv;
    this.endTimeApproveProcessTv = endTimeApproveProcessTv;
    this.imageLeaveIv = imageLeaveIv;
    this.leaveDetailInfoBottomLine = leaveDetailInfoBottomLine;
    this.leaveDetailInfoTopLine = leaveDetailInfoTopLine;
    this.reasonApproveProcessTv = reasonApproveProcessTv;
    this.recyclerApproveProcess = recyclerApproveProcess;
    this.rejectedApproveBtn = rejectedApproveBtn;
    this.startTimeApproveProcessTv = startTimeApproveProcessTv;
    this.titleApproveProcessTv = titleApproveProcessTv;
    this.titleBar = titleBar;
    this.typeApproveProcessTv = typeApproveProcessTv;
    this.xiaoJiaApproveBtn = xiaoJiaApproveBtn;
  }

  /**
   * Accepts null. Because getItem returns only mItem, an implementation must assign mItem for the
   * two to agree.
   */
  public abstract void setItem(@Nullable LeaveEntity item);

  @Nullable
  public LeaveEntity getItem() {
    return mItem;
  }

  /**
   * root lends layout parameters to the new root view, and attachToRoot decides whether the view
   * is also added to root.
   */
  @NonNull
  public static LeaveApproveProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveApproveProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaveApproveProcessBinding>inflateInternal(inflater, R.layout.leave_approve_process, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's layout_ attributes go unapplied until the view is added to
   * one.
   */
  @NonNull
  public static LeaveApproveProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaveApproveProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaveApproveProcessBinding>inflateInternal(inflater, R.layout.leave_approve_process, null, false, component);
  }

  /**
   * Wraps a tree already inflated from leave_approve_process, using the default component.
   */
  public static LeaveApproveProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaveApproveProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeaveApproveProcessBinding)bind(component, view, R.layout.leave_approve_process);
  }
}
