/*
 * Declares typed view handles for the repatriate_activity layout: a RecyclerView, a submit Button
 * and nested bindings for the included student header and title bar. The layout has no bindable
 * variables. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the overloads that take one, which pass
 * R.layout.repatriate_activity to ViewDataBinding.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.personmanager.R;

public abstract class RepatriateActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRepatriate;

  /**
   * Nested binding of stu_header_info_layout from this module, as in the reject screen.
   */
  @NonNull
  public final StuHeaderInfoLayoutBinding stuHeader;

  @NonNull
  public final Button submitRepatriateBtn;

  /**
   * Nested binding for the included title bar layout from commenlib.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarRejectIntern;

  /**
   * _localFieldCount gives the number of observed nested bindings; each final field is assigned
   * exactly once here.
   */
  protected RepatriateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRepatriate, StuHeaderInfoLayoutBinding stuHeader,
      Button submitRepatriateBtn, TitlebarCommenLayoutBinding titleBarRejectIntern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRepatriate = recyclerRepatriate;
    this.stuHeader = stuHeader;
    this.submitRepatriateBtn = submitRepatriateBtn;
    this.titleBarRejectIntern = titleBarRejectIntern;
  }

  @NonNull
  public static RepatriateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepatriateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.repatriate_activity and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<RepatriateActivityBinding>inflateInternal(inflater, R.layout.repatriate_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RepatriateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepatriateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is not attached; the caller adds binding.getRoot() to its hierarchy.
    return ViewDataBinding.<RepatriateActivityBinding>inflateInternal(inflater, R.layout.repatriate_activity, null, false, component);
  }

  @NonNull
  public static RepatriateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepatriateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's static bind returns the base type.
    return (RepatriateActivityBinding)bind(component, view, R.layout.repatriate_activity);
  }
}
