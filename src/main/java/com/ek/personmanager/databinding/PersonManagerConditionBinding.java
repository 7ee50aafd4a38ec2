/*
 * Declares the typed view handles and one bindable ConditionBean variable for the
 * person_manager_condition layout, plus static factories that inflate or bind that layout through
 * ViewDataBinding. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the overloads that take one, which pass the layout id to
 * inflateInternal or to bind. A concrete subclass must implement setCondition, and getCondition
 * reads the protected mCondition field that the subclass writes. The three included layouts
 * (condContainer, search, titleBar) are exposed as nested binding objects rather than as plain
 * views, so their own views and variables are reached through them.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBinding;
import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.databaselib.model.ConditionBean;
import com.ek.personmanager.R;

public abstract class PersonManagerConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPerTeacherManagerTv;

  @NonNull
  public final Button addPositionDialogBtn;

  @NonNull
  public final TextView addPositionTeacherManagerTv;

  @NonNull
  public final TextView allCheckPerManagerTv;

  @NonNull
  public final RelativeLayout bottomBtnPerManagerRL;

  /**
   * Nested binding of the included condition drawer layout; the concrete subclass forwards the
   * condition variable into it on each rebind.
   */
  @NonNull
  public final ConditionDrawerlayoutLayoutBinding condContainer;

  @NonNull
  public final DrawerLayout drawerPersonManager;

  @NonNull
  public final TextView personNumPerManagerTv;

  @NonNull
  public final RecyclerView recyclerTeacherManager;

  @NonNull
  public final SearchInputboxLayoutBinding search;

  @NonNull
  public final TextView statisticalTeacherManagerTv;

  @NonNull
  public final SwipeRefreshLayout swipeTeacherManager;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  @NonNull
  public final RelativeLayout topBtnRl;

  /**
   * Last value given to setCondition, null until the first call; the subclass reads it when it
   * applies bindings, and getCondition returns it unchanged.
   */
  @Bindable
  protected ConditionBean mCondition;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
   * passes views cast from its mapped bindings array, and each final field is assigned exactly
   * once here.
   */
  protected PersonManagerConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPerTeacherManagerTv, Button addPositionDialogBtn,
      TextView addPositionTeacherManagerTv, TextView allCheckPerManagerTv,
      RelativeLayout bottomBtnPerManagerRL, ConditionDrawerlayoutLayoutBinding condContainer,
      DrawerLayout drawerPersonManager, TextView personNumPerManagerTv,
      RecyclerView recyclerTeacherManager, SearchInputboxLayoutBinding search,
      TextView statisticalTeacherManagerTv, SwipeRefreshLayout swipeTeacherManager,
      TitlebarCommenLayoutBinding titleBar, RelativeLayout topBtnRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPerTeacherManagerTv = addPerTeacherManagerTv;
    this.addPositionDialogBtn = addPositionDialogBtn;
    this.addPositionTeacherManagerTv = addPositionTeacherManagerTv;
    this.allCheckPerManagerTv = allCheckPerManagerTv;
    this.bottomBtnPerManagerRL = bottomBtnPerManagerRL;
    this.condContainer = condContainer;
    this.drawerPersonManager = drawerPersonManager;
    this.personNumPerManagerTv = personNumPerManagerTv;
    this.recyclerTeacherManager = recyclerTeacherManager;
    this.search = search;
    this.statisticalTeacherManagerTv = statisticalTeacherManagerTv;
    this.swipeTeacherManager = swipeTeacherManager;
    this.titleBar = titleBar;
    this.topBtnRl = topBtnRl;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * updating views immediately.
   */
  public abstract void setCondition(@Nullable ConditionBean condition);

  @Nullable
  public ConditionBean getCondition() {
    return mCondition;
  }

  /**
   * Uses the default component, so callers normally pick this overload or the inflater-only one
   * below.
   */
  @NonNull
  public static PersonManagerConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonManagerConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.person_manager_condition and returns the binding for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<PersonManagerConditionBinding>inflateInternal(inflater, R.layout.person_manager_condition, root, attachToRoot, component);
  }

  @NonNull
  public static PersonManagerConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonManagerConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not attached anywhere; the
    // caller must add binding.getRoot() to its hierarchy.
    return ViewDataBinding.<PersonManagerConditionBinding>inflateInternal(inflater, R.layout.person_manager_condition, null, false, component);
  }

  @NonNull
  public static PersonManagerConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonManagerConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's static bind with a layout id returns the base
    // ViewDataBinding type.
    return (PersonManagerConditionBinding)bind(component, view, R.layout.person_manager_condition);
  }
}
