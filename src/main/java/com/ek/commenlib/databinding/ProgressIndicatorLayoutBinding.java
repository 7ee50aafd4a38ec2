/*
 * Gives typed entry points for inflating or attaching the progress_indicator_layout resource. The
 * plain inflate and bind overloads pass DataBindingUtil's default component to their deprecated
 * counterparts. Those hand the layout id to ViewDataBinding's inflateInternal or bind. The class
 * is abstract and declares no view fields, so callers get only the root-level binding behaviour.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class ProgressIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public static ProgressIndicatorLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressIndicatorLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot false, root still supplies layout parameters to the inflated view, but the
    // view stays detached.
    return ViewDataBinding.<ProgressIndicatorLayoutBinding>inflateInternal(inflater, R.layout.progress_indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressIndicatorLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressIndicatorLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Null root and false mean the inflated view has no parent and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ProgressIndicatorLayoutBinding>inflateInternal(inflater, R.layout.progress_indicator_layout, null, false, component);
  }

  public static ProgressIndicatorLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressIndicatorLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the library which binding to build; the cast assumes the view really
    // came from progress_indicator_layout.
    return (ProgressIndicatorLayoutBinding)bind(component, view, R.layout.progress_indicator_layout);
  }

  /**
   * localFieldCount is how many observable fields the subclass watches; the implementation passes
   * 0.
   */
  protected ProgressIndicatorLayoutBinding(Object _bindingComponent, View _root, int localFieldCount) {
    super(_bindingComponent, _root, localFieldCount);
  }
}
