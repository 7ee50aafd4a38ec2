/*
 * Gives typed access to the cert_info_fragment layout's RecyclerView, DoubleBtnView and
 * LinearLayout, along with static factories that inflate the layout or wrap an existing view. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * component-less ones pass DataBindingUtil.getDefaultComponent().
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.widget.DoubleBtnView;
import com.ek.stu.furtherstudy.R;

public abstract class CertInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCert;

  @NonNull
  public final DoubleBtnView submitBtnView;

  @NonNull
  public final LinearLayout submitCl;

  /**
   * The subclass passes views in the order recyclerCert, submitBtnView, submitCl. This matches the
   * parameter list, not the slot order of its id table.
   */
  protected CertInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCert, DoubleBtnView submitBtnView, LinearLayout submitCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCert = recyclerCert;
    this.submitBtnView = submitBtnView;
    this.submitCl = submitCl;
  }

  /**
   * root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
   * tree is also added to it.
   */
  @NonNull
  public static CertInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertInfoFragmentBinding>inflateInternal(inflater, R.layout.cert_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CertInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertInfoFragmentBinding>inflateInternal(inflater, R.layout.cert_info_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from cert_info_fragment. The default component is supplied and the
   * result is cast.
   */
  public static CertInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CertInfoFragmentBinding)bind(component, view, R.layout.cert_info_fragment);
  }
}
