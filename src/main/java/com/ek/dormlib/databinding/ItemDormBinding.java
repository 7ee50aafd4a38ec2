/*
 * Holds typed references to the views of the dorm row layout item_dorm, along with the DormBean
 * shown in the row. Seven public final text views are set once in the constructor. The bindable
 * mItem is read through getItem and written only through setItem, which a concrete subclass
 * implements so that it also schedules a rebind. The static inflate and bind overloads all resolve
 * through layout item_dorm.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;
import com.ek.dormlib.model.DormBean;

public abstract class ItemDormBinding extends ViewDataBinding {
  @NonNull
  public final TextView bedNumDormTv;

  @NonNull
  public final TextView dormNameDormTv;

  @NonNull
  public final TextView inPersonDormTv;

  @NonNull
  public final TextView levelDormTv;

  @NonNull
  public final TextView numDormTv;

  @NonNull
  public final TextView remainPersonDormTv;

  @NonNull
  public final TextView sexDormTv;

  @Bindable
  protected DormBean mItem;

  /**
   * Parameters follow alphabetical field order; the subclass's casts must keep this exact
   * sequence.
   */
  protected ItemDormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bedNumDormTv, TextView dormNameDormTv, TextView inPersonDormTv, TextView levelDormTv,
      TextView numDormTv, TextView remainPersonDormTv, TextView sexDormTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedNumDormTv = bedNumDormTv;
    this.dormNameDormTv = dormNameDormTv;
    this.inPersonDormTv = inPersonDormTv;
    this.levelDormTv = levelDormTv;
    this.numDormTv = numDormTv;
    this.remainPersonDormTv = remainPersonDormTv;
    this.sexDormTv = sexDormTv;
  }

  /**
   * Implementations store the item and mark the binding dirty, so assigning mItem directly would
   * not refresh the views.
   */
  public abstract void setItem(@Nullable DormBean item);

  @Nullable
  public DormBean getItem() {
    // Returns the last item passed to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static ItemDormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that only the parent and attach choice are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDormBinding>inflateInternal(inflater, R.layout.item_dorm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned unattached.
    return ViewDataBinding.<ItemDormBinding>inflateInternal(inflater, R.layout.item_dorm, null, false, component);
  }

  public static ItemDormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDormBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_dorm; the cast assumes that layout.
    return (ItemDormBinding)bind(component, view, R.layout.item_dorm);
  }
}
