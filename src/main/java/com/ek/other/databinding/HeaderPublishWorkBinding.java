/*
 * Wraps the header_publish_work layout, exposing a ChipGroup and two LinearLayout and TextView
 * pairs as fields, and provides static factories for the binding. Calls without a component
 * argument fill in DataBindingUtil's default component and go to the overloads that take one.
 * Those overloads pass the layout id to ViewDataBinding.inflateInternal or bind. The subclass
 * constructor supplies every view, so all five fields are set before a binding is returned.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;
import com.google.android.material.chip.ChipGroup;

public abstract class HeaderPublishWorkBinding extends ViewDataBinding {
  /**
   * Material ChipGroup taken from the layout by its id.
   */
  @NonNull
  public final ChipGroup chipPublish;

  /**
   * Each LinearLayout field has its own id and is exposed apart from the TextView with the same
   * prefix, so the two can be addressed separately.
   */
  @NonNull
  public final LinearLayout datePublishLL;

  @NonNull
  public final TextView datePublishTv;

  @NonNull
  public final LinearLayout endDatePublishLL;

  @NonNull
  public final TextView endDatePublishTv;

  protected HeaderPublishWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipPublish, LinearLayout datePublishLL, TextView datePublishTv,
      LinearLayout endDatePublishLL, TextView endDatePublishTv) {
    // The implementation passes 0 local fields because this layout has no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipPublish = chipPublish;
    this.datePublishLL = datePublishLL;
    this.datePublishTv = datePublishTv;
    this.endDatePublishLL = endDatePublishLL;
    this.endDatePublishTv = endDatePublishTv;
  }

  @NonNull
  public static HeaderPublishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app sets one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_publish_work, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderPublishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderPublishWorkBinding>inflateInternal(inflater, R.layout.header_publish_work, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPublishWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the caller adds getRoot() to a hierarchy afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_publish_work, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderPublishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderPublishWorkBinding>inflateInternal(inflater, R.layout.header_publish_work, null, false, component);
  }

  /**
   * For a view already inflated from header_publish_work; no new inflation happens.
   */
  public static HeaderPublishWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HeaderPublishWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to return; the result is cast to this
    // type.
    return (HeaderPublishWorkBinding)bind(component, view, R.layout.header_publish_work);
  }
}
