/*
 * Gives typed access to the single TextView of the item_reject_reason layout. It does this through
 * inflate and bind factories that route to ViewDataBinding, which creates a concrete subclass such
 * as ItemRejectReasonBindingImpl.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public abstract class ItemRejectReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleRejectReasonTv;

  /**
   * titleRejectReasonTv is the only view a subclass passes here, and it has no separate container
   * field.
   */
  protected ItemRejectReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleRejectReasonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleRejectReasonTv = titleRejectReasonTv;
  }

  @NonNull
  public static ItemRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRejectReasonBinding>inflateInternal(inflater, R.layout.item_reject_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned view to its
    // own container.
    return ViewDataBinding.<ItemRejectReasonBinding>inflateInternal(inflater, R.layout.item_reject_reason, null, false, component);
  }

  public static ItemRejectReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRejectReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an item_reject_reason layout; the library's result is cast to this
    // binding type.
    return (ItemRejectReasonBinding)bind(component, view, R.layout.item_reject_reason);
  }
}
