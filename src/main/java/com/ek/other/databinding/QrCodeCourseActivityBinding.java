/*
 * Gives typed, final references to the views of the qr_code_course_activity layout, plus a nested
 * binding for its included title bar, so callers never look views up by id. Callers get an
 * instance from the static inflate and bind factories. These pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass fills every field through
 * the protected constructor. Paired overloads differ only in the DataBindingComponent: the plain
 * ones fetch the default from DataBindingUtil.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.other.R;
import com.google.android.material.tabs.TabLayout;

public abstract class QrCodeCourseActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bgCourseQRCode;

  @NonNull
  public final View blankCourseQRCode;

  @NonNull
  public final ImageView contentCourseQRCodeIv;

  @NonNull
  public final ImageView lineCourseQRCodeIv;

  @NonNull
  public final ImageView outIconCourseQRCode;

  /**
   * This is a binding object for the included title bar, not a View. Its own views are reached
   * through its fields, and the subclass invalidates and rebinds it together with this binding.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding qrCodeCourseTitle;

  @NonNull
  public final TextView refreshCourseQRCodeTv;

  @NonNull
  public final RadioButton signInCourseQRCodeRBtn;

  @NonNull
  public final RadioGroup signInSignOutRG;

  @NonNull
  public final RadioButton signOutCourseQRCodeRBtn;

  @NonNull
  public final TabLayout tabCourseQRCode;

  @NonNull
  public final TextView timeCourseQRCodeTv;

  @NonNull
  public final ImageView topIconCourseQRCode;

  @NonNull
  public final ViewPager2 viewPagerCourseQRCode;

  @NonNull
  public final TextView warningCourseQRCodeTv;

  /**
   * Only stores the views the subclass passes in. _localFieldCount tells ViewDataBinding how many
   * observable local fields the subclass tracks.
   */
  protected QrCodeCourseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCourseQRCode, View blankCourseQRCode, ImageView contentCourseQRCodeIv,
      ImageView lineCourseQRCodeIv, ImageView outIconCourseQRCode,
      BaseTitlebarLayoutBinding qrCodeCourseTitle, TextView refreshCourseQRCodeTv,
      RadioButton signInCourseQRCodeRBtn, RadioGroup signInSignOutRG,
      RadioButton signOutCourseQRCodeRBtn, TabLayout tabCourseQRCode,
      TextView timeCourseQRCodeTv, ImageView topIconCourseQRCode,
      ViewPager2 viewPagerCourseQRCode, TextView warningCourseQRCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCourseQRCode = bgCourseQRCode;
    this.blankCourseQRCode = blankCourseQRCode;
    this.contentCourseQRCodeIv = contentCourseQRCodeIv;
    this.lineCourseQRCodeIv = lineCourseQRCodeIv;
    this.outIconCourseQRCode = outIconCourseQRCode;
    this.qrCodeCourseTitle = qrCodeCourseTitle;
    this.refreshCourseQRCodeTv = refreshCourseQRCodeTv;
    this.signInCourseQRCodeRBtn = signInCourseQRCodeRBtn;
    this.signInSignOutRG = signInSignOutRG;
    this.signOutCourseQRCodeRBtn = signOutCourseQRCodeRBtn;
    this.tabCourseQRCode = tabCourseQRCode;
    this.timeCourseQRCodeTv = timeCourseQRCodeTv;
    this.topIconCourseQRCode = topIconCourseQRCode;
    this.viewPagerCourseQRCode = viewPagerCourseQRCode;
    this.warningCourseQRCodeTv = warningCourseQRCodeTv;
  }

  /**
   * Uses the default component. As with LayoutInflater, a non-null root supplies layout
   * parameters, and attachToRoot decides whether the new view is added to that root.
   */
  @NonNull
  public static QrCodeCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QrCodeCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout id and returns the binding created for the inflated
    // root, typed by the explicit type argument.
    return ViewDataBinding.<QrCodeCourseActivityBinding>inflateInternal(inflater, R.layout.qr_code_course_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and has no container layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static QrCodeCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QrCodeCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument path with a null root and attachToRoot false.
    return ViewDataBinding.<QrCodeCourseActivityBinding>inflateInternal(inflater, R.layout.qr_code_course_activity, null, false, component);
  }

  /**
   * The view must already be the root of qr_code_course_activity, for example one inflated without
   * data binding.
   */
  public static QrCodeCourseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if not using custom DataBindingComponent.
   */
  @Deprecated
  public static QrCodeCourseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding returns the binding already tied to the view or creates one for the given
    // layout id, and the result is cast to this type.
    return (QrCodeCourseActivityBinding)bind(component, view, R.layout.qr_code_course_activity);
  }
}
