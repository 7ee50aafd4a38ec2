/*
 * Declares the binding type for layout chip_style3, holding its one Chip as chipItem. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or the library bind with that layout
 * id. The forms without a component pass DataBindingUtil.getDefaultComponent() and then delegate.
 * ChipStyle3BindingImpl provides the concrete behaviour.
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
import com.google.android.material.chip.Chip;

public abstract class ChipStyle3Binding extends ViewDataBinding {
  /**
   * Set in the constructor only, and final, so it always refers to the same Chip.
   */
  public final Chip chipItem;

  protected ChipStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipItem = chipItem;
  }

  @NonNull
  public static ChipStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the result is added to root, and root may be null.
    return ViewDataBinding.<ChipStyle3Binding>inflateInternal(inflater, R.layout.chip_style3, root, attachToRoot, component);
  }

  @NonNull
  public static ChipStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached.
    return ViewDataBinding.<ChipStyle3Binding>inflateInternal(inflater, R.layout.chip_style3, null, false, component);
  }

  @NonNull
  public static ChipStyle3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipStyle3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from chip_style3.
    return (ChipStyle3Binding)bind(component, view, R.layout.chip_style3);
  }
}
