/*
 * Exposes the RecyclerView and title TextView of the cert_info_preview_fragment layout, plus the
 * static factories that create or attach this binding. All four inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads reach
 * ViewDataBinding.bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.stu.furtherstudy.R;

public abstract class CertInfoPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCert;

  @NonNull
  public final TextView titleTv;

  /**
   * Receives the RecyclerView first and the title second. The subclass must keep that order when
   * it unpacks its slot array.
   */
  protected CertInfoPreviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerCert, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCert = recyclerCert;
    this.titleTv = titleTv;
  }

  /**
   * With attachToRoot true, the inflated tree is inserted into root. With false, it stays detached
   * and root is used only for layout parameters.
   */
  @NonNull
  public static CertInfoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertInfoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertInfoPreviewFragmentBinding>inflateInternal(inflater, R.layout.cert_info_preview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CertInfoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertInfoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertInfoPreviewFragmentBinding>inflateInternal(inflater, R.layout.cert_info_preview_fragment, null, false, component);
  }

  /**
   * Wraps a view inflated from cert_info_preview_fragment, using the default component.
   */
  public static CertInfoPreviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertInfoPreviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CertInfoPreviewFragmentBinding)bind(component, view, R.layout.cert_info_preview_fragment);
  }
}
