/*
 * Declares the binding type for layout chip_style2, exposing its single Chip as chipItem2. All
 * static factories pass the layout id to ViewDataBinding.inflateInternal or to the library bind.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated versions. The field name differs from the other Chip bindings, so callers must
 * use chipItem2 here.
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

public abstract class ChipStyle2Binding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, and final, so it is never reassigned.
   */
  public final Chip chipItem2;

  protected ChipStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipItem2 = chipItem2;
  }

  @NonNull
  public static ChipStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view joins root.
    return ViewDataBinding.<ChipStyle2Binding>inflateInternal(inflater, R.layout.chip_style2, root, attachToRoot, component);
  }

  @NonNull
  public static ChipStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ChipStyle2Binding>inflateInternal(inflater, R.layout.chip_style2, null, false, component);
  }

  @NonNull
  public static ChipStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, assuming the view came from chip_style2.
    return (ChipStyle2Binding)bind(component, view, R.layout.chip_style2);
  }
}
