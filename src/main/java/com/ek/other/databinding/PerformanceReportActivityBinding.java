/*
 * Abstract binding for the performance report layout. It exposes the layout's views and two nested
 * bindings as final fields, which a subclass fills in its constructor. Static factories either
 * inflate the layout or bind to a view that was already inflated. The overloads without a
 * component pass DataBindingUtil's default component; the overloads that take one are deprecated.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class PerformanceReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView progressFragment;

  @NonNull
  public final RecyclerView recyclerPerformance;

  /**
   * Binding of the included report header layout, with its own views and pending-binding state.
   */
  @NonNull
  public final PerformanceReportHeaderBinding reportHeader;

  @NonNull
  public final MaterialButton submitPerformanceBtn;

  @NonNull
  public final ConstraintLayout submitPerformanceCl;

  /**
   * Binding of the shared title bar layout, which lives in another module's resources.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * _localFieldCount is the number of observed child fields. The subclass passes 2, one each for
   * reportHeader and titleBar.
   */
  protected PerformanceReportActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView progressFragment,
      RecyclerView recyclerPerformance, PerformanceReportHeaderBinding reportHeader,
      MaterialButton submitPerformanceBtn, ConstraintLayout submitPerformanceCl,
      TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressFragment = progressFragment;
    this.recyclerPerformance = recyclerPerformance;
    this.reportHeader = reportHeader;
    this.submitPerformanceBtn = submitPerformanceBtn;
    this.submitPerformanceCl = submitPerformanceCl;
    this.titleBar = titleBar;
  }

  @NonNull
  public static PerformanceReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. A null root is usable only with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates performance_report_activity and returns the binding created for it,
    // typed by the generic argument.
    return ViewDataBinding.<PerformanceReportActivityBinding>inflateInternal(inflater, R.layout.performance_report_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PerformanceReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against any container,
    // and nothing is attached.
    return ViewDataBinding.<PerformanceReportActivityBinding>inflateInternal(inflater, R.layout.performance_report_activity, null, false, component);
  }

  public static PerformanceReportActivityBinding bind(@NonNull View view) {
    // Takes a view that is already inflated; it must be the root of a performance_report_activity
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerformanceReportActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PerformanceReportActivityBinding)bind(component, view, R.layout.performance_report_activity);
  }
}
