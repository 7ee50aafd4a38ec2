/*
 * Declares the binding for teaching_stu_activity, which is built mostly from included layouts: the
 * title bar, search box, tab pager and bottom button bar each appear as nested bindings, next to
 * one plain TextView. Static factories inflate the layout or bind an existing root, using
 * DataBindingUtil's default component unless one is given, and ViewDataBinding does the inflating.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class TeachingStuActivityBinding extends ViewDataBinding {
  /**
   * This field and the other Binding-typed fields are nested bindings, so the views of each
   * included layout are reached through them.
   */
  @NonNull
  public final LeftCheckRightBtnBinding bottomBtn;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final SearchInputboxLayoutBinding searchTeachingStu;

  @NonNull
  public final TabViewpagerBinding tabTeachingStu;

  @NonNull
  public final TitlebarCommenLayoutBinding titleTeachingStu;

  /**
   * Subclasses pass in the four include bindings and the TextView already resolved from the
   * inflated layout.
   */
  protected TeachingStuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeftCheckRightBtnBinding bottomBtn, TextView deptNameTv,
      SearchInputboxLayoutBinding searchTeachingStu, TabViewpagerBinding tabTeachingStu,
      TitlebarCommenLayoutBinding titleTeachingStu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.deptNameTv = deptNameTv;
    this.searchTeachingStu = searchTeachingStu;
    this.tabTeachingStu = tabTeachingStu;
    this.titleTeachingStu = titleTeachingStu;
  }

  @NonNull
  public static TeachingStuActivityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TeachingStuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachingStuActivityBinding>inflateInternal(inflater, R.layout.teaching_stu_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TeachingStuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TeachingStuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is unattached until the caller adds it.
    return ViewDataBinding.<TeachingStuActivityBinding>inflateInternal(inflater, R.layout.teaching_stu_activity, null, false, component);
  }

  public static TeachingStuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TeachingStuActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a teaching_stu_activity layout, since the result is cast to this
    // type.
    return (TeachingStuActivityBinding)bind(component, view, R.layout.teaching_stu_activity);
  }
}
