/*
 * Gives typed access to the views of the teach_plan_activity layout: two RecyclerViews and an
 * included title bar held as its own binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The subclass supplies the views
 * through the protected constructor.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public abstract class TeachPlanActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDatePlan;

  @NonNull
  public final RecyclerView recyclerNumPlan;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBarPlan;

  /**
   * The two RecyclerView parameters share a type, so a swap would still type-check. The subclass
   * must pass the date list first and the number list second.
   */
  protected TeachPlanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDatePlan, RecyclerView recyclerNumPlan,
      BaseTitlebarLayoutBinding titleBarPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDatePlan = recyclerDatePlan;
    this.recyclerNumPlan = recyclerNumPlan;
    this.titleBarPlan = titleBarPlan;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller attaches the
   * view.
   */
  @NonNull
  public static TeachPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachPlanActivityBinding>inflateInternal(inflater, R.layout.teach_plan_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TeachPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeachPlanActivityBinding>inflateInternal(inflater, R.layout.teach_plan_activity, null, false, component);
  }

  /**
   * Accepts only the root view of a teach_plan_activity layout inflated with data binding.
   */
  @NonNull
  public static TeachPlanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachPlanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeachPlanActivityBinding)bind(component, view, R.layout.teach_plan_activity);
  }
}
