/*
 * Gives typed access to the three MaterialButton views of smart_double_btn_layout: centerBtn,
 * leftBtn and rightBtn. The static inflate methods create the tree from that layout, and the bind
 * methods wrap one already inflated. Overloads without a component use DataBindingUtil's default
 * before reaching inflateInternal or the instance bind. The protected constructor assigns the
 * buttons to final fields.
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
import com.google.android.material.button.MaterialButton;

/**
 * Declared abstract, so callers see only the three button fields; instances come from the inflate
 * and bind methods.
 */
public abstract class SmartDoubleBtnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton centerBtn;

  @NonNull
  public final MaterialButton leftBtn;

  @NonNull
  public final MaterialButton rightBtn;

  /**
   * Stores the buttons in the order given, so callers must pass them as center, left, right to
   * match the fields.
   */
  protected SmartDoubleBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton centerBtn, MaterialButton leftBtn, MaterialButton rightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerBtn = centerBtn;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
  }

  @NonNull
  public static SmartDoubleBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to a non-null root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static SmartDoubleBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartDoubleBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartDoubleBtnLayoutBinding>inflateInternal(inflater, R.layout.smart_double_btn_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartDoubleBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartDoubleBtnLayoutBinding>inflateInternal(inflater, R.layout.smart_double_btn_layout, null, false, component);
  }

  public static SmartDoubleBtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartDoubleBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The instance bind returns the general ViewDataBinding type, so the result is narrowed to
    // this class.
    return (SmartDoubleBtnLayoutBinding)bind(component, view, R.layout.smart_double_btn_layout);
  }
}
