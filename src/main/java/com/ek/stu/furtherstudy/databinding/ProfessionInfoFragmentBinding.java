/*
 * Declares the binding for profession_info_fragment. It holds two InfoTextViewLayouts, the submit
 * LinearLayout and its DoubleBtnView, plus four nested bindings for the included yishi, yaoshi,
 * jishi and huli layouts. The views inside an include are reached through its nested binding
 * object rather than through fields here. The static inflate and bind overloads forward to
 * R.layout.profession_info_fragment through ViewDataBinding, using the default component when none
 * is given.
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

import com.ek.commenlib.widget.DoubleBtnView;
import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.stu.furtherstudy.R;

public abstract class ProfessionInfoFragmentBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its own fields give access to that layout's views.
   */
  @NonNull
  public final ProHuliInfoLayoutBinding huliLayout;

  @NonNull
  public final ProJishiInfoLayoutBinding jishiLayout;

  @NonNull
  public final InfoTextViewLayout stuMajorView;

  @NonNull
  public final InfoTextViewLayout stuProView;

  @NonNull
  public final DoubleBtnView submitBtnView;

  @NonNull
  public final LinearLayout submitCl;

  @NonNull
  public final ProYaoshiInfoLayoutBinding yaoshiLayout;

  /**
   * Views of the included pro_yishi_info_layout are reached through this object, for example
   * yishiLayout.registerStatusView.
   */
  @NonNull
  public final ProYishiInfoLayoutBinding yishiLayout;

  /**
   * Parameters are in field-name order, with nested bindings passed in alongside plain views, so
   * the subclass has to match this order exactly.
   */
  protected ProfessionInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProHuliInfoLayoutBinding huliLayout, ProJishiInfoLayoutBinding jishiLayout,
      InfoTextViewLayout stuMajorView, InfoTextViewLayout stuProView, DoubleBtnView submitBtnView,
      LinearLayout submitCl, ProYaoshiInfoLayoutBinding yaoshiLayout,
      ProYishiInfoLayoutBinding yishiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huliLayout = huliLayout;
    this.jishiLayout = jishiLayout;
    this.stuMajorView = stuMajorView;
    this.stuProView = stuProView;
    this.submitBtnView = submitBtnView;
    this.submitCl = submitCl;
    this.yaoshiLayout = yaoshiLayout;
    this.yishiLayout = yishiLayout;
  }

  @NonNull
  public static ProfessionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also builds the four nested bindings, because the include information
    // belongs to the concrete subclass.
    return ViewDataBinding.<ProfessionInfoFragmentBinding>inflateInternal(inflater, R.layout.profession_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so container layout parameters are not applied at inflation.
    return ViewDataBinding.<ProfessionInfoFragmentBinding>inflateInternal(inflater, R.layout.profession_info_fragment, null, false, component);
  }

  public static ProfessionInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a profession_info_fragment layout for the layout-id lookup to
    // produce this binding type.
    return (ProfessionInfoFragmentBinding)bind(component, view, R.layout.profession_info_fragment);
  }
}
