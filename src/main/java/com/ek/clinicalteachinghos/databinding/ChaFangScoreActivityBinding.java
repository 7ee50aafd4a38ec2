/*
 * Typed handle for the cha_fang_score_activity screen. It exposes a DrawerLayout holding a
 * condition panel, a TabLayout, a ViewPager2 and an included title bar; the condition panel and
 * the title bar are nested bindings. It keeps a bindable ConditionBean that is set through the
 * abstract setCondition and read back by getCondition, which returns null until it is set. Every
 * static inflate and bind method resolves to the cha_fang_score_activity resource; the overloads
 * that take a component are deprecated, and the rest use DataBindingUtil's default component.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBinding;
import com.ek.databaselib.model.ConditionBean;
import com.google.android.material.tabs.TabLayout;

public abstract class ChaFangScoreActivityBinding extends ViewDataBinding {
  /**
   * An included layout, exposed as its own binding, so its views are reached through
   * condContainer.fieldName rather than directly from this class.
   */
  @NonNull
  public final ConditionDrawerlayoutLayoutBinding condContainer;

  @NonNull
  public final DrawerLayout drawerEvaluate;

  @NonNull
  public final TabLayout tabEvaluate;

  /**
   * The shared base_titlebar_layout, also reached through its own binding.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final ViewPager2 viewPagerEvaluate;

  /**
   * Holds the value passed to setCondition; getCondition returns it without copying.
   */
  @Bindable
  protected ConditionBean mCondition;

  /**
   * Parameters follow field-name order, so a subclass must pass each view from its matching slot
   * in that order.
   */
  protected ChaFangScoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionDrawerlayoutLayoutBinding condContainer, DrawerLayout drawerEvaluate,
      TabLayout tabEvaluate, BaseTitlebarLayoutBinding titleBar, ViewPager2 viewPagerEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.condContainer = condContainer;
    this.drawerEvaluate = drawerEvaluate;
    this.tabEvaluate = tabEvaluate;
    this.titleBar = titleBar;
    this.viewPagerEvaluate = viewPagerEvaluate;
  }

  /**
   * Abstract so that a subclass decides how the condition is stored and when the views rebind.
   */
  public abstract void setCondition(@Nullable ConditionBean condition);

  @Nullable
  public ConditionBean getCondition() {
    return mCondition;
  }

  @NonNull
  public static ChaFangScoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChaFangScoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the screen layout into root and, when attachToRoot is true, attaches it there.
    return ViewDataBinding.<ChaFangScoreActivityBinding>inflateInternal(inflater, R.layout.cha_fang_score_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChaFangScoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChaFangScoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChaFangScoreActivityBinding>inflateInternal(inflater, R.layout.cha_fang_score_activity, null, false, component);
  }

  public static ChaFangScoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChaFangScoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated screen view and casts the result to this type.
    return (ChaFangScoreActivityBinding)bind(component, view, R.layout.cha_fang_score_activity);
  }
}
