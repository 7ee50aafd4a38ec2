/*
 * Gives typed access to the views of performance_activity. These include text views, plain views,
 * a LineChart from MPAndroidChart, a MaterialButton, a ConstraintLayout and two RecyclerViews,
 * plus one nested binding for the shared title bar layout. Every field is final and set once by
 * the protected constructor, so each keeps pointing at the same view for the binding's life. The
 * static inflate overloads end in ViewDataBinding.inflateInternal with the performance_activity
 * layout id, supplying DataBindingUtil's default component when none is passed. bind wraps a view
 * already inflated from that layout.
 */
package com.ek.other.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;

public abstract class PerformanceActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPerTv;

  @NonNull
  public final TextView allTeachPerformanceTv;

  /**
   * Typed only as View, so just generic View calls such as visibility or background work on it
   * without a cast.
   */
  @NonNull
  public final View centerLine1Performance;

  @NonNull
  public final View centerLine2Performance;

  @NonNull
  public final View classHourBg;

  @NonNull
  public final TextView classHourTitleTv;

  @NonNull
  public final TextView datePerformanceTv;

  @NonNull
  public final View lineChartBottomPerformance;

  /**
   * The binding sets no chart data or styling, so all of that must be applied through this
   * reference.
   */
  @NonNull
  public final LineChart lineChartPerformance;

  @NonNull
  public final View lineChartTopDivider;

  @NonNull
  public final TextView perDateRangeTv;

  /**
   * Typed as AppCompatImageView, so its AppCompat image-tinting setters can be called without a
   * cast.
   */
  @NonNull
  public final AppCompatImageView perTipIconIv;

  @NonNull
  public final TextView perTipTitleTv;

  /**
   * Kept as MaterialButton, so material-specific setters can be called without a cast.
   */
  @NonNull
  public final MaterialButton performanceBtn;

  @NonNull
  public final TextView performanceHourTv;

  @NonNull
  public final ConstraintLayout performanceUploadCl;

  /**
   * Each of the two lists needs its own adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerPer;

  @NonNull
  public final RecyclerView recyclerTeachPerformance;

  @NonNull
  public final TextView teachHourPerformanceTv;

  @NonNull
  public final TextView teachSumHourPerformanceTv;

  /**
   * A nested binding rather than a view. The title bar's own views are read through its fields,
   * and its root through getRoot().
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titlePerformance;

  @NonNull
  public final TextView upNum1PerformanceTv;

  @NonNull
  public final TextView upNum2PerformanceTv;

  @NonNull
  public final TextView upNum3PerformanceTv;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Many adjacent ones share the TextView type, so passing two of them in swapped
   * positions still compiles but binds the wrong views.
   */
  protected PerformanceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allPerTv, TextView allTeachPerformanceTv, View centerLine1Performance,
      View centerLine2Performance, View classHourBg, TextView classHourTitleTv,
      TextView datePerformanceTv, View lineChartBottomPerformance, LineChart lineChartPerformance,
      View lineChartTopDivider, TextView perDateRangeTv, AppCompatImageView perTipIconIv,
      TextView perTipTitleTv, MaterialButton performanceBtn, TextView performanceHourTv,
      ConstraintLayout performanceUploadCl, RecyclerView recyclerPer,
      RecyclerView recyclerTeachPerformance, TextView teachHourPerformanceTv,
      TextView teachSumHourPerformanceTv, TitlebarCommenLayoutBinding titlePerformance,
      TextView upNum1PerformanceTv, TextView upNum2PerformanceTv, TextView upNum3PerformanceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPerTv = allPerTv;
    this.allTeachPerformanceTv = allTeachPerformanceTv;
    this.centerLine1Performance = centerLine1Performance;
    this.centerLine2Performance = centerLine2Performance;
    this.classHourBg = classHourBg;
    this.classHourTitleTv = classHourTitleTv;
    this.datePerformanceTv = datePerformanceTv;
    this.lineChartBottomPerformance = lineChartBottomPerformance;
    this.lineChartPerformance = lineChartPerformance;
    this.lineChartTopDivider = lineChartTopDivider;
    this.perDateRangeTv = perDateRangeTv;
    this.perTipIconIv = perTipIconIv;
    this.perTipTitleTv = perTipTitleTv;
    this.performanceBtn = performanceBtn;
    this.performanceHourTv = performanceHourTv;
    this.performanceUploadCl = performanceUploadCl;
    this.recyclerPer = recyclerPer;
    this.recyclerTeachPerformance = recyclerTeachPerformance;
    this.teachHourPerformanceTv = teachHourPerformanceTv;
    this.teachSumHourPerformanceTv = teachSumHourPerformanceTv;
    this.titlePerformance = titlePerformance;
    this.upNum1PerformanceTv = upNum1PerformanceTv;
    this.upNum2PerformanceTv = upNum2PerformanceTv;
    this.upNum3PerformanceTv = upNum3PerformanceTv;
  }

  @NonNull
  public static PerformanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerformanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<PerformanceActivityBinding>inflateInternal(inflater, R.layout.performance_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PerformanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerformanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<PerformanceActivityBinding>inflateInternal(inflater, R.layout.performance_activity, null, false, component);
  }

  public static PerformanceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerformanceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from performance_activity, because the binding is
    // looked up by that layout id.
    return (PerformanceActivityBinding)bind(component, view, R.layout.performance_activity);
  }
}
