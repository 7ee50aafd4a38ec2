/*
 * Abstract binding for the other_info_fragment layout. It exposes seven views: two
 * InfoTextViewLayout fields for language type and language level, three TitleEditTextView fields,
 * a LinearLayout and a DoubleBtnView. Every factory method passes the same layout id so
 * ViewDataBinding can build the concrete subclass. The overloads without a component argument
 * supply DataBindingUtil's default component.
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
import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.commenlib.widget.TitleEditTextView;
import com.ek.stu.furtherstudy.R;

public abstract class OtherInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final InfoTextViewLayout languageLevelView;

  @NonNull
  public final TitleEditTextView languageRemarkView;

  @NonNull
  public final InfoTextViewLayout languageTypeView;

  @NonNull
  public final TitleEditTextView politicalPerformanceView;

  @NonNull
  public final TitleEditTextView professionalLevelView;

  @NonNull
  public final DoubleBtnView submitBtnView;

  /**
   * This is the LinearLayout with id submitCl; the subclass maps it to slot 6 and submitBtnView to
   * slot 7.
   */
  @NonNull
  public final LinearLayout submitCl;

  protected OtherInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoTextViewLayout languageLevelView, TitleEditTextView languageRemarkView,
      InfoTextViewLayout languageTypeView, TitleEditTextView politicalPerformanceView,
      TitleEditTextView professionalLevelView, DoubleBtnView submitBtnView,
      LinearLayout submitCl) {
    // The parameters arrive in alphabetical order of field name, not in the order the views appear
    // in the layout, so the subclass reorders its slots to fit.
    super(_bindingComponent, _root, _localFieldCount);
    this.languageLevelView = languageLevelView;
    this.languageRemarkView = languageRemarkView;
    this.languageTypeView = languageTypeView;
    this.politicalPerformanceView = politicalPerformanceView;
    this.professionalLevelView = professionalLevelView;
    this.submitBtnView = submitBtnView;
    this.submitCl = submitCl;
  }

  @NonNull
  public static OtherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<OtherInfoFragmentBinding>inflateInternal(inflater, R.layout.other_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OtherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the fragment view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<OtherInfoFragmentBinding>inflateInternal(inflater, R.layout.other_info_fragment, null, false, component);
  }

  public static OtherInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from other_info_fragment for the lookup by layout id to return this type.
    return (OtherInfoFragmentBinding)bind(component, view, R.layout.other_info_fragment);
  }
}
