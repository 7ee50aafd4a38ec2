/*
 * Exposes two TextViews from the dorm_completed_out_type_layout layout as public final fields. The
 * constructor stores them once, and the static inflate and bind methods return the layout's
 * concrete binding through ViewDataBinding and DataBindingUtil. The non-deprecated forms supply
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public abstract class DormCompletedOutTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView stuNumDormTv;

  @NonNull
  public final TextView stuTypeDormTv;

  /**
   * Both views are assigned once here; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected DormCompletedOutTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView stuNumDormTv, TextView stuTypeDormTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stuNumDormTv = stuNumDormTv;
    this.stuTypeDormTv = stuTypeDormTv;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static DormCompletedOutTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DormCompletedOutTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout resource is inflated and its binding is returned.
    return ViewDataBinding.<DormCompletedOutTypeLayoutBinding>inflateInternal(inflater, R.layout.dorm_completed_out_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DormCompletedOutTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DormCompletedOutTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce an unattached view without parent layout params.
    return ViewDataBinding.<DormCompletedOutTypeLayoutBinding>inflateInternal(inflater, R.layout.dorm_completed_out_type_layout, null, false, component);
  }

  /**
   * Binds to an existing view from this layout without inflating anything.
   */
  public static DormCompletedOutTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DormCompletedOutTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's binding type.
    return (DormCompletedOutTypeLayoutBinding)bind(component, view, R.layout.dorm_completed_out_type_layout);
  }
}
