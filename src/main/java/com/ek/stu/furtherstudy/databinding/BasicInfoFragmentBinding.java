/*
 * Exposes typed references to the thirteen views of the basic_info_fragment layout: nine
 * InfoTextViewLayout rows, one InfoRadioGroupLayout, a plain View, a DoubleBtnView and a
 * LinearLayout. It also provides static ways to build or attach the binding. All inflate overloads
 * funnel into ViewDataBinding.inflateInternal with R.layout.basic_info_fragment, and both bind
 * overloads go into ViewDataBinding.bind. Callers that omit a component get
 * DataBindingUtil.getDefaultComponent().
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.widget.DoubleBtnView;
import com.ek.commenlib.widget.InfoRadioGroupLayout;
import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.stu.furtherstudy.R;

public abstract class BasicInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final InfoRadioGroupLayout sexView;

  @NonNull
  public final InfoTextViewLayout stuBirthdayView;

  @NonNull
  public final InfoTextViewLayout stuIdentityIdView;

  @NonNull
  public final InfoTextViewLayout stuIdentityTypeView;

  @NonNull
  public final InfoTextViewLayout stuMobileView;

  @NonNull
  public final InfoTextViewLayout stuNameView;

  @NonNull
  public final InfoTextViewLayout stuNationView;

  @NonNull
  public final InfoTextViewLayout stuNativePlaceView;

  @NonNull
  public final InfoTextViewLayout stuPoliticsStatusView;

  @NonNull
  public final View stuProFileLine;

  @NonNull
  public final InfoTextViewLayout stuProFileView;

  @NonNull
  public final DoubleBtnView submitBtnView;

  @NonNull
  public final LinearLayout submitCl;

  /**
   * Stores the views that the subclass found in the inflated tree. Every field is final and marked
   * non-null, so none can be swapped after construction, and each passed view is expected to exist
   * in the layout.
   */
  protected BasicInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoRadioGroupLayout sexView, InfoTextViewLayout stuBirthdayView,
      InfoTextViewLayout stuIdentityIdView, InfoTextViewLayout stuIdentityTypeView,
      InfoTextViewLayout stuMobileView, InfoTextViewLayout stuNameView,
      InfoTextViewLayout stuNationView, InfoTextViewLayout stuNativePlaceView,
      InfoTextViewLayout stuPoliticsStatusView, View stuProFileLine,
      InfoTextViewLayout stuProFileView, DoubleBtnView submitBtnView, LinearLayout submitCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sexView = sexView;
    this.stuBirthdayView = stuBirthdayView;
    this.stuIdentityIdView = stuIdentityIdView;
    this.stuIdentityTypeView = stuIdentityTypeView;
    this.stuMobileView = stuMobileView;
    this.stuNameView = stuNameView;
    this.stuNationView = stuNationView;
    this.stuNativePlaceView = stuNativePlaceView;
    this.stuPoliticsStatusView = stuPoliticsStatusView;
    this.stuProFileLine = stuProFileLine;
    this.stuProFileView = stuProFileView;
    this.submitBtnView = submitBtnView;
    this.submitCl = submitCl;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, it stays detached and
   * root is used only for layout parameters. Both paths pass the default component.
   */
  @NonNull
  public static BasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicInfoFragmentBinding>inflateInternal(inflater, R.layout.basic_info_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static BasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicInfoFragmentBinding>inflateInternal(inflater, R.layout.basic_info_fragment, null, false, component);
  }

  /**
   * Intended for a view already inflated from basic_info_fragment. The default component is filled
   * in, and the overload below casts the result to this type.
   */
  public static BasicInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasicInfoFragmentBinding)bind(component, view, R.layout.basic_info_fragment);
  }
}
