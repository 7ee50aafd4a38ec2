/*
 * Holds the nine view references of the supervisor detail info layout and gives static entry
 * points that either inflate R.layout.supervisor_detail_info_view or bind a view already inflated
 * from it. The constructor only stores what a subclass passes in. The non-deprecated inflate and
 * bind overloads add the default component from DataBindingUtil and delegate to the deprecated
 * ones, which pass the component through.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public abstract class SupervisorDetailInfoViewBinding extends ViewDataBinding {
  /**
   * Two plain Views, bgView and circle, are kept alongside seven TextViews.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final View circle;

  @NonNull
  public final TextView directorTv;

  @NonNull
  public final TextView secretaryTv;

  @NonNull
  public final TextView supervisorDateTv;

  @NonNull
  public final TextView supervisorDeptTv;

  @NonNull
  public final TextView supervisorTitleTv;

  @NonNull
  public final TextView supervisorTypeEvaluateTv;

  @NonNull
  public final TextView viceDirectorTv;

  /**
   * Each parameter is stored into the field of the same name. _localFieldCount goes to the base
   * class unchanged.
   */
  protected SupervisorDetailInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, View circle, TextView directorTv, TextView secretaryTv,
      TextView supervisorDateTv, TextView supervisorDeptTv, TextView supervisorTitleTv,
      TextView supervisorTypeEvaluateTv, TextView viceDirectorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.circle = circle;
    this.directorTv = directorTv;
    this.secretaryTv = secretaryTv;
    this.supervisorDateTv = supervisorDateTv;
    this.supervisorDeptTv = supervisorDeptTv;
    this.supervisorTitleTv = supervisorTitleTv;
    this.supervisorTypeEvaluateTv = supervisorTypeEvaluateTv;
    this.viceDirectorTv = viceDirectorTv;
  }

  @NonNull
  public static SupervisorDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the caller's parent and attach flag through and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupervisorDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToParent is true,
    // the root is added to parent.
    return ViewDataBinding.<SupervisorDetailInfoViewBinding>inflateInternal(inflater, R.layout.supervisor_detail_info_view, parent, attachToParent, component);
  }

  @NonNull
  public static SupervisorDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupervisorDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller decides where the returned root goes.
    return ViewDataBinding.<SupervisorDetailInfoViewBinding>inflateInternal(inflater, R.layout.supervisor_detail_info_view, null, false, component);
  }

  public static SupervisorDetailInfoViewBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupervisorDetailInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the layout id passed here decides which binding type is built.
    return (SupervisorDetailInfoViewBinding)bind(component, view, R.layout.supervisor_detail_info_view);
  }
}
