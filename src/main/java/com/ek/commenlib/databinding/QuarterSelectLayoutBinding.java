/*
 * Gives a typed handle on quarter_select_layout, exposing its root ConstraintLayout and three
 * child views as public final fields. The static inflate and bind overloads resolve the layout
 * through ViewDataBinding and cast the result. The protected constructor takes the views already
 * located by the subclass and stores each one once. There are no nested bindings or variables
 * here.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class QuarterSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView quarterArrowIv;

  /**
   * The root view itself, slot 0 in the implementation, exposed as a field so callers can act on
   * the whole layout.
   */
  @NonNull
  public final ConstraintLayout quarterCl;

  @NonNull
  public final TextView quarterDateTv;

  @NonNull
  public final TextView quarterTitleTv;

  @NonNull
  public static QuarterSelectLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuarterSelectLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows its layout parameters.
    return ViewDataBinding.<QuarterSelectLayoutBinding>inflateInternal(inflater, R.layout.quarter_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuarterSelectLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuarterSelectLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<QuarterSelectLayoutBinding>inflateInternal(inflater, R.layout.quarter_select_layout, null, false, component);
  }

  public static QuarterSelectLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuarterSelectLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes a view inflated from quarter_select_layout.
    return (QuarterSelectLayoutBinding)bind(component, view, R.layout.quarter_select_layout);
  }

  /**
   * The parameters follow alphabetical field order; the subclass supplies them from bindings slots
   * 3, 0, 2 and 1.
   */
  protected QuarterSelectLayoutBinding(Object _bindingComponent, View _root, int localFieldCount,
      AppCompatImageView quarterArrowIv, ConstraintLayout quarterCl, TextView quarterDateTv,
      TextView quarterTitleTv) {
    super(_bindingComponent, _root, localFieldCount);
    this.quarterArrowIv = quarterArrowIv;
    this.quarterCl = quarterCl;
    this.quarterDateTv = quarterDateTv;
    this.quarterTitleTv = quarterTitleTv;
  }
}
