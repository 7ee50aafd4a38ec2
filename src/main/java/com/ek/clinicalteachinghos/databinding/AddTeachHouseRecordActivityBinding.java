/*
 * Holds typed handles to the add_teach_house_record_activity layout: an empty-data include, a
 * RelativeLayout that hosts fragments, and a title bar include. Static factories either inflate
 * that layout or bind a view already inflated from it. The factories without a component argument
 * pass DataBindingUtil's default component to their component-taking variants. Those variants hand
 * this layout's resource id to ViewDataBinding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.commenlib.databinding.EmptyDataLayoutBinding;

public abstract class AddTeachHouseRecordActivityBinding extends ViewDataBinding {

  @NonNull
  public final EmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final RelativeLayout teachFragmentContainer;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * Only subclasses create instances. They pass in the views they have already located, plus the
   * count of local observable slots they track.
   */
  protected AddTeachHouseRecordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyDataLayoutBinding emptyDataLayout,
      RelativeLayout teachFragmentContainer, BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataLayout = emptyDataLayout;
    this.teachFragmentContainer = teachFragmentContainer;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static AddTeachHouseRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeachHouseRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddTeachHouseRecordActivityBinding>inflateInternal(inflater, R.layout.add_teach_house_record_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is neither attached nor given layout parameters by a
   * parent.
   */
  @NonNull
  public static AddTeachHouseRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeachHouseRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddTeachHouseRecordActivityBinding>inflateInternal(inflater, R.layout.add_teach_house_record_activity, null, false, component);
  }

  /**
   * The view must be the root of an add_teach_house_record_activity layout for the result to be
   * this type.
   */
  @NonNull
  public static AddTeachHouseRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeachHouseRecordActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddTeachHouseRecordActivityBinding)bind(component, view, R.layout.add_teach_house_record_activity);
  }
}
