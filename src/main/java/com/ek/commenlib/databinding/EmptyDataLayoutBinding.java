/*
 * Binds the empty_data_layout layout to typed, final references for a button, a description text
 * view and an image. The no-component inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component send this
 * layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete
 * subclass. The fields are set once, by the protected constructor.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmptyData;

  @NonNull
  public final TextView descEmptyDataTv;

  @NonNull
  public final ImageView noDataImage;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass passes 0, because
   * nothing here is observed.
   */
  protected EmptyDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmptyData, TextView descEmptyDataTv, ImageView noDataImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmptyData = btnEmptyData;
    this.descEmptyDataTv = descEmptyDataTv;
    this.noDataImage = noDataImage;
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the tree can take layout params from it, and with attachToRoot true it
    // is also added to root.
    return ViewDataBinding.<EmptyDataLayoutBinding>inflateInternal(inflater, com.ek.commenlib.R.layout.empty_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<EmptyDataLayoutBinding>inflateInternal(inflater, com.ek.commenlib.R.layout.empty_data_layout, null, false, component);
  }

  public static EmptyDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from empty_data_layout; the cast narrows the
    // library's generic result to this type.
    return (EmptyDataLayoutBinding)bind(component, view, com.ek.commenlib.R.layout.empty_data_layout);
  }
}
