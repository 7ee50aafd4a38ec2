/*
 * Gives typed access to the student header layout: an avatar, a background view, a guideline and
 * eight text views. It also holds a bindable StudentInfoBean. The subclass's setItem stores the
 * bean in mItem and schedules a rebind. getItem returns the last bean stored, or null before any
 * is set. Static inflate and bind overloads create the binding from stu_header_info_layout, with
 * the default component when none is passed.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.model.StudentInfoBean;
import com.ek.personmanager.R;

public abstract class StuHeaderInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarStuRejectIv;
  @NonNull
  public final View bgStuHeader;
  @NonNull
  public final Guideline centerLineReject;
  @NonNull
  public final TextView classRejectTv;
  @NonNull
  public final TextView gradeRejectTv;
  @NonNull
  public final TextView nameRejectTv;
  @NonNull
  public final TextView phoneRejectTv;
  @NonNull
  public final TextView professionDeptRejectTv;
  @NonNull
  public final TextView schoolRejectTv;
  @NonNull
  public final TextView sexRejectTv;
  @NonNull
  public final TextView stuDeptRejectTv;
  /**
   * Written only through the subclass's setItem; stays null until a bean is set.
   */
  @Bindable
  protected StudentInfoBean mItem;

  protected StuHeaderInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarStuRejectIv, View bgStuHeader, Guideline centerLineReject,
      TextView classRejectTv, TextView gradeRejectTv, TextView nameRejectTv, TextView phoneRejectTv,
      TextView professionDeptRejectTv, TextView schoolRejectTv, TextView sexRejectTv,
      TextView stuDeptRejectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarStuRejectIv = avatarStuRejectIv;
    this.bgStuHeader = bgStuHeader;
    this.centerLineReject = centerLineReject;
    this.classRejectTv = classRejectTv;
    this.gradeRejectTv = gradeRejectTv;
    this.nameRejectTv = nameRejectTv;
    this.phoneRejectTv = phoneRejectTv;
    this.professionDeptRejectTv = professionDeptRejectTv;
    this.schoolRejectTv = schoolRejectTv;
    this.sexRejectTv = sexRejectTv;
    this.stuDeptRejectTv = stuDeptRejectTv;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the text views update on the next
   * pass; null is accepted.
   */
  public abstract void setItem(@Nullable StudentInfoBean item);

  @Nullable
  public StudentInfoBean getItem() {
    return mItem;
  }

  @NonNull
  public static StuHeaderInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuHeaderInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<StuHeaderInfoLayoutBinding>inflateInternal(inflater, R.layout.stu_header_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StuHeaderInfoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuHeaderInfoLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root is inflated detached and the caller must attach it.
    return ViewDataBinding.<StuHeaderInfoLayoutBinding>inflateInternal(inflater, R.layout.stu_header_info_layout, null, false, component);
  }

  public static StuHeaderInfoLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuHeaderInfoLayoutBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from stu_header_info_layout.
    return (StuHeaderInfoLayoutBinding)bind(component, view, R.layout.stu_header_info_layout);
  }
}
