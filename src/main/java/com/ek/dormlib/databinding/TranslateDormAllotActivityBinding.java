/*
 * Declares typed handles to the views of translate_dorm_allot_activity: a DrawerLayout root, a
 * TabLayout, a ViewPager2 and three included layouts held as nested bindings (title bar,
 * SearchInputboxLayoutBinding and SlideConditionLayoutBinding). A subclass passes all six in
 * through the protected constructor. Callers obtain an instance from the inflate overloads, all of
 * which end in inflateInternal with this layout's id, or from bind on an inflated view. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.SlideConditionLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TranslateDormAllotActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerRoot;

  @NonNull
  public final SearchInputboxLayoutBinding searchLayout;

  /**
   * This field is named sliderDorm but typed as the shared SlideConditionLayoutBinding, whereas
   * the field of the same name in TranslateDormActivityBinding holds a DrawerDormLayoutBinding.
   */
  @NonNull
  public final SlideConditionLayoutBinding sliderDorm;

  @NonNull
  public final TabLayout tabTranslateDorm;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBarDormDetail;

  @NonNull
  public final ViewPager2 viewPagerTranslateDorm;

  /**
   * Views arrive in alphabetical order of field name. The implementation passes 3 as
   * _localFieldCount, one per nested binding.
   */
  protected TranslateDormAllotActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerRoot, SearchInputboxLayoutBinding searchLayout,
      SlideConditionLayoutBinding sliderDorm, TabLayout tabTranslateDorm,
      TitlebarCommenLayoutBinding titleBarDormDetail, ViewPager2 viewPagerTranslateDorm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerRoot = drawerRoot;
    this.searchLayout = searchLayout;
    this.sliderDorm = sliderDorm;
    this.tabTranslateDorm = tabTranslateDorm;
    this.titleBarDormDetail = titleBarDormDetail;
    this.viewPagerTranslateDorm = viewPagerTranslateDorm;
  }

  @NonNull
  public static TranslateDormAllotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateDormAllotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<TranslateDormAllotActivityBinding>inflateInternal(inflater, R.layout.translate_dorm_allot_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateDormAllotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateDormAllotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslateDormAllotActivityBinding>inflateInternal(inflater, R.layout.translate_dorm_allot_activity, null, false, component);
  }

  public static TranslateDormAllotActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateDormAllotActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id on the given view is cast to this type.
    return (TranslateDormAllotActivityBinding)bind(component, view, R.layout.translate_dorm_allot_activity);
  }
}
