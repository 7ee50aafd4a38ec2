/*
 * Abstract binding for sms_manager_layout that exposes the bindings of its two included layouts as
 * fields. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the matching overload that takes one.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.ConditionSelect2LayoutBinding;
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding;
import com.ek.other.R;

public abstract class SmsManagerLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included condition_select_2_layout. It is assigned once in the constructor and
   * is final.
   */
  @NonNull
  public final ConditionSelect2LayoutBinding conditionBase2;

  /**
   * Binding of the included swipe_recycler_base_layout, likewise assigned once.
   */
  @NonNull
  public final SwipeRecyclerBaseLayoutBinding recyclerBase;

  /**
   * Only subclasses call this constructor, passing the included bindings after the root view has
   * been mapped.
   */
  protected SmsManagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionSelect2LayoutBinding conditionBase2,
      SwipeRecyclerBaseLayoutBinding recyclerBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionBase2 = conditionBase2;
    this.recyclerBase = recyclerBase;
  }

  @NonNull
  public static SmsManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sms_manager_layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<SmsManagerLayoutBinding>inflateInternal(inflater, R.layout.sms_manager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmsManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<SmsManagerLayoutBinding>inflateInternal(inflater, R.layout.sms_manager_layout, null, false, component);
  }

  @NonNull
  public static SmsManagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsManagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated and casts the result to this type.
    return (SmsManagerLayoutBinding)bind(component, view, R.layout.sms_manager_layout);
  }
}
