/*
 * Holds direct references to the views of the item_stu_leave_return_info layout, so callers can
 * set their content without looking each view up by id. A caller gets an instance from one of the
 * static inflate methods, which build a new view tree from that layout, or from bind, which wraps
 * a view tree that already exists. Each overload without a component argument fills in the default
 * binding component and hands off to the overload that takes one. A concrete subclass passes the
 * views it finds to the protected constructor, which stores them in final fields, so each field is
 * assigned once and never changes.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.attendance.R;

public abstract class ItemStuLeaveReturnInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarTeacherDistributeIv;

  @NonNull
  public final View blankDistribute;

  @NonNull
  public final TextView deptRotationTimeTv;

  @NonNull
  public final TextView leaveHosTimeTv;

  @NonNull
  public final TextView leaveReturnTimeTipTv;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden in one call.
   */
  @NonNull
  public final Group leaveTimeTipGroup;

  @NonNull
  public final AppCompatImageView leaveTimeTipIv;

  @NonNull
  public final View lineMedical;

  @NonNull
  public final TextView nameTeacherDistributeTv;

  @NonNull
  public final TextView phoneTeacherDistributeTv;

  @NonNull
  public final TextView returnHosTimeTv;

  @NonNull
  public final TextView rotationStuTypeTv;

  @NonNull
  public final TextView schoolTeacherDistributeTv;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout,
   * so a subclass must pass each view in exactly this position; _localFieldCount goes to the base
   * class unchanged.
   */
  protected ItemStuLeaveReturnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarTeacherDistributeIv, View blankDistribute, TextView deptRotationTimeTv,
      TextView leaveHosTimeTv, TextView leaveReturnTimeTipTv, Group leaveTimeTipGroup,
      AppCompatImageView leaveTimeTipIv, View lineMedical, TextView nameTeacherDistributeTv,
      TextView phoneTeacherDistributeTv, TextView returnHosTimeTv, TextView rotationStuTypeTv,
      TextView schoolTeacherDistributeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTeacherDistributeIv = avatarTeacherDistributeIv;
    this.blankDistribute = blankDistribute;
    this.deptRotationTimeTv = deptRotationTimeTv;
    this.leaveHosTimeTv = leaveHosTimeTv;
    this.leaveReturnTimeTipTv = leaveReturnTimeTipTv;
    this.leaveTimeTipGroup = leaveTimeTipGroup;
    this.leaveTimeTipIv = leaveTimeTipIv;
    this.lineMedical = lineMedical;
    this.nameTeacherDistributeTv = nameTeacherDistributeTv;
    this.phoneTeacherDistributeTv = phoneTeacherDistributeTv;
    this.returnHosTimeTv = returnHosTimeTv;
    this.rotationStuTypeTv = rotationStuTypeTv;
    this.schoolTeacherDistributeTv = schoolTeacherDistributeTv;
  }

  /**
   * root supplies layout parameters for the new root view, and attachToRoot decides whether that
   * view is also added to root. With false, the caller adds getRoot() itself later.
   */
  @NonNull
  public static ItemStuLeaveReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStuLeaveReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStuLeaveReturnInfoBinding>inflateInternal(inflater, R.layout.item_stu_leave_return_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes have nothing to resolve against
   * until the caller places the view in one.
   */
  @NonNull
  public static ItemStuLeaveReturnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStuLeaveReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStuLeaveReturnInfoBinding>inflateInternal(inflater, R.layout.item_stu_leave_return_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_stu_leave_return_info rather than building a new tree.
   */
  public static ItemStuLeaveReturnInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStuLeaveReturnInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStuLeaveReturnInfoBinding)bind(component, view, R.layout.item_stu_leave_return_info);
  }
}
