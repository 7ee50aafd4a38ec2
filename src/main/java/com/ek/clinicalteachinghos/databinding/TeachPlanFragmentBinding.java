/*
 * Gives typed access to the single RecyclerView of the teach_plan_fragment layout. Each inflate
 * and bind overload passes that layout id to ViewDataBinding, using either the default component
 * or a supplied one. An implementing subclass provides the list through the protected constructor.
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

public abstract class TeachPlanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerTeachPlan;

  /**
   * The local field count goes straight to ViewDataBinding, where it sizes the table of observed
   * fields.
   */
  protected TeachPlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerTeachPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTeachPlan = recyclerTeachPlan;
  }

  @NonNull
  public static TeachPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachPlanFragmentBinding>inflateInternal(inflater, R.layout.teach_plan_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static TeachPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeachPlanFragmentBinding>inflateInternal(inflater, R.layout.teach_plan_fragment, null, false, component);
  }

  /**
   * The view must be the root of a teach_plan_fragment layout inflated with data binding.
   */
  @NonNull
  public static TeachPlanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachPlanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeachPlanFragmentBinding)bind(component, view, R.layout.teach_plan_fragment);
  }
}
