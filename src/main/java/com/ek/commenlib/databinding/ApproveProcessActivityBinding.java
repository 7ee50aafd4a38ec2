/*
 * Typed access to the approve_process_activity layout. It holds two MaterialButtons, two TabItems,
 * a TabLayout, two RecyclerViews and a nested BaseTitlebarLayoutBinding for an included title bar.
 * inflate creates a new tree and bind wraps one that already exists. The overloads without a
 * component use DataBindingUtil's default component, and all of them reach ViewDataBinding with
 * the approve_process_activity layout id. The nested binding gives typed access to the title bar's
 * own views through titleApprove.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ApproveProcessActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addConditionBtn;

  @NonNull
  public final TabItem conditionApproveTabItem;

  @NonNull
  public final RecyclerView recyclerConditionApprove;

  @NonNull
  public final RecyclerView recyclerSampleApprove;

  @NonNull
  public final TabItem sampleApproveTabItem;

  @NonNull
  public final MaterialButton submitApproveProcess;

  @NonNull
  public final TabLayout tabApproveProcess;

  /**
   * A child binding, not a view. Its views are reached through it, and the concrete subclass keeps
   * it in step with this binding.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleApprove;

  /**
   * _localFieldCount counts the observables the subclass watches. The views and the child binding
   * are stored once and never reassigned.
   */
  protected ApproveProcessActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addConditionBtn, TabItem conditionApproveTabItem,
      RecyclerView recyclerConditionApprove, RecyclerView recyclerSampleApprove,
      TabItem sampleApproveTabItem, MaterialButton submitApproveProcess,
      TabLayout tabApproveProcess, BaseTitlebarLayoutBinding titleApprove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addConditionBtn = addConditionBtn;
    this.conditionApproveTabItem = conditionApproveTabItem;
    this.recyclerConditionApprove = recyclerConditionApprove;
    this.recyclerSampleApprove = recyclerSampleApprove;
    this.sampleApproveTabItem = sampleApproveTabItem;
    this.submitApproveProcess = submitApproveProcess;
    this.tabApproveProcess = tabApproveProcess;
    this.titleApprove = titleApprove;
  }

  @NonNull
  public static ApproveProcessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new root to root, and false only uses root for layout parameters.
   */
  @NonNull
  @Deprecated
  public static ApproveProcessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApproveProcessActivityBinding>inflateInternal(inflater, R.layout.approve_process_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveProcessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent.
   */
  @NonNull
  @Deprecated
  public static ApproveProcessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApproveProcessActivityBinding>inflateInternal(inflater, R.layout.approve_process_activity, null, false, component);
  }

  /**
   * The view must have been inflated from approve_process_activity.
   */
  public static ApproveProcessActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApproveProcessActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApproveProcessActivityBinding)bind(component, view, R.layout.approve_process_activity);
  }
}
