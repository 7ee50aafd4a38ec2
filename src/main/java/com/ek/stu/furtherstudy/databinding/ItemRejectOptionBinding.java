/*
 * Abstract binding type for the item_reject_option layout, exposing its single TextView as a
 * public field. Every factory method passes the same layout id to ViewDataBinding, which builds
 * the concrete subclass registered for that id. The overloads without a component argument forward
 * to the overloads that take one, passing DataBindingUtil's default component.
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

public abstract class ItemRejectOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameRejectOptionTv;

  protected ItemRejectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameRejectOptionTv) {
    // _localFieldCount is the number of observable slots the subclass tracks, passed straight
    // through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameRejectOptionTv = nameRejectOptionTv;
  }

  @NonNull
  public static ItemRejectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRejectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRejectOptionBinding>inflateInternal(inflater, R.layout.item_reject_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRejectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRejectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is not attached to any parent and
    // gets no parent layout parameters.
    return ViewDataBinding.<ItemRejectOptionBinding>inflateInternal(inflater, R.layout.item_reject_option, null, false, component);
  }

  public static ItemRejectOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRejectOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_reject_option, because bind looks the
    // binding class up by that layout id.
    return (ItemRejectOptionBinding)bind(component, view, R.layout.item_reject_option);
  }
}
