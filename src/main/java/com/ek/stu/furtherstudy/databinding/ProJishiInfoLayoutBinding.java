/*
 * Declares the binding for pro_jishi_info_layout. It holds four public final views: three
 * InfoTextViewLayout rows and the LinearLayout yishiLl. A subclass fills them through the
 * constructor, and the static inflate and bind overloads create or look up that binding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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

public abstract class ProJishiInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final InfoTextViewLayout jsApprovalDateView;

  @NonNull
  public final InfoTextViewLayout jsZgCertCodeView;

  @NonNull
  public final LinearLayout yishiLl;

  @NonNull
  public final InfoTextViewLayout ysLevelView;

  /**
   * Views arrive in alphabetical order by field name, so yishiLl comes third, between the two js
   * rows and ysLevelView, and a subclass must match that order.
   */
  protected ProJishiInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoTextViewLayout jsApprovalDateView, InfoTextViewLayout jsZgCertCodeView,
      LinearLayout yishiLl, InfoTextViewLayout ysLevelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jsApprovalDateView = jsApprovalDateView;
    this.jsZgCertCodeView = jsZgCertCodeView;
    this.yishiLl = yishiLl;
    this.ysLevelView = ysLevelView;
  }

  @NonNull
  public static ProJishiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProJishiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProJishiInfoLayoutBinding>inflateInternal(inflater, R.layout.pro_jishi_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProJishiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProJishiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view.
    return ViewDataBinding.<ProJishiInfoLayoutBinding>inflateInternal(inflater, R.layout.pro_jishi_info_layout, null, false, component);
  }

  public static ProJishiInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProJishiInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from pro_jishi_info_layout, cast to this
    // type.
    return (ProJishiInfoLayoutBinding)bind(component, view, R.layout.pro_jishi_info_layout);
  }
}
