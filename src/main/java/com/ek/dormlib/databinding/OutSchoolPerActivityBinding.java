/*
 * Declares the typed handle for the out_school_per_activity layout. It exposes a RecyclerView, the
 * SwipeRefreshLayout and two included bindings from the common library: a search box and a title
 * bar. A subclass constructor sets these four final fields. The static inflate and bind overloads
 * pass that layout id to ViewDataBinding, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;

public abstract class OutSchoolPerActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerOutSchoolPer;

  /**
   * Holds the search box include's binding, not a View, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final SearchInputboxLayoutBinding searchOutSchool;

  @NonNull
  public final SwipeRefreshLayout swipeOutSchoolPer;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBarOutSch;

  /**
   * Each field is set once here. _localFieldCount passes straight to the base class, and the
   * subclass supplies 2 for the two includes.
   */
  protected OutSchoolPerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerOutSchoolPer,
      SearchInputboxLayoutBinding searchOutSchool, SwipeRefreshLayout swipeOutSchoolPer,
      TitlebarCommenLayoutBinding titleBarOutSch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOutSchoolPer = recyclerOutSchoolPer;
    this.searchOutSchool = searchOutSchool;
    this.swipeOutSchoolPer = swipeOutSchoolPer;
    this.titleBarOutSch = titleBarOutSch;
  }

  @NonNull
  public static OutSchoolPerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutSchoolPerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id. With attachToRoot false, the parent only provides
    // layout parameters.
    return ViewDataBinding.<OutSchoolPerActivityBinding>inflateInternal(inflater, R.layout.out_school_per_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OutSchoolPerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent until the caller adds its root to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutSchoolPerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so no container layout parameters are applied.
    return ViewDataBinding.<OutSchoolPerActivityBinding>inflateInternal(inflater, R.layout.out_school_per_activity, null, false, component);
  }

  public static OutSchoolPerActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutSchoolPerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an out_school_per_activity inflation.
    return (OutSchoolPerActivityBinding)bind(component, view, R.layout.out_school_per_activity);
  }
}
