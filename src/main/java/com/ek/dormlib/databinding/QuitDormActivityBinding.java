/*
 * Declares the typed handle for the quit_dorm_activity layout, with ten final fields. Nine are
 * views, among them widgets from the common library and this module, two radio buttons in a radio
 * group, and a fragment container. The tenth is the included title bar binding. A subclass
 * constructor supplies each field. The static inflate and bind overloads send that layout id to
 * ViewDataBinding, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ek.dormlib.view.DormInfoView;
import com.google.android.material.button.MaterialButton;

public abstract class QuitDormActivityBinding extends ViewDataBinding {
  @NonNull
  public final InfoTextViewLayout hosAddressTVL;

  /**
   * Exposes only the container view; any fragment inside it is managed outside this binding.
   */
  @NonNull
  public final FragmentContainerView imgQuitDormFragment;

  @NonNull
  public final DormInfoView infoQuitDorm;

  @NonNull
  public final RadioButton outSchoolQuiteDormRBtn;

  @NonNull
  public final RadioButton quitDormRBtn;

  /**
   * This group holds the two radio buttons declared above; the group decides which one is checked.
   */
  @NonNull
  public final RadioGroup quitDormTypeRG;

  @NonNull
  public final TitleEditTextView quitReasonTETV;

  @NonNull
  public final TextView signatureTipTv;

  @NonNull
  public final MaterialButton submitQuitBtn;

  /**
   * Holds the included title bar's own binding, not a View.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleQuitDorm;

  /**
   * All ten fields are assigned once, and _localFieldCount goes straight to the base class.
   */
  protected QuitDormActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoTextViewLayout hosAddressTVL, FragmentContainerView imgQuitDormFragment,
      DormInfoView infoQuitDorm, RadioButton outSchoolQuiteDormRBtn, RadioButton quitDormRBtn,
      RadioGroup quitDormTypeRG, TitleEditTextView quitReasonTETV, TextView signatureTipTv,
      MaterialButton submitQuitBtn, TitlebarCommenLayoutBinding titleQuitDorm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hosAddressTVL = hosAddressTVL;
    this.imgQuitDormFragment = imgQuitDormFragment;
    this.infoQuitDorm = infoQuitDorm;
    this.outSchoolQuiteDormRBtn = outSchoolQuiteDormRBtn;
    this.quitDormRBtn = quitDormRBtn;
    this.quitDormTypeRG = quitDormTypeRG;
    this.quitReasonTETV = quitReasonTETV;
    this.signatureTipTv = signatureTipTv;
    this.submitQuitBtn = submitQuitBtn;
    this.titleQuitDorm = titleQuitDorm;
  }

  @NonNull
  public static QuitDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuitDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<QuitDormActivityBinding>inflateInternal(inflater, R.layout.quit_dorm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QuitDormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuitDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so no container layout parameters apply.
    return ViewDataBinding.<QuitDormActivityBinding>inflateInternal(inflater, R.layout.quit_dorm_activity, null, false, component);
  }

  public static QuitDormActivityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuitDormActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a quit_dorm_activity inflation.
    return (QuitDormActivityBinding)bind(component, view, R.layout.quit_dorm_activity);
  }
}
