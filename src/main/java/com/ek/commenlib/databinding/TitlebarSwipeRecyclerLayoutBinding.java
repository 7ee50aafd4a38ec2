/*
 * Gives typed access to the views of titlebar_swipe_recycler_layout: two RecyclerViews, a
 * SwipeRefreshLayout, and the bindings of four included layouts. The static inflate and bind
 * methods are the entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand the layout id
 * to the data binding library and get back the concrete subclass it builds. The constructor only
 * stores the references it receives, so every field is final and set once.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.commenlib.R;

public abstract class TitlebarSwipeRecyclerLayoutBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final ConditionSelectLayoutBinding condition;

  @NonNull
  public final RecyclerView recyclerViewBase;

  @NonNull
  public final RecyclerView recyclerViewLetter;

  @NonNull
  public final SearchInputboxLayoutBinding searchContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBase;

  @NonNull
  public final TeacherHeaderLayoutBinding teacherHeader;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * _localFieldCount is the number of observed objects the base class tracks; the subclass passes
   * 4, one for each included binding.
   */
  protected TitlebarSwipeRecyclerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConditionSelectLayoutBinding condition,
      RecyclerView recyclerViewBase, RecyclerView recyclerViewLetter,
      SearchInputboxLayoutBinding searchContainer, SwipeRefreshLayout swipeRefreshBase,
      TeacherHeaderLayoutBinding teacherHeader, BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.condition = condition;
    this.recyclerViewBase = recyclerViewBase;
    this.recyclerViewLetter = recyclerViewLetter;
    this.searchContainer = searchContainer;
    this.swipeRefreshBase = swipeRefreshBase;
    this.teacherHeader = teacherHeader;
    this.titleBar = titleBar;
  }

  /**
   * Inflates with the default component, and attachToRoot decides whether the inflated root is
   * added to root.
   */
  @NonNull
  public static TitlebarSwipeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitlebarSwipeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitlebarSwipeRecyclerLayoutBinding>inflateInternal(inflater, R.layout.titlebar_swipe_recycler_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and no layout params from a parent are
   * applied.
   */
  @NonNull
  public static TitlebarSwipeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitlebarSwipeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitlebarSwipeRecyclerLayoutBinding>inflateInternal(inflater, R.layout.titlebar_swipe_recycler_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static TitlebarSwipeRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitlebarSwipeRecyclerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of titlebar_swipe_recycler_layout, because the library
    // picks the binding class from that layout id.
    return (TitlebarSwipeRecyclerLayoutBinding)bind(component, view, R.layout.titlebar_swipe_recycler_layout);
  }
}
