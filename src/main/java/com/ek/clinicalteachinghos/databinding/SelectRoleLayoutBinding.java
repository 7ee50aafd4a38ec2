/*
 * Typed holder for the select_role_layout layout: one text view plus a bindable RoleBean variable
 * named item. getItem reads mItem as stored. setItem is abstract, so the concrete binding decides
 * how a new item is stored and pushed into checkboxRoleTv. Every inflate and bind overload
 * resolves to R.layout.select_role_layout. The component-less overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.model.RoleBean;

public abstract class SelectRoleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkboxRoleTv;

  /**
   * Backing field for the layout variable item; it is protected so the concrete binding's setItem
   * can write it.
   */
  @Bindable
  protected RoleBean mItem;

  protected SelectRoleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkboxRoleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRoleTv = checkboxRoleTv;
  }

  /**
   * Implemented by the concrete binding, which is where a new item turns into a scheduled rebind.
   */
  public abstract void setItem(@Nullable RoleBean item);

  @Nullable
  public RoleBean getItem() {
    // Returns the field as is, which is null until something assigns it.
    return mItem;
  }

  @NonNull
  public static SelectRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class is chosen by the data binding library for R.layout.select_role_layout.
    return ViewDataBinding.<SelectRoleLayoutBinding>inflateInternal(inflater, R.layout.select_role_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectRoleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no parent layout params until it is attached, for
    // example by a RecyclerView.
    return ViewDataBinding.<SelectRoleLayoutBinding>inflateInternal(inflater, R.layout.select_role_layout, null, false, component);
  }

  public static SelectRoleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRoleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a select_role_layout layout for the cast to hold.
    return (SelectRoleLayoutBinding)bind(component, view, R.layout.select_role_layout);
  }
}
