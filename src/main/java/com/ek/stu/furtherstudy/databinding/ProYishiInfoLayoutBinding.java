/*
 * Declares the binding for the pro_yishi_info_layout layout. It holds final references to the
 * layout's root LinearLayout and its nine InfoRadioGroupLayout and InfoTextViewLayout children,
 * and offers static inflate and bind entry points. The overloads without a component forward to
 * the ones that take one, passing DataBindingUtil's default component. The overloads that take a
 * component hand R.layout.pro_yishi_info_layout to ViewDataBinding, which builds the concrete
 * subclass. Every field is assigned once, in the constructor.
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

import com.ek.commenlib.widget.InfoRadioGroupLayout;
import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.stu.furtherstudy.R;

/**
 * Abstract so that the layout id lookup in ViewDataBinding can supply the subclass that fills
 * these fields from the inflated tree.
 */
public abstract class ProYishiInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final InfoRadioGroupLayout registerStatusView;

  @NonNull
  public final LinearLayout yishiLl;

  @NonNull
  public final InfoTextViewLayout ysZgCertCodeView;

  @NonNull
  public final InfoTextViewLayout ysZgGetDateView;

  @NonNull
  public final InfoTextViewLayout ysZgOrgView;

  @NonNull
  public final InfoTextViewLayout ysZgProView;

  @NonNull
  public final InfoTextViewLayout ysZyCertCodeView;

  @NonNull
  public final InfoTextViewLayout ysZyRegisterAddressView;

  @NonNull
  public final InfoTextViewLayout ysZyRegisterRangeView;

  @NonNull
  public final InfoTextViewLayout ysZyRegisterTypeView;

  /**
   * Parameters run in field-name order, not in view order, so a subclass must pass each cast view
   * in exactly this position or a field gets the wrong view.
   */
  protected ProYishiInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoRadioGroupLayout registerStatusView, LinearLayout yishiLl,
      InfoTextViewLayout ysZgCertCodeView, InfoTextViewLayout ysZgGetDateView,
      InfoTextViewLayout ysZgOrgView, InfoTextViewLayout ysZgProView,
      InfoTextViewLayout ysZyCertCodeView, InfoTextViewLayout ysZyRegisterAddressView,
      InfoTextViewLayout ysZyRegisterRangeView, InfoTextViewLayout ysZyRegisterTypeView) {
    // A local field count of zero means this binding observes no data objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.registerStatusView = registerStatusView;
    this.yishiLl = yishiLl;
    this.ysZgCertCodeView = ysZgCertCodeView;
    this.ysZgGetDateView = ysZgGetDateView;
    this.ysZgOrgView = ysZgOrgView;
    this.ysZgProView = ysZgProView;
    this.ysZyCertCodeView = ysZyCertCodeView;
    this.ysZyRegisterAddressView = ysZyRegisterAddressView;
    this.ysZyRegisterRangeView = ysZyRegisterRangeView;
    this.ysZyRegisterTypeView = ysZyRegisterTypeView;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the inflated
   * tree is added to root, and the binding is returned either way.
   */
  @NonNull
  public static ProYishiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProYishiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProYishiInfoLayoutBinding>inflateInternal(inflater, R.layout.pro_yishi_info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that would come from a container are not applied
   * until the caller adds the root view somewhere.
   */
  @NonNull
  public static ProYishiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProYishiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProYishiInfoLayoutBinding>inflateInternal(inflater, R.layout.pro_yishi_info_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated pro_yishi_info_layout, because the lookup goes by
   * that layout id.
   */
  public static ProYishiInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProYishiInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProYishiInfoLayoutBinding)bind(component, view, R.layout.pro_yishi_info_layout);
  }
}
