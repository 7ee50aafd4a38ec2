/*
 * Abstract binding for the performance level selection layout. It exposes a RecyclerView, a submit
 * button, its container and the shared title bar binding as final fields, which a subclass fills
 * in its constructor. Static factories inflate the layout or bind to an existing view. The
 * overloads without a component pass DataBindingUtil's default component, and the overloads that
 * take one are deprecated.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class PerformanceSelectLevelActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPerLevel;

  @NonNull
  public final MaterialButton submitPerformanceBtn;

  @NonNull
  public final ConstraintLayout submitPerformanceCl;

  /**
   * Binding of the shared title bar layout from another module's resources.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * _localFieldCount is the number of observed child fields passed up by the subclass.
   */
  protected PerformanceSelectLevelActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerPerLevel, MaterialButton submitPerformanceBtn,
      ConstraintLayout submitPerformanceCl, TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPerLevel = recyclerPerLevel;
    this.submitPerformanceBtn = submitPerformanceBtn;
    this.submitPerformanceCl = submitPerformanceCl;
    this.titleBar = titleBar;
  }

  @NonNull
  public static PerformanceSelectLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; a null root needs attachToRoot
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceSelectLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates performance_select_level_activity and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<PerformanceSelectLevelActivityBinding>inflateInternal(inflater, R.layout.performance_select_level_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PerformanceSelectLevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceSelectLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached.
    return ViewDataBinding.<PerformanceSelectLevelActivityBinding>inflateInternal(inflater, R.layout.performance_select_level_activity, null, false, component);
  }

  public static PerformanceSelectLevelActivityBinding bind(@NonNull View view) {
    // The view must be the root of a performance_select_level_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerformanceSelectLevelActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PerformanceSelectLevelActivityBinding)bind(component, view, R.layout.performance_select_level_activity);
  }
}
