/*
 * Declares the binding for teach_record_activity: its drawer root, three text views, a bottom
 * container, two nested bindings for included layouts, and a bindable ConditionBean kept in
 * mCondition. Subclasses must supply setCondition, while getCondition just returns the stored
 * value, which is null until something sets it. Static factories inflate the layout or bind
 * existing views, filling in DataBindingUtil's default component before handing off to
 * ViewDataBinding.
 */
package com.ek.commenlib.databinding;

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

import com.ek.commenlib.R;
import com.ek.databaselib.model.ConditionBean;

public abstract class TeachRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCheckPersonTv;

  @NonNull
  public final TextView confirmBtnBottomTv;

  @NonNull
  public final DrawerLayout drawerRoot;

  /**
   * This field and slidPerson hold bindings of included layouts rather than single views, so the
   * views inside them are reached through these objects.
   */
  @NonNull
  public final TitlebarSwipeRecyclerLayoutBinding mainScreen;

  @NonNull
  public final RelativeLayout selectPersonBottomContainer;

  @NonNull
  public final SlideConditionLayoutBinding slidPerson;

  @NonNull
  public final TextView sumSelectPersonBottomTv;

  @Bindable
  protected ConditionBean mCondition;

  protected TeachRecordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allCheckPersonTv, TextView confirmBtnBottomTv,
      DrawerLayout drawerRoot, TitlebarSwipeRecyclerLayoutBinding mainScreen,
      RelativeLayout selectPersonBottomContainer, SlideConditionLayoutBinding slidPerson,
      TextView sumSelectPersonBottomTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheckPersonTv = allCheckPersonTv;
    this.confirmBtnBottomTv = confirmBtnBottomTv;
    this.drawerRoot = drawerRoot;
    this.mainScreen = mainScreen;
    this.selectPersonBottomContainer = selectPersonBottomContainer;
    this.slidPerson = slidPerson;
    this.sumSelectPersonBottomTv = sumSelectPersonBottomTv;
  }

  /**
   * Abstract, so each implementation decides how a new condition is stored.
   */
  public abstract void setCondition(@Nullable ConditionBean condition);

  @Nullable
  public ConditionBean getCondition() {
    return mCondition;
  }

  @NonNull
  public static TeachRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TeachRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachRecordActivityBinding>inflateInternal(inflater, R.layout.teach_record_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TeachRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TeachRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the result unattached, and the root's layout_ attributes are
    // not applied until it is added somewhere.
    return ViewDataBinding.<TeachRecordActivityBinding>inflateInternal(inflater, R.layout.teach_record_activity, null, false, component);
  }

  public static TeachRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TeachRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a teach_record_activity layout, since the result is cast to this
    // type.
    return (TeachRecordActivityBinding)bind(component, view, R.layout.teach_record_activity);
  }
}
