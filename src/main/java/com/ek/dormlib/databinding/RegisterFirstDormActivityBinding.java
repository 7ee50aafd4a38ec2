/*
 * Exposes as public final fields the views of register_first_dorm_activity. These are a RadioGroup
 * with two RadioButtons, an address view, a text input, a fragment container, a bottom
 * LinearLayout with a tip TextView and a submit button, and the nested title bar binding. The
 * static inflate and bind factories call ViewDataBinding.inflateInternal or bind with that layout
 * resource, so the mapper chooses the concrete subclass. The protected constructor stores the
 * references that the subclass takes from its slot array.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.commenlib.widget.TitleEditTextView;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;

public abstract class RegisterFirstDormActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  /**
   * The two RadioButton fields sit inside this group, so checking one clears the other.
   */
  @NonNull
  public final RadioGroup dormTypeRG;

  @NonNull
  public final RadioButton inSchoolDormRBtn;

  @NonNull
  public final InfoTextViewLayout outSchoolAddressView;

  @NonNull
  public final RadioButton outSchoolDormRBtn;

  @NonNull
  public final TitleEditTextView reasonView;

  @NonNull
  public final TextView signatureTipTv;

  @NonNull
  public final FragmentContainerView stuInfoFragment;

  @NonNull
  public final MaterialButton submitRegisterDormBtn;

  /**
   * Nested binding for the shared title bar layout from the common library.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarRegisterDorm;

  /**
   * The subclass passes 1 for _localFieldCount, the title bar being the only observed field.
   */
  protected RegisterFirstDormActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLl, RadioGroup dormTypeRG,
      RadioButton inSchoolDormRBtn, InfoTextViewLayout outSchoolAddressView,
      RadioButton outSchoolDormRBtn, TitleEditTextView reasonView, TextView signatureTipTv,
      FragmentContainerView stuInfoFragment, MaterialButton submitRegisterDormBtn,
      TitlebarCommenLayoutBinding titleBarRegisterDorm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.dormTypeRG = dormTypeRG;
    this.inSchoolDormRBtn = inSchoolDormRBtn;
    this.outSchoolAddressView = outSchoolAddressView;
    this.outSchoolDormRBtn = outSchoolDormRBtn;
    this.reasonView = reasonView;
    this.signatureTipTv = signatureTipTv;
    this.stuInfoFragment = stuInfoFragment;
    this.submitRegisterDormBtn = submitRegisterDormBtn;
    this.titleBarRegisterDorm = titleBarRegisterDorm;
  }

  @NonNull
  public static RegisterFirstDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFirstDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to it.
    return ViewDataBinding.<RegisterFirstDormActivityBinding>inflateInternal(inflater, R.layout.register_first_dorm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterFirstDormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFirstDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<RegisterFirstDormActivityBinding>inflateInternal(inflater, R.layout.register_first_dorm_activity, null, false, component);
  }

  @NonNull
  public static RegisterFirstDormActivityBinding bind(@NonNull View view) {
    // The view must already have been inflated from register_first_dorm_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterFirstDormActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper returning this layout's registered binding class.
    return (RegisterFirstDormActivityBinding)bind(component, view, R.layout.register_first_dorm_activity);
  }
}
