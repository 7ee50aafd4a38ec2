/*
 * Abstract binding for statistic_home_activity; the statistic mapper builds
 * StatisticHomeActivityBindingImpl only when the root tag matches. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind goes through the same layout id, so
 * the view passed in must be this layout's root and carry its tag.
 */
package com.ek.ekstatisticlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.ekstatisticlib.R;

/**
 * Typed holder for statistic_home_activity: the title bar and the three statistic entries, all
 * included layouts. It declares no variables.
 */
public abstract class StatisticHomeActivityBinding extends ViewDataBinding {
  /**
   * All three statistic entries share one nested binding type, because each of them is an
   * item_statistic_type_layout.
   */
  @NonNull
  public final ItemStatisticTypeLayoutBinding leaveStatis;

  @NonNull
  public final ItemStatisticTypeLayoutBinding studentStatis;

  @NonNull
  public final ItemStatisticTypeLayoutBinding teacherStatis;

  @NonNull
  public final TitlebarCommenLayoutBinding titleStatisticHome;

  /**
   * The nested bindings are stored exactly as the subclass passes them, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected StatisticHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemStatisticTypeLayoutBinding leaveStatis, ItemStatisticTypeLayoutBinding studentStatis,
      ItemStatisticTypeLayoutBinding teacherStatis, TitlebarCommenLayoutBinding titleStatisticHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveStatis = leaveStatis;
    this.studentStatis = studentStatis;
    this.teacherStatis = teacherStatis;
    this.titleStatisticHome = titleStatisticHome;
  }

  @NonNull
  public static StatisticHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a caller that never sets one still
    // reaches the same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and is the parent only when attachToRoot
    // is true.
    return ViewDataBinding.<StatisticHomeActivityBinding>inflateInternal(inflater, R.layout.statistic_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<StatisticHomeActivityBinding>inflateInternal(inflater, R.layout.statistic_home_activity, null, false, component);
  }

  public static StatisticHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding; a view with a mismatched tag
    // makes the statistic mapper throw before the cast is reached.
    return (StatisticHomeActivityBinding)bind(component, view, R.layout.statistic_home_activity);
  }
}
