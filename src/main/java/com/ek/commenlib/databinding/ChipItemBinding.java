/*
 * Data-binding class for the chip_item layout, whose single bound view is a Chip exposed as
 * chipItem. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.chip_item, using DataBindingUtil's default component unless a component is passed
 * in.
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

/**
 * Typed access to chipItem, the chip that is the root of chip_item.
 */
public abstract class ChipItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipItem;

  /**
   * The binding component and local field count pass through to ViewDataBinding unchanged; only
   * the chip is stored here.
   */
  protected ChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipItem = chipItem;
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which can be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChipItemBinding>inflateInternal(inflater, R.layout.chip_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChipItemBinding>inflateInternal(inflater, R.layout.chip_item, null, false, component);
  }

  @NonNull
  public static ChipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for chip_item to this type.
    return (ChipItemBinding)bind(component, view, R.layout.chip_item);
  }
}
