/*
 * Typed access to the add_minus_group layout, which exposes three TextViews as final public
 * fields. A new tree comes from inflate and an existing one from bind. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the fixed
 * layout id to ViewDataBinding.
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

public abstract class AddMinusGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView minusTv;

  @NonNull
  public final TextView numTv;

  /**
   * Called only by subclasses once the views have been found. The fields are final and are never
   * reassigned.
   */
  protected AddMinusGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, TextView minusTv, TextView numTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.minusTv = minusTv;
    this.numTv = numTv;
  }

  @NonNull
  public static AddMinusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static AddMinusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddMinusGroupBinding>inflateInternal(inflater, R.layout.add_minus_group, root, attachToRoot, component);
  }

  @NonNull
  public static AddMinusGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static AddMinusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddMinusGroupBinding>inflateInternal(inflater, R.layout.add_minus_group, null, false, component);
  }

  /**
   * The view must come from add_minus_group, because that layout id is always the one passed on.
   */
  public static AddMinusGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMinusGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddMinusGroupBinding)bind(component, view, R.layout.add_minus_group);
  }
}
