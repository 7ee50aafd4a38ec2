/*
 * Holds typed references to the views of add_reward_activity, including a RecyclerView, and
 * provides static factories that inflate or bind that layout. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The title bar is held as a nested
 * binding.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.personmanager.R;

public abstract class AddRewardActivityBinding extends ViewDataBinding {
  /**
   * Only the view is held here. This binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView namePreRewardTv;

  @NonNull
  public final EditText nameRewardEt;

  @NonNull
  public final TextView startTimePreRewardTv;

  @NonNull
  public final TextView startTimeRewardTv;

  @NonNull
  public final TextView submitRewardBtn;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBarReward;

  /**
   * Each argument goes unchanged into the final field of the same name, so the subclass must pass
   * them in this exact parameter order.
   */
  protected AddRewardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageRecycler, TextView namePreRewardTv, EditText nameRewardEt,
      TextView startTimePreRewardTv, TextView startTimeRewardTv, TextView submitRewardBtn,
      TitlebarCommenLayoutBinding titleBarReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecycler = imageRecycler;
    this.namePreRewardTv = namePreRewardTv;
    this.nameRewardEt = nameRewardEt;
    this.startTimePreRewardTv = startTimePreRewardTv;
    this.startTimeRewardTv = startTimeRewardTv;
    this.submitRewardBtn = submitRewardBtn;
    this.titleBarReward = titleBarReward;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static AddRewardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddRewardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddRewardActivityBinding>inflateInternal(inflater, R.layout.add_reward_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddRewardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view is not added to any container.
   */
  @Deprecated
  @NonNull
  public static AddRewardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddRewardActivityBinding>inflateInternal(inflater, R.layout.add_reward_activity, null, false, component);
  }

  public static AddRewardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRewardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from add_reward_activity.
    return (AddRewardActivityBinding)bind(component, view, R.layout.add_reward_activity);
  }
}
