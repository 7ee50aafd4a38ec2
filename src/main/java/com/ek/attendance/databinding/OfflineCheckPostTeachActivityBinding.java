/*
 * Abstract typed holder for the offline_check_post_teach_activity layout: five views and an
 * included title bar binding exposed as final fields, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, by a subclass constructor that
 * has already found and cast the views.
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
import com.google.android.material.button.MaterialButton;

public abstract class OfflineCheckPostTeachActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final RecyclerView recyclerCheckPost;

  @NonNull
  public final TextView stuTypeSelectTv;

  @NonNull
  public final MaterialButton submitCheckBtn;

  @NonNull
  public final SwipeRefreshLayout swipeGraduation;

  /**
   * Holds the binding of the included title bar rather than a View; its inner views are reached
   * through it.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the views arrive
   * already found and cast.
   */
  protected OfflineCheckPostTeachActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deptNameTv, RecyclerView recyclerCheckPost,
      TextView stuTypeSelectTv, MaterialButton submitCheckBtn, SwipeRefreshLayout swipeGraduation,
      BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deptNameTv = deptNameTv;
    this.recyclerCheckPost = recyclerCheckPost;
    this.stuTypeSelectTv = stuTypeSelectTv;
    this.submitCheckBtn = submitCheckBtn;
    this.swipeGraduation = swipeGraduation;
    this.titleBar = titleBar;
  }

  @NonNull
  public static OfflineCheckPostTeachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineCheckPostTeachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for this layout id; with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.<OfflineCheckPostTeachActivityBinding>inflateInternal(inflater, R.layout.offline_check_post_teach_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineCheckPostTeachActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineCheckPostTeachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<OfflineCheckPostTeachActivityBinding>inflateInternal(inflater, R.layout.offline_check_post_teach_activity, null, false, component);
  }

  public static OfflineCheckPostTeachActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineCheckPostTeachActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold; the layout id selects which
    // binding type is built.
    return (OfflineCheckPostTeachActivityBinding)bind(component, view, R.layout.offline_check_post_teach_activity);
  }
}
