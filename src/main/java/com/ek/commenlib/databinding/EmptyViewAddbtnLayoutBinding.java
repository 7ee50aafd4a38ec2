/*
 * Binds the empty_view_addbtn_layout layout to typed, final references for an icon, a title, a
 * description and a text view named as an add button. The no-component factories pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component send this
 * layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete
 * subclass. The fields are set once, by the protected constructor.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewAddbtnLayoutBinding extends ViewDataBinding {
  /**
   * This is a TextView, not a Button, so any click handling must be attached to it directly.
   */
  @NonNull
  public final TextView addBtnEmptyViewTv;

  @NonNull
  public final TextView descEmptyViewTv;

  @NonNull
  public final ImageView iconEmptyViewIv;

  @NonNull
  public final TextView titleEmptyViewTv;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass passes 0.
   */
  protected EmptyViewAddbtnLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBtnEmptyViewTv, TextView descEmptyViewTv,
      ImageView iconEmptyViewIv, TextView titleEmptyViewTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtnEmptyViewTv = addBtnEmptyViewTv;
    this.descEmptyViewTv = descEmptyViewTv;
    this.iconEmptyViewIv = iconEmptyViewIv;
    this.titleEmptyViewTv = titleEmptyViewTv;
  }

  @NonNull
  public static EmptyViewAddbtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewAddbtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the tree can take layout params from it, and with attachToRoot true it
    // is also added to root.
    return ViewDataBinding.<EmptyViewAddbtnLayoutBinding>inflateInternal(inflater, com.ek.commenlib.R.layout.empty_view_addbtn_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewAddbtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewAddbtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<EmptyViewAddbtnLayoutBinding>inflateInternal(inflater, com.ek.commenlib.R.layout.empty_view_addbtn_layout, null, false, component);
  }

  public static EmptyViewAddbtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewAddbtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from empty_view_addbtn_layout; the cast
    // narrows the library's generic result to this type.
    return (EmptyViewAddbtnLayoutBinding)bind(component, view, com.ek.commenlib.R.layout.empty_view_addbtn_layout);
  }
}
