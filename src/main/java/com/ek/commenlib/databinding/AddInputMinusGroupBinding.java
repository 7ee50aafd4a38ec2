/*
 * Typed access to the views of the add_input_minus_group layout. The inflate overloads create a
 * new view tree and bind wraps one that already exists. Each returns an object whose four public
 * fields point at two TextViews and two EditTexts. Overloads without a component argument pass
 * DataBindingUtil's default component, and every path ends in ViewDataBinding's inflateInternal or
 * bind with the same layout id.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class AddInputMinusGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView addInputTv;

  @NonNull
  public final TextView minusInputTv;

  @NonNull
  public final EditText numFloatInputEt;

  @NonNull
  public final EditText numInputTv;

  /**
   * Only subclasses call this. The four views arrive already found in the inflated tree and are
   * stored in final fields, so they stay the same for the life of the binding.
   */
  protected AddInputMinusGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addInputTv, TextView minusInputTv, EditText numFloatInputEt, EditText numInputTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInputTv = addInputTv;
    this.minusInputTv = minusInputTv;
    this.numFloatInputEt = numFloatInputEt;
    this.numInputTv = numInputTv;
  }

  @NonNull
  public static AddInputMinusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  @Deprecated
  public static AddInputMinusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddInputMinusGroupBinding>inflateInternal(inflater, R.layout.add_input_minus_group, root, attachToRoot, component);
  }

  @NonNull
  public static AddInputMinusGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  @Deprecated
  public static AddInputMinusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddInputMinusGroupBinding>inflateInternal(inflater, R.layout.add_input_minus_group, null, false, component);
  }

  /**
   * Expects a view that was inflated from add_input_minus_group, since the layout id passed on is
   * fixed.
   */
  public static AddInputMinusGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddInputMinusGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddInputMinusGroupBinding)bind(component, view, R.layout.add_input_minus_group);
  }
}
