/*
 * Binds the two views of the tab_viewpager_merge layout, a TabLayout and a ViewPager2, and offers
 * static factories that either inflate that layout or wrap views already inflated from it. Each
 * entry point without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin, which does the real work through ViewDataBinding.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TabViewpagerMergeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pagerBase2;

  @NonNull
  public final TabLayout tabBase2;

  /**
   * Subclasses pass in views already located in the inflated layout, and _localFieldCount is the
   * number of observed slots the base class keeps for this binding.
   */
  protected TabViewpagerMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pagerBase2, TabLayout tabBase2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerBase2 = pagerBase2;
    this.tabBase2 = tabBase2;
  }

  @NonNull
  public static TabViewpagerMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TabViewpagerMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabViewpagerMergeBinding>inflateInternal(inflater, R.layout.tab_viewpager_merge, root, attachToRoot, component);
  }

  @NonNull
  public static TabViewpagerMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TabViewpagerMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned views are not attached to anything
    // yet.
    return ViewDataBinding.<TabViewpagerMergeBinding>inflateInternal(inflater, R.layout.tab_viewpager_merge, null, false, component);
  }

  public static TabViewpagerMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TabViewpagerMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from tab_viewpager_merge, because the result is cast to this type.
    return (TabViewpagerMergeBinding)bind(component, view, R.layout.tab_viewpager_merge);
  }
}
