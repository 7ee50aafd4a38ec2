/*
 * Exposes the views of the stu_info_fragment layout as final fields: an avatar image, fourteen
 * InfoTextViewLayout rows, a RadioGroup with two RadioButtons inside a RelativeLayout field, a
 * LinearLayout, and two buttons. Static factories either inflate that layout or attach to an
 * existing tree. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that names
 * R.layout.stu_info_fragment. The framework then builds the concrete subclass, which looks up
 * every view and passes it to the protected constructor, so the fields are set once and never
 * reassigned.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;
import com.ek.commenlib.widget.InfoTextViewLayout;

public abstract class StuInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarStudentInfoTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final InfoTextViewLayout emergencyContactPhoneView;

  @NonNull
  public final InfoTextViewLayout emergencyContactView;

  @NonNull
  public final RelativeLayout kaoYanLL;

  @NonNull
  public final RadioGroup kaoYanStuBaseInfoRG;

  @NonNull
  public final RadioButton noKaoYanStuBaseInfoRB;

  @NonNull
  public final InfoTextViewLayout stuAddressView;

  @NonNull
  public final InfoTextViewLayout stuBirthdayView;

  @NonNull
  public final InfoTextViewLayout stuDetailAddressView;

  @NonNull
  public final InfoTextViewLayout stuIdentityIdView;

  @NonNull
  public final InfoTextViewLayout stuIdentityTypeView;

  @NonNull
  public final InfoTextViewLayout stuMobileView;

  @NonNull
  public final InfoTextViewLayout stuNameView;

  @NonNull
  public final InfoTextViewLayout stuNativePlaceView;

  @NonNull
  public final InfoTextViewLayout stuPoliticsStatusView;

  @NonNull
  public final InfoTextViewLayout stuProFileView;

  @NonNull
  public final InfoTextViewLayout stuSignatureView;

  @NonNull
  public final Button submitStuBaseInfoBtn;

  @NonNull
  public final AppCompatButton unLoginStuInfoBtn;

  @NonNull
  public final RadioButton yesKaoYanStuBaseInfoRB;

  /**
   * Parameters are in alphabetical order by field name. Fourteen of them share the type
   * InfoTextViewLayout, so the compiler cannot catch a caller that swaps two of them. Every
   * argument must match its named field.
   */
  protected StuInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarStudentInfoTv, LinearLayout bottomLl,
      InfoTextViewLayout emergencyContactPhoneView, InfoTextViewLayout emergencyContactView,
      RelativeLayout kaoYanLL, RadioGroup kaoYanStuBaseInfoRG, RadioButton noKaoYanStuBaseInfoRB,
      InfoTextViewLayout stuAddressView, InfoTextViewLayout stuBirthdayView,
      InfoTextViewLayout stuDetailAddressView, InfoTextViewLayout stuIdentityIdView,
      InfoTextViewLayout stuIdentityTypeView, InfoTextViewLayout stuMobileView,
      InfoTextViewLayout stuNameView, InfoTextViewLayout stuNativePlaceView,
      InfoTextViewLayout stuPoliticsStatusView, InfoTextViewLayout stuProFileView,
      InfoTextViewLayout stuSignatureView, Button submitStuBaseInfoBtn,
      AppCompatButton unLoginStuInfoBtn, RadioButton yesKaoYanStuBaseInfoRB) {
    // _localFieldCount goes to the superclass as the number of observed fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarStudentInfoTv = avatarStudentInfoTv;
    this.bottomLl = bottomLl;
    this.emergencyContactPhoneView = emergencyContactPhoneView;
    this.emergencyContactView = emergencyContactView;
    this.kaoYanLL = kaoYanLL;
    this.kaoYanStuBaseInfoRG = kaoYanStuBaseInfoRG;
    this.noKaoYanStuBaseInfoRB = noKaoYanStuBaseInfoRB;
    this.stuAddressView = stuAddressView;
    this.stuBirthdayView = stuBirthdayView;
    this.stuDetailAddressView = stuDetailAddressView;
    this.stuIdentityIdView = stuIdentityIdView;
    this.stuIdentityTypeView = stuIdentityTypeView;
    this.stuMobileView = stuMobileView;
    this.stuNameView = stuNameView;
    this.stuNativePlaceView = stuNativePlaceView;
    this.stuPoliticsStatusView = stuPoliticsStatusView;
    this.stuProFileView = stuProFileView;
    this.stuSignatureView = stuSignatureView;
    this.submitStuBaseInfoBtn = submitStuBaseInfoBtn;
    this.unLoginStuInfoBtn = unLoginStuInfoBtn;
    this.yesKaoYanStuBaseInfoRB = yesKaoYanStuBaseInfoRB;
  }

  @NonNull
  public static StuInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.stu_info_fragment and binds the result, so the returned
    // object is the subclass that layout maps to.
    return ViewDataBinding.<StuInfoFragmentBinding>inflateInternal(inflater, R.layout.stu_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StuInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree is not attached anywhere. The
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<StuInfoFragmentBinding>inflateInternal(inflater, R.layout.stu_info_fragment, null, false, component);
  }

  public static StuInfoFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made either way behave
    // alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view should be the root of a
    // stu_info_fragment tree for this cast to hold.
    return (StuInfoFragmentBinding)bind(component, view, R.layout.stu_info_fragment);
  }
}
