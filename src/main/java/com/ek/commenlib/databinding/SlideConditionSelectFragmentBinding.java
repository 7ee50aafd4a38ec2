/*
 * Gives typed access to three views of slide_condition_select_fragment: the root LinearLayout and
 * two text views inside it. The inflate methods build the tree from that layout resource, and the
 * bind methods wrap an existing one. Overloads without a component fill in DataBindingUtil's
 * default before reaching inflateInternal or the instance-level bind.
 * SlideConditionSelectFragmentBindingImpl provides the concrete instance through the protected
 * constructor.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class SlideConditionSelectFragmentBinding extends ViewDataBinding {
  /**
   * The layout's root view; the concrete binding fills it from slot 0.
   */
  @NonNull
  public final LinearLayout selectSlideLL;

  @NonNull
  public final TextView selectSlideTitleTv;

  @NonNull
  public final TextView selectSlideTv;

  /**
   * Takes the count of observed local fields, which SlideConditionSelectFragmentBindingImpl passes
   * as 0 because this layout has no included bindings.
   */
  protected SlideConditionSelectFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout selectSlideLL, TextView selectSlideTitleTv,
      TextView selectSlideTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectSlideLL = selectSlideLL;
    this.selectSlideTitleTv = selectSlideTitleTv;
    this.selectSlideTv = selectSlideTv;
  }

  @NonNull
  public static SlideConditionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root, and the
   * binding is returned either way.
   */
  @NonNull
  public static SlideConditionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideConditionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlideConditionSelectFragmentBinding>inflateInternal(inflater, R.layout.slide_condition_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlideConditionSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideConditionSelectFragmentBinding>inflateInternal(inflater, R.layout.slide_condition_select_fragment, null, false, component);
  }

  public static SlideConditionSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that narrows the general result of the instance bind to this type.
   */
  @Deprecated
  public static SlideConditionSelectFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SlideConditionSelectFragmentBinding)bind(component, view, R.layout.slide_condition_select_fragment);
  }
}
