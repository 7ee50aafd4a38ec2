/*
 * Gives typed access to the one view of the header_process_evaluate_indicator layout, a
 * MaxRecyclerView, and provides static factories for the binding. Overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal or bind with this layout's id. Every path ends in
 * a binding whose recyclerIndicator field was filled by the subclass constructor.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.widget.MaxRecyclerView;
import com.ek.other.R;

public abstract class HeaderProcessEvaluateIndicatorBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located by id; final and never null.
   */
  @NonNull
  public final MaxRecyclerView recyclerIndicator;

  protected HeaderProcessEvaluateIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxRecyclerView recyclerIndicator) {
    // The implementation passes a local field count of 0, as this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerIndicator = recyclerIndicator;
  }

  @NonNull
  public static HeaderProcessEvaluateIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes layout params from root; with attachToRoot true, the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_process_evaluate_indicator, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderProcessEvaluateIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderProcessEvaluateIndicatorBinding>inflateInternal(inflater, R.layout.header_process_evaluate_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderProcessEvaluateIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view's layout attributes from the XML get no LayoutParams
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_process_evaluate_indicator, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderProcessEvaluateIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderProcessEvaluateIndicatorBinding>inflateInternal(inflater, R.layout.header_process_evaluate_indicator, null, false, component);
  }

  /**
   * Binds a view already inflated from header_process_evaluate_indicator without inflating it a
   * second time.
   */
  public static HeaderProcessEvaluateIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HeaderProcessEvaluateIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method chooses the binding class from the layout id; the result is cast to this
    // type.
    return (HeaderProcessEvaluateIndicatorBinding)bind(component, view, R.layout.header_process_evaluate_indicator);
  }
}
