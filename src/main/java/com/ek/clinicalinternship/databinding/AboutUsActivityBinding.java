/*
 * Gives typed access to the views of the about_us_activity layout: each public field holds one
 * view with an id, and the included title bar is exposed as its own BaseTitlebarLayoutBinding. The
 * static inflate overloads create the layout, and the bind overloads attach to a view that already
 * exists. The forms without a component argument pass DataBindingUtil's default component to the
 * deprecated forms that take it explicitly. A concrete subclass supplies the constructor
 * arguments.
 */
package com.ek.clinicalinternship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalinternship.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract; the concrete subclass maps the inflated views to these fields and handles rebinding.
 */
public abstract class AboutUsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUSMenuTv;

  @NonNull
  public final TextView accoutMenuTv;

  @NonNull
  public final TextView appAllNameAboutUSTv;

  @NonNull
  public final Guideline centerLineGuide;

  @NonNull
  public final TextView checkVersionAboutUSMenuTv;

  @NonNull
  public final TextView comNameAboutUSTv;

  @NonNull
  public final TextView companyNameAboutUSTv;

  @NonNull
  public final RoundedImageView logoAboutUSIv;

  /**
   * The included base_titlebar_layout, reached through its own binding rather than as a plain
   * view.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBarAboutUS;

  @NonNull
  public final View topBgContainer;

  @NonNull
  public final TextView updatePSMenuTv;

  @NonNull
  public final TextView versionAboutUSTv;

  /**
   * Fields are assigned in the order received; _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected AboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUSMenuTv, TextView accoutMenuTv, TextView appAllNameAboutUSTv,
      Guideline centerLineGuide, TextView checkVersionAboutUSMenuTv, TextView comNameAboutUSTv,
      TextView companyNameAboutUSTv, RoundedImageView logoAboutUSIv,
      BaseTitlebarLayoutBinding titleBarAboutUS, View topBgContainer, TextView updatePSMenuTv,
      TextView versionAboutUSTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUSMenuTv = aboutUSMenuTv;
    this.accoutMenuTv = accoutMenuTv;
    this.appAllNameAboutUSTv = appAllNameAboutUSTv;
    this.centerLineGuide = centerLineGuide;
    this.checkVersionAboutUSMenuTv = checkVersionAboutUSMenuTv;
    this.comNameAboutUSTv = comNameAboutUSTv;
    this.companyNameAboutUSTv = companyNameAboutUSTv;
    this.logoAboutUSIv = logoAboutUSIv;
    this.titleBarAboutUS = titleBarAboutUS;
    this.topBgContainer = topBgContainer;
    this.updatePSMenuTv = updatePSMenuTv;
    this.versionAboutUSTv = versionAboutUSTv;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<AboutUsActivityBinding>inflateInternal(inflater, R.layout.about_us_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<AboutUsActivityBinding>inflateInternal(inflater, R.layout.about_us_activity, null, false, component);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from about_us_activity and casts the result to this type.
    return (AboutUsActivityBinding)bind(component, view, R.layout.about_us_activity);
  }
}
