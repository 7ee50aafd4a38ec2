/*
 * Declares the binding type for layout chip_item_corner_2 and holds its one Chip as chipItem.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the library bind,
 * always with that layout id. The overloads without a component argument only supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 * ChipItemCorner2BindingImpl supplies the rebind behaviour.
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

public abstract class ChipItemCorner2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view, and final, so it stays the same Chip for the
   * life of the binding.
   */
  public final Chip chipItem;

  protected ChipItemCorner2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipItem = chipItem;
  }

  @NonNull
  public static ChipItemCorner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemCorner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, which may be null.
    return ViewDataBinding.<ChipItemCorner2Binding>inflateInternal(inflater, R.layout.chip_item_corner_2, root, attachToRoot, component);
  }

  @NonNull
  public static ChipItemCorner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemCorner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached to any parent.
    return ViewDataBinding.<ChipItemCorner2Binding>inflateInternal(inflater, R.layout.chip_item_corner_2, null, false, component);
  }

  @NonNull
  public static ChipItemCorner2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemCorner2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chip_item_corner_2.
    return (ChipItemCorner2Binding)bind(component, view, R.layout.chip_item_corner_2);
  }
}
