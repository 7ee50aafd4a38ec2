/*
 * Holds typed references to the four id'd views of sup_evaluate_last_layout: an
 * AppCompatImageView, a TextView, a plain View and a RecyclerView. It also exposes static inflate
 * and bind factories for that layout. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which pass the
 * layout id to ViewDataBinding. The concrete subclass supplies the views through the protected
 * constructor in parameter order.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.other.R;

public abstract class SupEvaluateLastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lastCheckArrowIv;

  @NonNull
  public final TextView lastCheckTv;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerFeedback;

  /**
   * Subclasses must pass views in exactly this order; the subclass passes 0 for _localFieldCount
   * because this layout observes no fields.
   */
  protected SupEvaluateLastLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView lastCheckArrowIv, TextView lastCheckTv, View line,
      RecyclerView recyclerFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastCheckArrowIv = lastCheckArrowIv;
    this.lastCheckTv = lastCheckTv;
    this.line = line;
    this.recyclerFeedback = recyclerFeedback;
  }

  @NonNull
  public static SupEvaluateLastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} to access the default bindingComponent.
   */
  @NonNull
  @Deprecated
  public static SupEvaluateLastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<SupEvaluateLastLayoutBinding>inflateInternal(inflater, R.layout.sup_evaluate_last_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SupEvaluateLastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} to access the default bindingComponent.
   */
  @NonNull
  @Deprecated
  public static SupEvaluateLastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root LayoutParams from the layout are not applied; the caller
    // supplies them when adding the view.
    return ViewDataBinding.<SupEvaluateLastLayoutBinding>inflateInternal(inflater, R.layout.sup_evaluate_last_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from sup_evaluate_last_layout rather than creating a new one.
   */
  public static SupEvaluateLastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} to access the default bindingComponent.
   */
  @Deprecated
  public static SupEvaluateLastLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from this layout, because the layout id chooses the binding
    // class.
    return (SupEvaluateLastLayoutBinding)bind(component, view, R.layout.sup_evaluate_last_layout);
  }
}
