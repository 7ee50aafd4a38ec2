/*
 * Holds the typed views of the select_role_activity layout and offers static inflate and bind
 * helpers for it. The views are a RecyclerView, a TextView, a MaterialButton and an included title
 * bar binding. Overloads without a component pick DataBindingUtil's default component and defer to
 * the deprecated overloads, which inflate or bind by layout id. The concrete subclass passes the
 * found views into the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.R;
import com.google.android.material.button.MaterialButton;

public abstract class SelectRoleActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRole;

  @NonNull
  public final TextView selectNumRoleTv;

  @NonNull
  public final MaterialButton submitRoleBtn;

  @NonNull
  public final TitlebarCommenLayoutBinding titleRole;

  /**
   * Parameter order decides which view lands in which field, so subclasses must pass recyclerRole,
   * selectNumRoleTv, submitRoleBtn and titleRole in that order.
   */
  protected SelectRoleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRole, TextView selectNumRoleTv, MaterialButton submitRoleBtn,
      TitlebarCommenLayoutBinding titleRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRole = recyclerRole;
    this.selectNumRoleTv = selectNumRoleTv;
    this.submitRoleBtn = submitRoleBtn;
    this.titleRole = titleRole;
  }

  /**
   * When parent is given, it supplies layout parameters, and the root is added to it only if
   * attachToParent is true.
   */
  @NonNull
  public static SelectRoleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRoleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SelectRoleActivityBinding>inflateInternal(inflater, R.layout.select_role_activity, parent, attachToParent, component);
  }

  @NonNull
  public static SelectRoleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRoleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectRoleActivityBinding>inflateInternal(inflater, R.layout.select_role_activity, null, false, component);
  }

  public static SelectRoleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRoleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this view is of this type, which holds when the
    // view was inflated from select_role_activity.
    return (SelectRoleActivityBinding)bind(component, view, R.layout.select_role_activity);
  }
}
