/*
 * Declares the typed view holder for the teaching-book selection screen: a refreshable list, an
 * included search box and an included title bar, exposed as public final fields. Static factories
 * inflate the layout or bind an existing view. They fill in DataBindingUtil's default component
 * when none is passed.
 */
package com.ek.other.databinding;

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
import com.ek.other.R;

public abstract class TeachingBookSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerFileList;

  /**
   * Binding of the included search-box layout; that layout's own views are reached through it.
   */
  @NonNull
  public final SearchInputboxLayoutBinding searchBar;

  /**
   * Swipe-to-refresh container; the SwipeRefreshLayout itself handles the pull gesture and its
   * spinner.
   */
  @NonNull
  public final SwipeRefreshLayout swipeFileCourse;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * Stores the views as passed; the count is how many observed fields the implementing subclass
   * registers.
   */
  protected TeachingBookSelectActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerFileList, SearchInputboxLayoutBinding searchBar,
      SwipeRefreshLayout swipeFileCourse, TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFileList = recyclerFileList;
    this.searchBar = searchBar;
    this.swipeFileCourse = swipeFileCourse;
    this.titleBar = titleBar;
  }

  @NonNull
  public static TeachingBookSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachingBookSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachingBookSelectActivityBinding>inflateInternal(inflater, R.layout.teaching_book_select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TeachingBookSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachingBookSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the caller must add the returned root view to a container.
    return ViewDataBinding.<TeachingBookSelectActivityBinding>inflateInternal(inflater, R.layout.teaching_book_select_activity, null, false, component);
  }

  public static TeachingBookSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachingBookSelectActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (TeachingBookSelectActivityBinding)bind(component, view, R.layout.teaching_book_select_activity);
  }
}
