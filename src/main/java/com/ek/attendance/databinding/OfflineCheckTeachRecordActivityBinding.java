/*
 * Abstract typed holder for the offline_check_teach_record_activity layout: four views and an
 * included title bar binding exposed as final fields, plus static factories. The inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads in
 * ViewDataBinding.bind. The forms without a component use DataBindingUtil.getDefaultComponent().
 * The fields are assigned once, by a subclass constructor that has already cast the views.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.attendance.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public abstract class OfflineCheckTeachRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateSelectTv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final RecyclerView recyclerCheckPost;

  @NonNull
  public final SwipeRefreshLayout swipeGraduation;

  /**
   * Binding of the included title bar layout, not a View; its own views are reached through it.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * _localFieldCount sizes the base class's observed-field tracking; the views are passed already
   * cast.
   */
  protected OfflineCheckTeachRecordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateSelectTv, TextView deptNameTv,
      RecyclerView recyclerCheckPost, SwipeRefreshLayout swipeGraduation,
      BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelectTv = dateSelectTv;
    this.deptNameTv = deptNameTv;
    this.recyclerCheckPost = recyclerCheckPost;
    this.swipeGraduation = swipeGraduation;
    this.titleBar = titleBar;
  }

  @NonNull
  public static OfflineCheckTeachRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineCheckTeachRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for this layout id; attachToRoot true adds the tree to root.
    return ViewDataBinding.<OfflineCheckTeachRecordActivityBinding>inflateInternal(inflater, R.layout.offline_check_teach_record_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineCheckTeachRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineCheckTeachRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<OfflineCheckTeachRecordActivityBinding>inflateInternal(inflater, R.layout.offline_check_teach_record_activity, null, false, component);
  }

  public static OfflineCheckTeachRecordActivityBinding bind(@NonNull View view) {
    // view has to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineCheckTeachRecordActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding type is built, which the cast relies on.
    return (OfflineCheckTeachRecordActivityBinding)bind(component, view, R.layout.offline_check_teach_record_activity);
  }
}
