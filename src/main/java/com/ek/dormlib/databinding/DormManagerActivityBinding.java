/*
 * Binding holder for the dorm_manager_activity layout: it exposes the root LinearLayout, two
 * RecyclerViews and a SwipeRefreshLayout as final fields. Its static inflate and bind overloads
 * resolve, through ViewDataBinding and the layout id, to the concrete subclass registered for that
 * layout. Callers inflate or bind once, then read the view fields, since nothing here holds
 * variables or observable state.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.dormlib.R;

public abstract class DormManagerActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dormListRootLL;

  @NonNull
  public final RecyclerView recyclerLeftDorm;

  @NonNull
  public final RecyclerView recyclerMainDorm;

  @NonNull
  public final SwipeRefreshLayout swipeDormManager;

  /**
   * Only subclasses construct this. Each view is taken as already found in the inflated tree and
   * stored as is, while _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected DormManagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dormListRootLL, RecyclerView recyclerLeftDorm, RecyclerView recyclerMainDorm,
      SwipeRefreshLayout swipeDormManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dormListRootLL = dormListRootLL;
    this.recyclerLeftDorm = recyclerLeftDorm;
    this.recyclerMainDorm = recyclerMainDorm;
    this.swipeDormManager = swipeDormManager;
  }

  @NonNull
  public static DormManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this gives the same result as the deprecated
    // four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DormManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DormManagerActivityBinding>inflateInternal(inflater, R.layout.dorm_manager_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DormManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DormManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view carries no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<DormManagerActivityBinding>inflateInternal(inflater, R.layout.dorm_manager_activity, null, false, component);
  }

  public static DormManagerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DormManagerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DormManagerActivityBinding)bind(component, view, R.layout.dorm_manager_activity);
  }
}
