/*
 * Data-binding class for the change_dorm_activity layout, giving typed access to its search box,
 * tab strip, title bar and ViewPager2. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and the ones taking no component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;

import com.ek.dormlib.R;

public abstract class ChangeDormActivityBinding extends ViewDataBinding {
  @NonNull
  public final SearchInputboxLayoutBinding searchChangeDorm;

  @NonNull
  public final TabLayout tabChangeDorm;

  @NonNull
  public final TitlebarCommenLayoutBinding titleChangeDorm;

  @NonNull
  public final ViewPager2 viewPagerChangeDorm;

  /**
   * The four views are stored after the superclass constructor has taken the binding component,
   * root view and local field count.
   */
  protected ChangeDormActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchInputboxLayoutBinding searchChangeDorm,
      TabLayout tabChangeDorm,
      TitlebarCommenLayoutBinding titleChangeDorm,
      ViewPager2 viewPagerChangeDorm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchChangeDorm = searchChangeDorm;
    this.tabChangeDorm = tabChangeDorm;
    this.titleChangeDorm = titleChangeDorm;
    this.viewPagerChangeDorm = viewPagerChangeDorm;
  }

  @NonNull
  public static ChangeDormActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeDormActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeDormActivityBinding>inflateInternal(inflater, R.layout.change_dorm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeDormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeDormActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ChangeDormActivityBinding>inflateInternal(inflater, R.layout.change_dorm_activity, null, false, component);
  }

  public static ChangeDormActivityBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeDormActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, cast here to this layout's binding
    // type.
    return (ChangeDormActivityBinding)bind(component, view, R.layout.change_dorm_activity);
  }
}
