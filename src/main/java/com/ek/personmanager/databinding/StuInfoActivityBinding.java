/*
 * Gives typed access to the stu_info_activity layout: a TabLayout, a ViewPager2 and the nested
 * binding of an included title bar. Static inflate and bind overloads create the binding. Those
 * without a component argument forward DataBindingUtil's default component to the variant that
 * passes stu_info_activity to the ViewDataBinding base.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.personmanager.R;
import com.google.android.material.tabs.TabLayout;

public abstract class StuInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabStuInfo;
  /**
   * Holds the binding object of the included titlebar_commen_layout, through which its own views
   * are reached.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarStuInfo;
  @NonNull
  public final ViewPager2 viewPagerStuInfo;

  protected StuInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabStuInfo, TitlebarCommenLayoutBinding titleBarStuInfo,
      ViewPager2 viewPagerStuInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabStuInfo = tabStuInfo;
    this.titleBarStuInfo = titleBarStuInfo;
    this.viewPagerStuInfo = viewPagerStuInfo;
  }

  @NonNull
  public static StuInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<StuInfoActivityBinding>inflateInternal(inflater, R.layout.stu_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StuInfoActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuInfoActivityBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root is inflated detached and must be attached by the caller.
    return ViewDataBinding.<StuInfoActivityBinding>inflateInternal(inflater, R.layout.stu_info_activity, null, false, component);
  }

  public static StuInfoActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuInfoActivityBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from stu_info_activity, since bind resolves the
    // binding by that layout id.
    return (StuInfoActivityBinding)bind(component, view, R.layout.stu_info_activity);
  }
}
