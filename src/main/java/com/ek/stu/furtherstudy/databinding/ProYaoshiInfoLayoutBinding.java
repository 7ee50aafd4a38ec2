/*
 * Declares the binding for pro_yaoshi_info_layout. It holds ten public final views, nine
 * InfoTextViewLayout rows and the LinearLayout yishiLl, which a subclass assigns once through the
 * constructor. The static inflate overloads build a new tree from that layout, and bind returns
 * the binding of a tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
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

import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.stu.furtherstudy.R;

public abstract class ProYaoshiInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final InfoTextViewLayout yaoShiApproveDateView;

  @NonNull
  public final InfoTextViewLayout yaoShiZgCertCodeView;

  @NonNull
  public final InfoTextViewLayout yaoShiZgProView;

  @NonNull
  public final LinearLayout yishiLl;

  @NonNull
  public final InfoTextViewLayout ysValidEndDateView;

  @NonNull
  public final InfoTextViewLayout ysValidStartDateView;

  @NonNull
  public final InfoTextViewLayout ysZyCertCodeView;

  @NonNull
  public final InfoTextViewLayout ysZyRegisterAddressView;

  @NonNull
  public final InfoTextViewLayout ysZyRegisterRangeView;

  @NonNull
  public final InfoTextViewLayout ysZyRegisterTypeView;

  /**
   * Parameters are in alphabetical order by field name, from yaoShiApproveDateView to
   * ysZyRegisterTypeView, with yishiLl fourth; a subclass must pass every view in exactly this
   * position, because the types alone would not catch two rows swapped.
   */
  protected ProYaoshiInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoTextViewLayout yaoShiApproveDateView, InfoTextViewLayout yaoShiZgCertCodeView,
      InfoTextViewLayout yaoShiZgProView, LinearLayout yishiLl,
      InfoTextViewLayout ysValidEndDateView, InfoTextViewLayout ysValidStartDateView,
      InfoTextViewLayout ysZyCertCodeView, InfoTextViewLayout ysZyRegisterAddressView,
      InfoTextViewLayout ysZyRegisterRangeView, InfoTextViewLayout ysZyRegisterTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yaoShiApproveDateView = yaoShiApproveDateView;
    this.yaoShiZgCertCodeView = yaoShiZgCertCodeView;
    this.yaoShiZgProView = yaoShiZgProView;
    this.yishiLl = yishiLl;
    this.ysValidEndDateView = ysValidEndDateView;
    this.ysValidStartDateView = ysValidStartDateView;
    this.ysZyCertCodeView = ysZyCertCodeView;
    this.ysZyRegisterAddressView = ysZyRegisterAddressView;
    this.ysZyRegisterRangeView = ysZyRegisterRangeView;
    this.ysZyRegisterTypeView = ysZyRegisterTypeView;
  }

  @NonNull
  public static ProYaoshiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new tree is added to root only when attachToRoot is true, and the typed binding is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProYaoshiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the XML that is inflated, so the binding always carries the ten fields
    // above.
    return ViewDataBinding.<ProYaoshiInfoLayoutBinding>inflateInternal(inflater, R.layout.pro_yaoshi_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProYaoshiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProYaoshiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ProYaoshiInfoLayoutBinding>inflateInternal(inflater, R.layout.pro_yaoshi_info_layout, null, false, component);
  }

  public static ProYaoshiInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProYaoshiInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view that was already inflated from pro_yaoshi_info_layout and returns its binding,
    // cast to this type.
    return (ProYaoshiInfoLayoutBinding)bind(component, view, R.layout.pro_yaoshi_info_layout);
  }
}
