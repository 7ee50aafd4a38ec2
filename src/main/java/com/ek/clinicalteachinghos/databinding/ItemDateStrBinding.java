/*
 * Binds the item_date_str layout, which exposes a text view for a date string and an image view
 * used to delete it. Static inflate and bind methods create or wrap the view tree. The overloads
 * without a component forward to those with one, passing the default component.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public abstract class ItemDateStrBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateStr;

  @NonNull
  public final AppCompatImageView deleteDateStrIv;

  /**
   * Called by the concrete subclass with the views it found. Both fields are final and are set
   * exactly once here.
   */
  protected ItemDateStrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateStr, AppCompatImageView deleteDateStrIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateStr = dateStr;
    this.deleteDateStrIv = deleteDateStrIv;
  }

  /**
   * Use this overload with the container the row will live in. Passing attachToParent true also
   * adds the root to that container.
   */
  @NonNull
  public static ItemDateStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDateStrBinding>inflateInternal(inflater, R.layout.item_date_str, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent, so layout parameters on the root element are not applied.
   */
  @NonNull
  public static ItemDateStrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateStrBinding>inflateInternal(inflater, R.layout.item_date_str, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_date_str. Otherwise the library's lookup by
   * layout id does not produce this type.
   */
  public static ItemDateStrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateStrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDateStrBinding)bind(component, view, R.layout.item_date_str);
  }
}
