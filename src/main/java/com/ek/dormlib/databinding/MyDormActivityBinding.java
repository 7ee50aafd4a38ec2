/*
 * Declares the typed handle for the my_dorm_activity layout, with thirteen final fields for its
 * views. Two of those fields are bindings of included layouts, the empty-state layout and the
 * shared title bar, rather than plain views. A subclass constructor supplies every field. The
 * static inflate and bind methods name the layout id and route through ViewDataBinding, so callers
 * get a concrete instance without naming the subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class MyDormActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBgDormHeader;

  @NonNull
  public final TextView dormAddressTv;

  @NonNull
  public final ShapeableImageView dormIcon;

  @NonNull
  public final TextView dormNumTv;

  @NonNull
  public final TextView dutyTv;

  /**
   * Holds the included empty-state layout's own binding, so its views and its root are reached
   * through this object.
   */
  @NonNull
  public final DormEmptyLayoutBinding emptyMyDorm;

  @NonNull
  public final RelativeLayout headerMyDormRL;

  @NonNull
  public final FrameLayout scanQrContainer;

  @NonNull
  public final TextView secondDormTv;

  @NonNull
  public final TabLayout tabDorm;

  /**
   * This is the binding of the title bar layout included from the common library, not a View.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarMyDorm;

  @NonNull
  public final View topBgDormHeader;

  @NonNull
  public final ViewPager2 viewPagerDorm;

  /**
   * _localFieldCount sets how many observed slots the base class keeps; the subclass passes 2, one
   * per included binding. Each field is assigned exactly once here and is final afterwards.
   */
  protected MyDormActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBgDormHeader, TextView dormAddressTv, ShapeableImageView dormIcon,
      TextView dormNumTv, TextView dutyTv, DormEmptyLayoutBinding emptyMyDorm,
      RelativeLayout headerMyDormRL, FrameLayout scanQrContainer, TextView secondDormTv,
      TabLayout tabDorm, TitlebarCommenLayoutBinding titleBarMyDorm, View topBgDormHeader,
      ViewPager2 viewPagerDorm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBgDormHeader = bottomBgDormHeader;
    this.dormAddressTv = dormAddressTv;
    this.dormIcon = dormIcon;
    this.dormNumTv = dormNumTv;
    this.dutyTv = dutyTv;
    this.emptyMyDorm = emptyMyDorm;
    this.headerMyDormRL = headerMyDormRL;
    this.scanQrContainer = scanQrContainer;
    this.secondDormTv = secondDormTv;
    this.tabDorm = tabDorm;
    this.titleBarMyDorm = titleBarMyDorm;
    this.topBgDormHeader = topBgDormHeader;
    this.viewPagerDorm = viewPagerDorm;
  }

  @NonNull
  public static MyDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so behaviour matches the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. When attachToRoot is
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<MyDormActivityBinding>inflateInternal(inflater, R.layout.my_dorm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyDormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the returned root has no parent and no layout
    // parameters from a container.
    return ViewDataBinding.<MyDormActivityBinding>inflateInternal(inflater, R.layout.my_dorm_activity, null, false, component);
  }

  public static MyDormActivityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDormActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_dorm_activity inflation; the cast relies on the binding
    // looked up for that layout id.
    return (MyDormActivityBinding)bind(component, view, R.layout.my_dorm_activity);
  }
}
