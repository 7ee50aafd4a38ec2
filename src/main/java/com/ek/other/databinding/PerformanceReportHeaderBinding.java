/*
 * Abstract binding for the performance report header layout. It holds nine TextViews and a
 * ConstraintLayout Group as final fields, which a subclass fills in its constructor. Static
 * factories inflate the layout or bind to an existing view. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public abstract class PerformanceReportHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView perApproveStatusTv;

  @NonNull
  public final TextView perRejectReasonTv;

  @NonNull
  public final TextView perRemainingTimeTitleTv;

  @NonNull
  public final TextView perRemainingTimeTv;

  @NonNull
  public final TextView perReportTimeRangeTv;

  @NonNull
  public final TextView perReportTimeTitleTv;

  @NonNull
  public final TextView perReportTimeTv;

  @NonNull
  public final TextView perTipTv;

  @NonNull
  public final TextView perTitleTv;

  /**
   * A ConstraintLayout Group; setting its visibility applies to all the views it references.
   */
  @NonNull
  public final Group remainingTimeGroup;

  /**
   * The parameter order differs from the layout order. The subclass must pass each view in this
   * order, since every parameter is a TextView and a swap would still compile.
   */
  protected PerformanceReportHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView perApproveStatusTv, TextView perRejectReasonTv,
      TextView perRemainingTimeTitleTv, TextView perRemainingTimeTv,
      TextView perReportTimeRangeTv, TextView perReportTimeTitleTv, TextView perReportTimeTv,
      TextView perTipTv, TextView perTitleTv, Group remainingTimeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.perApproveStatusTv = perApproveStatusTv;
    this.perRejectReasonTv = perRejectReasonTv;
    this.perRemainingTimeTitleTv = perRemainingTimeTitleTv;
    this.perRemainingTimeTv = perRemainingTimeTv;
    this.perReportTimeRangeTv = perReportTimeRangeTv;
    this.perReportTimeTitleTv = perReportTimeTitleTv;
    this.perReportTimeTv = perReportTimeTv;
    this.perTipTv = perTipTv;
    this.perTitleTv = perTitleTv;
    this.remainingTimeGroup = remainingTimeGroup;
  }

  @NonNull
  public static PerformanceReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates performance_report_header and returns its binding, typed by the generic argument.
    return ViewDataBinding.<PerformanceReportHeaderBinding>inflateInternal(inflater, R.layout.performance_report_header, root, attachToRoot, component);
  }

  @NonNull
  public static PerformanceReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached.
    return ViewDataBinding.<PerformanceReportHeaderBinding>inflateInternal(inflater, R.layout.performance_report_header, null, false, component);
  }

  public static PerformanceReportHeaderBinding bind(@NonNull View view) {
    // The view must be the root of a performance_report_header layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerformanceReportHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PerformanceReportHeaderBinding)bind(component, view, R.layout.performance_report_header);
  }
}
