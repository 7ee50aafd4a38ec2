/*
 * Typed access to the stu_apply_for_dorm_activity layout. Its id'd views and included layouts are
 * public final fields, filled once by the concrete subclass through the protected constructor. The
 * static factories either inflate the layout or wrap a tree already inflated from it. Each factory
 * ends in one of two ViewDataBinding entry points, inflateInternal or bind, with the layout id
 * fixed. Callers then use the returned object's fields instead of looking views up by id.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.commenlib.databinding.ConditionSelectLayoutBinding;
import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so that inflateInternal and bind can return whatever concrete subclass the data binding
 * library creates for this layout. Callers only see this type.
 */
public abstract class StuApplyForDormActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox allCheckApplyForDormCb;

  @NonNull
  public final RelativeLayout bottomBtnDormRl;

  /**
   * Fields typed as a ...Binding class, not a View, hold the bindings of included layouts. Their
   * views are reached through those bindings' own fields.
   */
  @NonNull
  public final DormCompletedOutTypeLayoutBinding completedOutForDorm;

  @NonNull
  public final ConditionSelectLayoutBinding conditionApplyForDorm;

  @NonNull
  public final DrawerLayout drawerDormRoot;

  @NonNull
  public final MaterialButton passApplyForDormBtn;

  @NonNull
  public final MaterialButton rejectApplyForDormBtn;

  @NonNull
  public final SearchInputboxLayoutBinding searchApplyForDorm;

  @NonNull
  public final DrawerDormLayoutBinding sliderApproveDorm;

  @NonNull
  public final RecyclerView studentRecycler;

  @NonNull
  public final SwipeRefreshLayout studentSwipe;

  @NonNull
  public final TitlebarCommenLayoutBinding titleApplyForDorm;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The concrete subclass passes
   * 5, one per included binding it watches.
   */
  protected StuApplyForDormActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox allCheckApplyForDormCb, RelativeLayout bottomBtnDormRl,
      DormCompletedOutTypeLayoutBinding completedOutForDorm,
      ConditionSelectLayoutBinding conditionApplyForDorm, DrawerLayout drawerDormRoot,
      MaterialButton passApplyForDormBtn, MaterialButton rejectApplyForDormBtn,
      SearchInputboxLayoutBinding searchApplyForDorm, DrawerDormLayoutBinding sliderApproveDorm,
      RecyclerView studentRecycler, SwipeRefreshLayout studentSwipe,
      TitlebarCommenLayoutBinding titleApplyForDorm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheckApplyForDormCb = allCheckApplyForDormCb;
    this.bottomBtnDormRl = bottomBtnDormRl;
    this.completedOutForDorm = completedOutForDorm;
    this.conditionApplyForDorm = conditionApplyForDorm;
    this.drawerDormRoot = drawerDormRoot;
    this.passApplyForDormBtn = passApplyForDormBtn;
    this.rejectApplyForDormBtn = rejectApplyForDormBtn;
    this.searchApplyForDorm = searchApplyForDorm;
    this.sliderApproveDorm = sliderApproveDorm;
    this.studentRecycler = studentRecycler;
    this.studentSwipe = studentSwipe;
    this.titleApplyForDorm = titleApplyForDorm;
  }

  @NonNull
  public static StuApplyForDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuApplyForDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root. With attachToRoot true the tree is also
    // added to root.
    return ViewDataBinding.<StuApplyForDormActivityBinding>inflateInternal(inflater, R.layout.stu_apply_for_dorm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StuApplyForDormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuApplyForDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so container-dependent layout params are not applied and the tree is
    // returned unattached.
    return ViewDataBinding.<StuApplyForDormActivityBinding>inflateInternal(inflater, R.layout.stu_apply_for_dorm_activity, null, false, component);
  }

  public static StuApplyForDormActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuApplyForDormActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from stu_apply_for_dorm_activity, the layout
    // id passed here. The cast relies on the library returning this binding type for that id.
    return (StuApplyForDormActivityBinding)bind(component, view, R.layout.stu_apply_for_dorm_activity);
  }
}
