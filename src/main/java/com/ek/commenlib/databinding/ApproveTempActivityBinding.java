/*
 * Typed access to the approve_temp_activity layout. It holds a FloatingActionButton, a
 * RecyclerView, a SwipeRefreshLayout and a nested BaseTitlebarLayoutBinding for the included title
 * bar. Every inflate and bind overload resolves to ViewDataBinding with the approve_temp_activity
 * layout id. The overloads without a component fill in DataBindingUtil's default.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.commenlib.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ApproveTempActivityBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addApproveTempBtn;

  @NonNull
  public final RecyclerView recyclerApproveTemp;

  @NonNull
  public final SwipeRefreshLayout swipeApproveTemp;

  /**
   * A child binding for the included title bar rather than a view. The concrete subclass
   * propagates invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleApproveTemp;

  /**
   * Called only by subclasses. The four references are final and set exactly once here.
   */
  protected ApproveTempActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addApproveTempBtn, RecyclerView recyclerApproveTemp,
      SwipeRefreshLayout swipeApproveTemp, BaseTitlebarLayoutBinding titleApproveTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addApproveTempBtn = addApproveTempBtn;
    this.recyclerApproveTemp = recyclerApproveTemp;
    this.swipeApproveTemp = swipeApproveTemp;
    this.titleApproveTemp = titleApproveTemp;
  }

  @NonNull
  public static ApproveTempActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the root is not added to root, and root only provides layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ApproveTempActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApproveTempActivityBinding>inflateInternal(inflater, R.layout.approve_temp_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveTempActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ApproveTempActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApproveTempActivityBinding>inflateInternal(inflater, R.layout.approve_temp_activity, null, false, component);
  }

  /**
   * Wraps a view that was inflated from approve_temp_activity.
   */
  public static ApproveTempActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApproveTempActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApproveTempActivityBinding)bind(component, view, R.layout.approve_temp_activity);
  }
}
