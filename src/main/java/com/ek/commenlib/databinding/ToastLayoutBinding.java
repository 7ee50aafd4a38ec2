/*
 * Gives typed access to toast_layout, whose only exposed view is the TextView toastTv. The static
 * inflate and bind methods either create the binding or attach it to an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones, which give R.layout.toast_layout to the data binding library. The constructor stores
 * toastTv once in a final field.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class ToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView toastTv;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
   */
  protected ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toastTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastTv = toastTv;
  }

  /**
   * Inflates under root with the default component, and attachToRoot decides whether the result is
   * added to root.
   */
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result detached.
   */
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from toast_layout.
   */
  @NonNull
  public static ToastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of toast_layout.
    return (ToastLayoutBinding)bind(component, view, R.layout.toast_layout);
  }
}
