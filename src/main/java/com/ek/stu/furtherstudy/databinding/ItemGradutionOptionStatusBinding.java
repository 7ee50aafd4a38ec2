/*
 * Data-binding class for the item_gradution_option_status layout that holds its status and title
 * TextViews as final fields set in the constructor. Inflate and bind overloads without a component
 * pass DataBindingUtil's default component to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;

public abstract class ItemGradutionOptionStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusGraduationOptionStatusTv;

  @NonNull
  public final TextView titleGraduationOptionStatusTv;

  protected ItemGradutionOptionStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusGraduationOptionStatusTv,
      TextView titleGraduationOptionStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusGraduationOptionStatusTv = statusGraduationOptionStatusTv;
    this.titleGraduationOptionStatusTv = titleGraduationOptionStatusTv;
  }

  @NonNull
  public static ItemGradutionOptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradutionOptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGradutionOptionStatusBinding>inflateInternal(inflater, R.layout.item_gradution_option_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGradutionOptionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static ItemGradutionOptionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGradutionOptionStatusBinding>inflateInternal(inflater, R.layout.item_gradution_option_status, null, false, component);
  }

  /**
   * The view should already be the root of an inflated item_gradution_option_status layout. The
   * cast assumes the binding returned for it is of this type.
   */
  public static ItemGradutionOptionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradutionOptionStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGradutionOptionStatusBinding)bind(component, view, R.layout.item_gradution_option_status);
  }
}
