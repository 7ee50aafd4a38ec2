/*
 * Gives callers direct references to the six views of the item_wait_destory layout: one ImageView
 * and five TextViews. Instances come from the static inflate methods, which build a new tree from
 * that layout, or from bind, which wraps an existing tree. Each overload lacking a component
 * argument supplies the default component and delegates to the one that has it. The protected
 * constructor stores the views a subclass finds into final fields.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.attendance.R;

public abstract class ItemWaitDestoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarLeaveIv;

  @NonNull
  public final TextView createTimeLeaveTv;

  @NonNull
  public final TextView endTimeLeaveTv;

  @NonNull
  public final TextView startTimeLeaveTv;

  @NonNull
  public final TextView titleLeaveTv;

  @NonNull
  public final TextView typeLeaveTv;

  /**
   * Views come in the fields' alphabetical order, so endTimeLeaveTv comes before startTimeLeaveTv
   * here, even though the slot mapping numbers start (3) before end (4).
   */
  protected ItemWaitDestoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarLeaveIv, TextView createTimeLeaveTv, TextView endTimeLeaveTv,
      TextView startTimeLeaveTv, TextView titleLeaveTv, TextView typeLeaveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLeaveIv = avatarLeaveIv;
    this.createTimeLeaveTv = createTimeLeaveTv;
    this.endTimeLeaveTv = endTimeLeaveTv;
    this.startTimeLeaveTv = startTimeLeaveTv;
    this.titleLeaveTv = titleLeaveTv;
    this.typeLeaveTv = typeLeaveTv;
  }

  /**
   * Pass attachToRoot false to take layout parameters from root while adding the view yourself.
   */
  @NonNull
  public static ItemWaitDestoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitDestoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaitDestoryBinding>inflateInternal(inflater, R.layout.item_wait_destory, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root-level layout_ attributes wait until the view is placed in
   * one.
   */
  @NonNull
  public static ItemWaitDestoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitDestoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWaitDestoryBinding>inflateInternal(inflater, R.layout.item_wait_destory, null, false, component);
  }

  /**
   * Wraps a tree already inflated from item_wait_destory.
   */
  public static ItemWaitDestoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitDestoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWaitDestoryBinding)bind(component, view, R.layout.item_wait_destory);
  }
}
