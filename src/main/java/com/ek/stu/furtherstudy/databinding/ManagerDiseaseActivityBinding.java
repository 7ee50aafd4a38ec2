/*
 * Abstract binding for the manager_disease_activity layout. It exposes a DoubleBtnView and two
 * nested bindings for layouts from the common library that it includes: a title bar and a tab with
 * view pager. The static inflate and bind overloads all use the same layout id; the overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TabViewpagerMergeBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.DoubleBtnView;
import com.ek.stu.furtherstudy.R;

public abstract class ManagerDiseaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final DoubleBtnView doubleBtnManagerDisease;

  /**
   * This is a binding object, not a View; the included layout's root view is reached through its
   * getRoot().
   */
  @NonNull
  public final TabViewpagerMergeBinding tabVPManagerDisease;

  /**
   * This is also a nested binding. The subclass keeps it linked to this parent so that
   * invalidation and rebinding reach it.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarManagerDisease;

  protected ManagerDiseaseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleBtnView doubleBtnManagerDisease,
      TabViewpagerMergeBinding tabVPManagerDisease,
      TitlebarCommenLayoutBinding titleBarManagerDisease) {
    // The subclass passes 2 here, one observable slot for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.doubleBtnManagerDisease = doubleBtnManagerDisease;
    this.tabVPManagerDisease = tabVPManagerDisease;
    this.titleBarManagerDisease = titleBarManagerDisease;
  }

  @NonNull
  public static ManagerDiseaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerDiseaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates manager_disease_activity and builds the concrete subclass registered for that
    // layout id.
    return ViewDataBinding.<ManagerDiseaseActivityBinding>inflateInternal(inflater, R.layout.manager_disease_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ManagerDiseaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerDiseaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<ManagerDiseaseActivityBinding>inflateInternal(inflater, R.layout.manager_disease_activity, null, false, component);
  }

  public static ManagerDiseaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagerDiseaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from manager_disease_activity, otherwise the
    // cast to this type fails.
    return (ManagerDiseaseActivityBinding)bind(component, view, R.layout.manager_disease_activity);
  }
}
