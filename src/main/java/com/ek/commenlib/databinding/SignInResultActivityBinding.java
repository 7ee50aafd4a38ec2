/*
 * Declares the typed view fields of the sign_in_result_activity layout and static helpers that
 * inflate it or attach to an existing view. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal or bind with the layout id.
 * The concrete subclass hands the views it finds to the protected constructor, which stores them.
 * The title bar here is a BaseTitlebarLayoutBinding rather than the TitlebarCommenLayoutBinding
 * used by the other bindings.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class SignInResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final View contentSignInResult;

  @NonNull
  public final TextView descSignResultTv;

  @NonNull
  public final TextView descTitleSignResultTv;

  @NonNull
  public final View dotLineSignResult;

  @NonNull
  public final TextView nameSignResultTv;

  @NonNull
  public final TextView signTextTv;

  @NonNull
  public final TextView timeSignResultTv;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final TextView warningTextTv;

  /**
   * The nine view arguments come in a fixed order; contentSignInResult and dotLineSignResult are
   * typed only as View, so any view class fits them.
   */
  protected SignInResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentSignInResult, TextView descSignResultTv, TextView descTitleSignResultTv,
      View dotLineSignResult, TextView nameSignResultTv, TextView signTextTv,
      TextView timeSignResultTv, BaseTitlebarLayoutBinding titleBar, TextView warningTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSignInResult = contentSignInResult;
    this.descSignResultTv = descSignResultTv;
    this.descTitleSignResultTv = descTitleSignResultTv;
    this.dotLineSignResult = dotLineSignResult;
    this.nameSignResultTv = nameSignResultTv;
    this.signTextTv = signTextTv;
    this.timeSignResultTv = timeSignResultTv;
    this.titleBar = titleBar;
    this.warningTextTv = warningTextTv;
  }

  /**
   * Behaves the same as the four-argument form, using the default component.
   */
  @NonNull
  public static SignInResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SignInResultActivityBinding>inflateInternal(inflater, R.layout.sign_in_result_activity, parent, attachToParent, component);
  }

  /**
   * With no parent, the root is inflated detached and without container layout parameters.
   */
  @NonNull
  public static SignInResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInResultActivityBinding>inflateInternal(inflater, R.layout.sign_in_result_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from sign_in_result_activity rather than inflating a new
   * tree.
   */
  public static SignInResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignInResultActivityBinding)bind(component, view, R.layout.sign_in_result_activity);
  }
}
