/*
 * Gives typed access to slide_condition_select_layout, whose only exposed view is
 * slideFragmentContainer, a LinearLayout. The inflate methods create that tree, and the bind
 * methods wrap one already inflated. The overloads without a component supply DataBindingUtil's
 * default component and reach inflateInternal or the instance bind with the same layout id.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class SlideConditionSelectLayoutBinding extends ViewDataBinding {
  /**
   * Root view of the layout, assigned once by the protected constructor.
   */
  @NonNull
  public final LinearLayout slideFragmentContainer;

  protected SlideConditionSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout slideFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideFragmentContainer = slideFragmentContainer;
  }

  /**
   * Produces a detached tree by passing a null parent and attachToRoot false through the component
   * overload.
   */
  @NonNull
  public static SlideConditionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlideConditionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideConditionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlideConditionSelectLayoutBinding>inflateInternal(inflater, R.layout.slide_condition_select_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlideConditionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideConditionSelectLayoutBinding>inflateInternal(inflater, R.layout.slide_condition_select_layout, null, false, component);
  }

  /**
   * Wraps an existing view using the default component; the deprecated overload narrows the
   * general result to this type.
   */
  public static SlideConditionSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideConditionSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SlideConditionSelectLayoutBinding)bind(component, view, R.layout.slide_condition_select_layout);
  }
}
