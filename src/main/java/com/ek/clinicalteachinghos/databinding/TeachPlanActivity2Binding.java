/*
 * Gives typed access to the views of the teach_plan_activity2 layout: an included title bar held
 * as its own binding, a LineChart, a type label, a TabLayout with a ViewPager2, and a floating
 * action button. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that single layout id. The subclass supplies the views through the protected constructor,
 * and no bindable variable is declared.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TeachPlanActivity2Binding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatTeachPlanBtn;

  @NonNull
  public final LineChart lineChartTeachPlan;

  @NonNull
  public final TabLayout tabTeachPlan;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBarTeachPlan;

  @NonNull
  public final TextView typeTeachPlanTv;

  @NonNull
  public final ViewPager2 viewPagerTeachPlan;

  /**
   * Views arrive in name order, not slot order, and the subclass maps slot indices onto them.
   * Adding a view therefore needs both a parameter here and a cast there.
   */
  protected TeachPlanActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatTeachPlanBtn, LineChart lineChartTeachPlan,
      TabLayout tabTeachPlan, BaseTitlebarLayoutBinding titleBarTeachPlan,
      TextView typeTeachPlanTv, ViewPager2 viewPagerTeachPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatTeachPlanBtn = floatTeachPlanBtn;
    this.lineChartTeachPlan = lineChartTeachPlan;
    this.tabTeachPlan = tabTeachPlan;
    this.titleBarTeachPlan = titleBarTeachPlan;
    this.typeTeachPlanTv = typeTeachPlanTv;
    this.viewPagerTeachPlan = viewPagerTeachPlan;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static TeachPlanActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachPlanActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachPlanActivity2Binding>inflateInternal(inflater, R.layout.teach_plan_activity2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static TeachPlanActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachPlanActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeachPlanActivity2Binding>inflateInternal(inflater, R.layout.teach_plan_activity2, null, false, component);
  }

  /**
   * The view must be the root of a teach_plan_activity2 layout inflated with data binding.
   */
  @NonNull
  public static TeachPlanActivity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast because the layout id decides which binding class is produced.
   */
  @NonNull
  @Deprecated
  public static TeachPlanActivity2Binding bind(@NonNull View view, @Nullable Object component) {
    return (TeachPlanActivity2Binding)bind(component, view, R.layout.teach_plan_activity2);
  }
}
