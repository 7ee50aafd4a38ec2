/*
 * Typed handle to the views of add_performance_project_activity, created through the static
 * inflate and bind methods. Besides a label, a list, a submit button and a ConstraintLayout, it
 * exposes three nested bindings. These are the title bar and two headers, typed
 * AddPerformanceProjectHeaderBinding and ReviewPerProjectHeaderBinding, and each is reached
 * through its own fields rather than as a View.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class AddPerformanceProjectActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView perProfileTitleTv;

  /**
   * Both header bindings are passed in by the constructor and marked non-null, so callers reach
   * each header's views without a null check.
   */
  @NonNull
  public final AddPerformanceProjectHeaderBinding perProjectHeader;

  @NonNull
  public final ReviewPerProjectHeaderBinding perProjectReviewHeader;

  @NonNull
  public final RecyclerView recyclerPerProfile;

  @NonNull
  public final MaterialButton submitPerformanceBtn;

  @NonNull
  public final ConstraintLayout submitPerformanceCl;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * _localFieldCount sizes the base class's observed-field table. Subclasses pass the views and
   * the three nested bindings in the parameter order shown.
   */
  protected AddPerformanceProjectActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView perProfileTitleTv,
      AddPerformanceProjectHeaderBinding perProjectHeader,
      ReviewPerProjectHeaderBinding perProjectReviewHeader, RecyclerView recyclerPerProfile,
      MaterialButton submitPerformanceBtn, ConstraintLayout submitPerformanceCl,
      TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.perProfileTitleTv = perProfileTitleTv;
    this.perProjectHeader = perProjectHeader;
    this.perProjectReviewHeader = perProjectReviewHeader;
    this.recyclerPerProfile = recyclerPerProfile;
    this.submitPerformanceBtn = submitPerformanceBtn;
    this.submitPerformanceCl = submitPerformanceCl;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, a given root only supplies
   * layout parameters.
   */
  @NonNull
  public static AddPerformanceProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddPerformanceProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_performance_project_activity and returns the binding for its root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_performance_project_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddPerformanceProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddPerformanceProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned root view without a parent until the caller adds
    // it.
    return ViewDataBinding.<AddPerformanceProjectActivityBinding>inflateInternal(inflater, R.layout.add_performance_project_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static AddPerformanceProjectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddPerformanceProjectActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from add_performance_project_activity.
    return (AddPerformanceProjectActivityBinding)bind(component, view, R.layout.add_performance_project_activity);
  }
}
