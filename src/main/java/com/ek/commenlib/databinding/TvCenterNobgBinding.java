/*
 * Gives typed access to tv_center_nobg: an AppCompatImageView, a TextView and a plain View. The
 * static inflate and bind methods either create the binding or attach it to an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones, which give R.layout.tv_center_nobg to the data binding library. The constructor stores the
 * three views once in final fields.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class TvCenterNobgBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so the binding gives no typed access beyond View methods.
   */
  @NonNull
  public final View bottomLineCenterNoBg;

  @NonNull
  public final TextView centerNoBgTv;

  @NonNull
  public final AppCompatImageView topArrowIv;

  /**
   * The subclass passes 0 for _localFieldCount, and the three view arguments arrive from slots 3,
   * 2 and 1.
   */
  protected TvCenterNobgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineCenterNoBg, TextView centerNoBgTv, AppCompatImageView topArrowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineCenterNoBg = bottomLineCenterNoBg;
    this.centerNoBgTv = centerNoBgTv;
    this.topArrowIv = topArrowIv;
  }

  /**
   * Inflates under root, and attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static TvCenterNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TvCenterNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvCenterNobgBinding>inflateInternal(inflater, R.layout.tv_center_nobg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result detached.
   */
  @NonNull
  public static TvCenterNobgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TvCenterNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvCenterNobgBinding>inflateInternal(inflater, R.layout.tv_center_nobg, null, false, component);
  }

  /**
   * Wraps a view already inflated from tv_center_nobg.
   */
  @NonNull
  public static TvCenterNobgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TvCenterNobgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of tv_center_nobg.
    return (TvCenterNobgBinding)bind(component, view, R.layout.tv_center_nobg);
  }
}
