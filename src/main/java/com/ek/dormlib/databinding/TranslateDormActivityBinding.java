/*
 * Declares typed handles to the views of the translate_dorm_activity layout: a DrawerLayout as
 * root, a TabLayout, a ViewPager2, and two included layouts held as their own bindings. A subclass
 * supplies every handle through the protected constructor. Callers get an instance from the static
 * inflate overloads, which all end in inflateInternal with this layout's id, or from bind on a
 * view already inflated. Overloads without a component pass DataBindingUtil's default component.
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

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TranslateDormActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerRoot;

  /**
   * This is a nested binding, not a view; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final DrawerDormLayoutBinding sliderDorm;

  @NonNull
  public final TabLayout tabTranslateDorm;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBarDormDetail;

  @NonNull
  public final ViewPager2 viewPagerTranslateDorm;

  /**
   * Parameters follow alphabetical order of field name. _localFieldCount is the number of observed
   * fields, and the implementation passes 2, one per included binding.
   */
  protected TranslateDormActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerRoot, DrawerDormLayoutBinding sliderDorm, TabLayout tabTranslateDorm,
      TitlebarCommenLayoutBinding titleBarDormDetail, ViewPager2 viewPagerTranslateDorm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerRoot = drawerRoot;
    this.sliderDorm = sliderDorm;
    this.tabTranslateDorm = tabTranslateDorm;
    this.titleBarDormDetail = titleBarDormDetail;
    this.viewPagerTranslateDorm = viewPagerTranslateDorm;
  }

  @NonNull
  public static TranslateDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // build layout parameters, as with LayoutInflater.
    return ViewDataBinding.<TranslateDormActivityBinding>inflateInternal(inflater, R.layout.translate_dorm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateDormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root element's layout parameters stay unresolved until the
    // caller adds the view somewhere.
    return ViewDataBinding.<TranslateDormActivityBinding>inflateInternal(inflater, R.layout.translate_dorm_activity, null, false, component);
  }

  public static TranslateDormActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateDormActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslateDormActivityBinding)bind(component, view, R.layout.translate_dorm_activity);
  }
}
