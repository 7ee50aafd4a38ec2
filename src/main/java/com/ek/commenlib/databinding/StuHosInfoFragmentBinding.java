/*
 * Holds the views of the stu_hos_info_fragment layout as four final InfoTextViewLayout fields, and
 * offers static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the sibling that takes one. That sibling
 * hands R.layout.stu_hos_info_fragment to inflateInternal or bind, so the framework chooses the
 * concrete subclass that fills the fields. The fields are set once in the protected constructor
 * and never reassigned.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;
import com.ek.commenlib.widget.InfoTextViewLayout;

public abstract class StuHosInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final InfoTextViewLayout stuCurrentHosView;

  @NonNull
  public final InfoTextViewLayout stuJobNumView;

  @NonNull
  public final InfoTextViewLayout stuPositionView;

  @NonNull
  public final InfoTextViewLayout stuTypeView;

  /**
   * The subclass must pass views it has already found in the inflated tree. _localFieldCount goes
   * to the superclass as the number of observed fields the subclass tracks.
   */
  protected StuHosInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoTextViewLayout stuCurrentHosView, InfoTextViewLayout stuJobNumView,
      InfoTextViewLayout stuPositionView, InfoTextViewLayout stuTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stuCurrentHosView = stuCurrentHosView;
    this.stuJobNumView = stuJobNumView;
    this.stuPositionView = stuPositionView;
    this.stuTypeView = stuTypeView;
  }

  @NonNull
  public static StuHosInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuHosInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StuHosInfoFragmentBinding>inflateInternal(inflater, R.layout.stu_hos_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StuHosInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuHosInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree comes back detached. The caller
    // must add getRoot() to its own container.
    return ViewDataBinding.<StuHosInfoFragmentBinding>inflateInternal(inflater, R.layout.stu_hos_info_fragment, null, false, component);
  }

  public static StuHosInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuHosInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view should be the root of a
    // stu_hos_info_fragment tree for this cast to hold.
    return (StuHosInfoFragmentBinding)bind(component, view, R.layout.stu_hos_info_fragment);
  }
}
