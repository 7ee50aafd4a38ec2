/*
 * Exposes the single RecyclerView of the dorm_approve_list_layout layout to callers. The
 * constructor stores it, and the static inflate and bind methods reach the concrete binding
 * through ViewDataBinding and DataBindingUtil. The non-deprecated overloads forward with
 * DataBindingUtil's default component.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.dormlib.R;

public abstract class DormApproveListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView approveRecycler;

  /**
   * _localFieldCount passes to ViewDataBinding unchanged; the subclass shown passes 0 because
   * nothing is observed.
   */
  protected DormApproveListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView approveRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveRecycler = approveRecycler;
  }

  /**
   * root provides layout params, and attachToRoot controls whether the view is added to it.
   */
  @NonNull
  public static DormApproveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DormApproveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; component may be null.
    return ViewDataBinding.<DormApproveListLayoutBinding>inflateInternal(inflater, R.layout.dorm_approve_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DormApproveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DormApproveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give an unattached view without parent layout params.
    return ViewDataBinding.<DormApproveListLayoutBinding>inflateInternal(inflater, R.layout.dorm_approve_list_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static DormApproveListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DormApproveListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding to this layout's type.
    return (DormApproveListLayoutBinding)bind(component, view, R.layout.dorm_approve_list_layout);
  }
}
