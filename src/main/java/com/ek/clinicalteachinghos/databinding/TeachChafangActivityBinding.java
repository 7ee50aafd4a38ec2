/*
 * Gives typed access to the views of the teach_chafang_activity layout: a DrawerLayout, a tab row
 * above a ViewPager2, a bottom bar with a count text and a confirm text, and three included
 * layouts (title bar, search box and slide-out condition panel), each held as its own nested
 * binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that one layout id. The concrete subclass fills the final fields through the protected
 * constructor. A ConditionBean can be attached with setCondition and read back with getCondition.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.SlideConditionLayoutBinding;
import com.ek.databaselib.model.ConditionBean;
import com.google.android.material.tabs.TabLayout;

public abstract class TeachChafangActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtnBottomTv;

  @NonNull
  public final DrawerLayout drawerRoot;

  @NonNull
  public final SearchInputboxLayoutBinding searchContainer;

  @NonNull
  public final RelativeLayout selectPersonBottomContainer;

  @NonNull
  public final SlideConditionLayoutBinding slidTeachActivity;

  @NonNull
  public final TextView sumSelectPersonBottomTv;

  @NonNull
  public final TabLayout tabChaFang;

  /**
   * Holds the value passed to setCondition, or to setVariable with BR.condition; it is null until
   * one of them is called.
   */
  @Bindable
  protected ConditionBean mCondition;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final ViewPager2 viewPagerChaFang;

  /**
   * The subclass passes 3 as _localFieldCount, one observed slot for each nested binding. The
   * final fields are assigned once here, in parameter order, which follows field names rather than
   * view position.
   */
  protected TeachChafangActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmBtnBottomTv, DrawerLayout drawerRoot,
      SearchInputboxLayoutBinding searchContainer, RelativeLayout selectPersonBottomContainer,
      SlideConditionLayoutBinding slidTeachActivity, TextView sumSelectPersonBottomTv,
      TabLayout tabChaFang, BaseTitlebarLayoutBinding titleBar, ViewPager2 viewPagerChaFang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtnBottomTv = confirmBtnBottomTv;
    this.drawerRoot = drawerRoot;
    this.searchContainer = searchContainer;
    this.selectPersonBottomContainer = selectPersonBottomContainer;
    this.slidTeachActivity = slidTeachActivity;
    this.sumSelectPersonBottomTv = sumSelectPersonBottomTv;
    this.tabChaFang = tabChaFang;
    this.titleBar = titleBar;
    this.viewPagerChaFang = viewPagerChaFang;
  }

  public abstract void setCondition(@Nullable ConditionBean condition);

  @Nullable
  public ConditionBean getCondition() {
    return mCondition;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static TeachChafangActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachChafangActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachChafangActivityBinding>inflateInternal(inflater, R.layout.teach_chafang_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * left unattached.
   */
  @NonNull
  public static TeachChafangActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachChafangActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeachChafangActivityBinding>inflateInternal(inflater, R.layout.teach_chafang_activity, null, false, component);
  }

  /**
   * The view must be the root of a teach_chafang_activity layout that was inflated with data
   * binding.
   */
  @NonNull
  public static TeachChafangActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachChafangActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (TeachChafangActivityBinding)bind(component, view, R.layout.teach_chafang_activity);
  }
}
