/*
 * Gives a typed handle on the qr_code_activity layout, exposing its ten named views as public
 * final fields so callers reach them without view lookups. Instances come from the static inflate
 * and bind methods, which resolve the layout through ViewDataBinding. The protected constructor
 * receives the already-located views and stores each one once. titleBar is itself a
 * TitlebarCommenLayoutBinding for the included title bar, so that bar's views are reached through
 * the nested binding.
 */
package com.ek.commenlib.databinding;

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

import com.ek.commenlib.R;

public abstract class QrCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomDescQrCodeTitleTv;

  @NonNull
  public final TextView dateQrCodeTitleTv;

  @NonNull
  public final TextView desc1QrCodeTv;

  @NonNull
  public final TextView desc2QrCodeTv;

  @NonNull
  public final ImageView qrCodeImageIv;

  @NonNull
  public final TextView qrCodeTitleTv;

  @NonNull
  public final RadioGroup signCourseRGroup;

  @NonNull
  public final RadioButton signInRBtn;

  @NonNull
  public final RadioButton signOutRBtn;

  /**
   * Holds the binding of the included title bar rather than a view, so the bar's own fields are
   * one level down, such as titleBar followed by a field of that binding.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component, which is where any binding adapters supplied to
    // DataBindingUtil come from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true, the inflated layout is added to root as well as being returned.
    return ViewDataBinding.<QrCodeActivityBinding>inflateInternal(inflater, R.layout.qr_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The view is inflated with no parent; the caller must attach it, for example as an activity's
    // content view.
    return ViewDataBinding.<QrCodeActivityBinding>inflateInternal(inflater, R.layout.qr_code_activity, null, false, component);
  }

  public static QrCodeActivityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeActivityBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast only holds if the view was inflated from qr_code_activity.
    return (QrCodeActivityBinding)bind(component, view, R.layout.qr_code_activity);
  }

  /**
   * The parameters follow the alphabetical order of the fields, not layout order; the subclass
   * picks each one from its slot in the bindings array.
   */
  protected QrCodeActivityBinding(Object _bindingComponent, View _root, int localFieldCount,
      TextView bottomDescQrCodeTitleTv, TextView dateQrCodeTitleTv, TextView desc1QrCodeTv,
      TextView desc2QrCodeTv, ImageView qrCodeImageIv, TextView qrCodeTitleTv,
      RadioGroup signCourseRGroup, RadioButton signInRBtn, RadioButton signOutRBtn,
      TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, localFieldCount);
    this.bottomDescQrCodeTitleTv = bottomDescQrCodeTitleTv;
    this.dateQrCodeTitleTv = dateQrCodeTitleTv;
    this.desc1QrCodeTv = desc1QrCodeTv;
    this.desc2QrCodeTv = desc2QrCodeTv;
    this.qrCodeImageIv = qrCodeImageIv;
    this.qrCodeTitleTv = qrCodeTitleTv;
    this.signCourseRGroup = signCourseRGroup;
    this.signInRBtn = signInRBtn;
    this.signOutRBtn = signOutRBtn;
    this.titleBar = titleBar;
  }
}
