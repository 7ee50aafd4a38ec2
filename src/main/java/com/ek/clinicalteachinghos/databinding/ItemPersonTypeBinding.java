/*
 * Base binding for the item_person_type layout, holding a type TextView and a number TextView with
 * no bindable variable. The inflate overloads without a component, and the single-argument bind,
 * forward to their component overloads with DataBindingUtil's default component. Those overloads
 * pass R.layout.item_person_type to ViewDataBinding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public abstract class ItemPersonTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView numPersonItemTv;

  @NonNull
  public final TextView typePersonItemTv;

  /**
   * The views are assigned once here; the subclass supplies them from its mapped binding array.
   */
  protected ItemPersonTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numPersonItemTv, TextView typePersonItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numPersonItemTv = numPersonItemTv;
    this.typePersonItemTv = typePersonItemTv;
  }

  /**
   * With attachToRoot true, the new views are added to root immediately; with false, root only
   * supplies layout parameters.
   */
  public static ItemPersonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonTypeBinding>inflateInternal(inflater, R.layout.item_person_type, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach.
   */
  public static ItemPersonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonTypeBinding>inflateInternal(inflater, R.layout.item_person_type, null, false, component);
  }

  /**
   * Wraps an already inflated item_person_type view tree instead of creating new views.
   */
  public static ItemPersonTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonTypeBinding)bind(component, view, R.layout.item_person_type);
  }
}
