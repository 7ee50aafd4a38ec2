/*
 * Exposes 38 references into the item_dorm_person layout and provides static inflate and bind
 * entry points for R.layout.item_dorm_person. Most references are TextViews. The rest are
 * ImageViews, ConstraintLayout Groups, two RecyclerViews, two MaterialButtons and one nested
 * ApproveResultLayoutBinding. The concrete subclass fills every field once in its constructor, and
 * callers then read views and write content straight through these final fields. The overloads
 * that omit a component pass DataBindingUtil's default component.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemDormPersonBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view listed in its referenced ids.
   * Showing or hiding those views should therefore go through the group, because a visibility set
   * directly on a member can be overridden by the group on the next layout.
   */
  @NonNull
  public final Group addressDormGroup;

  @NonNull
  public final TextView addressDormTv;

  @NonNull
  public final TextView addressPreDormTv;

  @NonNull
  public final MaterialButton agreeDormBtn;

  /**
   * This is not a view. It is the binding of an included layout, and its views are reached through
   * its own fields. The subclass forwards invalidation, lifecycle owner and pending-binding checks
   * to it.
   */
  @NonNull
  public final ApproveResultLayoutBinding approveResultDorm;

  @NonNull
  public final ImageView avatarDormIv;

  /**
   * This field is a TextView, while agreeDormBtn and unPassDormBtn are MaterialButtons, so
   * MaterialButton methods do not apply here.
   */
  @NonNull
  public final TextView cancelUnPassDormBtn;

  @NonNull
  public final TextView checkDormTv;

  @NonNull
  public final TextView dormInfoDormTv;

  /**
   * Behaves like addressDormGroup: its visibility governs every view it references.
   */
  @NonNull
  public final Group dormInfoGroup;

  @NonNull
  public final TextView dormInfoPreDormTv;

  @NonNull
  public final Group enterDateGroup;

  @NonNull
  public final TextView enterDormDateTv;

  @NonNull
  public final TextView enterDormPreDateTv;

  @NonNull
  public final TextView leaderDormTv;

  @NonNull
  public final ImageView leaveStatusDormPersonIv;

  @NonNull
  public final TextView nameDormTv;

  @NonNull
  public final Group outDateGroup;

  @NonNull
  public final TextView outDormDateTv;

  @NonNull
  public final TextView outDormPreDateTv;

  @NonNull
  public final TextView phoneNumDormTv;

  @NonNull
  public final TextView phoneNumPreDormTv;

  /**
   * Neither RecyclerView gets an adapter or layout manager here. A RecyclerView shows no items
   * until both are set.
   */
  @NonNull
  public final RecyclerView recyclerApproveResult;

  @NonNull
  public final RecyclerView recyclerApproveResult2;

  /**
   * Also a plain TextView, so it offers no MaterialButton styling methods.
   */
  @NonNull
  public final TextView reviewLeaveDetailBtn;

  @NonNull
  public final TextView schoolInfoDormTv;

  @NonNull
  public final TextView schoolInfoPreDormTv;

  @NonNull
  public final Group startBedNameGroup;

  @NonNull
  public final TextView startBedNameTitleTv;

  @NonNull
  public final TextView startBedNameTv;

  @NonNull
  public final TextView stuIdDormTv;

  @NonNull
  public final TextView stuIdPreDormTv;

  @NonNull
  public final Group tranlateDormGroup;

  @NonNull
  public final TextView translateDormDateTv;

  @NonNull
  public final TextView translateDormPreDateTv;

  @NonNull
  public final TextView typeDormPersonTv;

  @NonNull
  public final TextView typeDormTv;

  @NonNull
  public final MaterialButton unPassDormBtn;

  /**
   * Parameters are in alphabetical order by field name, and the subclass's cast list must follow
   * the same order. Because many parameters share the TextView type, a swap compiles and wires the
   * wrong views without any error.
   */
  protected ItemDormPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group addressDormGroup, TextView addressDormTv, TextView addressPreDormTv,
      MaterialButton agreeDormBtn, ApproveResultLayoutBinding approveResultDorm,
      ImageView avatarDormIv, TextView cancelUnPassDormBtn, TextView checkDormTv,
      TextView dormInfoDormTv, Group dormInfoGroup, TextView dormInfoPreDormTv,
      Group enterDateGroup, TextView enterDormDateTv, TextView enterDormPreDateTv,
      TextView leaderDormTv, ImageView leaveStatusDormPersonIv, TextView nameDormTv,
      Group outDateGroup, TextView outDormDateTv, TextView outDormPreDateTv,
      TextView phoneNumDormTv, TextView phoneNumPreDormTv, RecyclerView recyclerApproveResult,
      RecyclerView recyclerApproveResult2, TextView reviewLeaveDetailBtn, TextView schoolInfoDormTv,
      TextView schoolInfoPreDormTv, Group startBedNameGroup, TextView startBedNameTitleTv,
      TextView startBedNameTv, TextView stuIdDormTv, TextView stuIdPreDormTv,
      Group tranlateDormGroup, TextView translateDormDateTv, TextView translateDormPreDateTv,
      TextView typeDormPersonTv, TextView typeDormTv, MaterialButton unPassDormBtn) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 1,
    // which covers the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDormGroup = addressDormGroup;
    this.addressDormTv = addressDormTv;
    this.addressPreDormTv = addressPreDormTv;
    this.agreeDormBtn = agreeDormBtn;
    this.approveResultDorm = approveResultDorm;
    this.avatarDormIv = avatarDormIv;
    this.cancelUnPassDormBtn = cancelUnPassDormBtn;
    this.checkDormTv = checkDormTv;
    this.dormInfoDormTv = dormInfoDormTv;
    this.dormInfoGroup = dormInfoGroup;
    this.dormInfoPreDormTv = dormInfoPreDormTv;
    this.enterDateGroup = enterDateGroup;
    this.enterDormDateTv = enterDormDateTv;
    this.enterDormPreDateTv = enterDormPreDateTv;
    this.leaderDormTv = leaderDormTv;
    this.leaveStatusDormPersonIv = leaveStatusDormPersonIv;
    this.nameDormTv = nameDormTv;
    this.outDateGroup = outDateGroup;
    this.outDormDateTv = outDormDateTv;
    this.outDormPreDateTv = outDormPreDateTv;
    this.phoneNumDormTv = phoneNumDormTv;
    this.phoneNumPreDormTv = phoneNumPreDormTv;
    this.recyclerApproveResult = recyclerApproveResult;
    this.recyclerApproveResult2 = recyclerApproveResult2;
    this.reviewLeaveDetailBtn = reviewLeaveDetailBtn;
    this.schoolInfoDormTv = schoolInfoDormTv;
    this.schoolInfoPreDormTv = schoolInfoPreDormTv;
    this.startBedNameGroup = startBedNameGroup;
    this.startBedNameTitleTv = startBedNameTitleTv;
    this.startBedNameTv = startBedNameTv;
    this.stuIdDormTv = stuIdDormTv;
    this.stuIdPreDormTv = stuIdPreDormTv;
    this.tranlateDormGroup = tranlateDormGroup;
    this.translateDormDateTv = translateDormDateTv;
    this.translateDormPreDateTv = translateDormPreDateTv;
    this.typeDormPersonTv = typeDormPersonTv;
    this.typeDormTv = typeDormTv;
    this.unPassDormBtn = unPassDormBtn;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params for the inflated root. With
   * true, the root is also added to the parent.
   */
  @NonNull
  public static ItemDormPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_dorm_person and returns the binding attached to the new root. That
    // binding also holds the binding for the included layout.
    return ViewDataBinding.<ItemDormPersonBinding>inflateInternal(inflater, R.layout.item_dorm_person, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's layout_ attributes have nothing to resolve against and
   * LayoutInflater ignores them.
   */
  @NonNull
  public static ItemDormPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDormPersonBinding>inflateInternal(inflater, R.layout.item_dorm_person, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating. The view is expected to be the root of an
   * item_dorm_person layout.
   */
  public static ItemDormPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDormPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding found for R.layout.item_dorm_person being an
    // ItemDormPersonBinding.
    return (ItemDormPersonBinding)bind(component, view, R.layout.item_dorm_person);
  }
}
