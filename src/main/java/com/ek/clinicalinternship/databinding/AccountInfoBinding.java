/*
 * Gives typed access to the views of the account_info layout: seven text views, plus the included
 * title bar as a BaseTitlebarLayoutBinding. The inflate overloads build the layout, and the bind
 * overloads wrap a view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package com.ek.clinicalinternship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalinternship.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

/**
 * Abstract; the concrete subclass supplies the views in constructor order and handles rebinding.
 */
public abstract class AccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeRoleAccountTv;

  @NonNull
  public final TextView deleteAccountTv;

  @NonNull
  public final TextView nameAccountTv;

  @NonNull
  public final TextView phoneNumAccountTv;

  /**
   * The included base_titlebar_layout, exposed through its own binding.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBarAccount;

  @NonNull
  public final TextView unLoginAccountTv;

  @NonNull
  public final TextView updateDormCodeTv;

  @NonNull
  public final TextView updatePSMenuTv;

  /**
   * _localFieldCount goes to the base class unchanged; the subclass passes 1 for the observed
   * title bar.
   */
  protected AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeRoleAccountTv, TextView deleteAccountTv, TextView nameAccountTv,
      TextView phoneNumAccountTv, BaseTitlebarLayoutBinding titleBarAccount,
      TextView unLoginAccountTv, TextView updateDormCodeTv, TextView updatePSMenuTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeRoleAccountTv = changeRoleAccountTv;
    this.deleteAccountTv = deleteAccountTv;
    this.nameAccountTv = nameAccountTv;
    this.phoneNumAccountTv = phoneNumAccountTv;
    this.titleBarAccount = titleBarAccount;
    this.unLoginAccountTv = unLoginAccountTv;
    this.updateDormCodeTv = updateDormCodeTv;
    this.updatePSMenuTv = updatePSMenuTv;
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<AccountInfoBinding>inflateInternal(inflater, R.layout.account_info, root, attachToRoot, component);
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters and is not attached.
    return ViewDataBinding.<AccountInfoBinding>inflateInternal(inflater, R.layout.account_info, null, false, component);
  }

  @NonNull
  public static AccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from account_info and casts the result to this type.
    return (AccountInfoBinding)bind(component, view, R.layout.account_info);
  }
}
