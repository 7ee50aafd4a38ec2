/*
 * Typed holder for the select_person_three_dept layout: a count text, a ViewPager2, a TabLayout, a
 * submit button and two included layouts from the shared library module. The search box and title
 * bar are exposed as nested bindings, so their inner views are reached through those objects.
 * Every inflate and bind overload resolves to R.layout.select_person_three_dept. The
 * component-less overloads supply DataBindingUtil.getDefaultComponent().
 * SelectPersonThreeDeptBindingImpl fills the fields and cascades rebinds into both nested
 * bindings.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class SelectPersonThreeDeptBinding extends ViewDataBinding {
  @NonNull
  public final TextView numByThreeDeptTv;

  @NonNull
  public final ViewPager2 pagerSelectPerThreeDept;

  /**
   * Binding of the included search box; SelectPersonThreeDeptBindingImpl observes it as local
   * field 1.
   */
  @NonNull
  public final SearchInputboxLayoutBinding searchSelePerThreeDept;

  @NonNull
  public final MaterialButton submitByThreeDeptBtn;

  @NonNull
  public final TabLayout tabSelectPerThreeDept;

  /**
   * Binding of the included title bar; SelectPersonThreeDeptBindingImpl observes it as local field
   * 0.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleSelePerThreeDept;

  /**
   * SelectPersonThreeDeptBindingImpl passes 2 for _localFieldCount, one per included binding. The
   * view parameter order must match its casts from the bindings array.
   */
  protected SelectPersonThreeDeptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numByThreeDeptTv, ViewPager2 pagerSelectPerThreeDept,
      SearchInputboxLayoutBinding searchSelePerThreeDept, MaterialButton submitByThreeDeptBtn,
      TabLayout tabSelectPerThreeDept, BaseTitlebarLayoutBinding titleSelePerThreeDept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numByThreeDeptTv = numByThreeDeptTv;
    this.pagerSelectPerThreeDept = pagerSelectPerThreeDept;
    this.searchSelePerThreeDept = searchSelePerThreeDept;
    this.submitByThreeDeptBtn = submitByThreeDeptBtn;
    this.tabSelectPerThreeDept = tabSelectPerThreeDept;
    this.titleSelePerThreeDept = titleSelePerThreeDept;
  }

  @NonNull
  public static SelectPersonThreeDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPersonThreeDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectPersonThreeDeptBinding>inflateInternal(inflater, R.layout.select_person_three_dept, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPersonThreeDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPersonThreeDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SelectPersonThreeDeptBinding>inflateInternal(inflater, R.layout.select_person_three_dept, null, false, component);
  }

  public static SelectPersonThreeDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPersonThreeDeptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a select_person_three_dept layout for the cast to hold.
    return (SelectPersonThreeDeptBinding)bind(component, view, R.layout.select_person_three_dept);
  }
}
