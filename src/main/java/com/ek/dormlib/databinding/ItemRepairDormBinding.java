/*
 * Gives typed access to the eighteen views of the item_repair_dorm layout: twelve TextViews, three
 * ConstraintLayout Groups, two RecyclerViews and one image view. Instances come from the inflate
 * overloads or from bind, which route through ViewDataBinding to a concrete subclass such as
 * ItemRepairDormBindingImpl. That subclass finds the views and passes them to the protected
 * constructor in a fixed order. Nothing in this class fills text, sets adapters or changes
 * visibility; callers do all of that through the public fields.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.dormlib.R;

public abstract class ItemRepairDormBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressPreRepairTv;

  /**
   * Setting a Group's visibility applies to every view it references. This lets a caller hide or
   * show all of them with one call instead of changing each view separately.
   */
  @NonNull
  public final Group addressRepairGroup;

  @NonNull
  public final TextView addressRepairTv;

  @NonNull
  public final TextView datePreRepairTv;

  @NonNull
  public final TextView dateRepairTv;

  @NonNull
  public final TextView descPreRepairTv;

  @NonNull
  public final TextView descRepairTv;

  @NonNull
  public final Group dormInfoGroup;

  @NonNull
  public final TextView dormInfoPreRepairTv;

  @NonNull
  public final TextView dormInfoRepairTv;

  /**
   * No adapter or layout manager is set in this class, so this list shows nothing until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView imageRecyclerRepair;

  @NonNull
  public final Group repairNameGroup;

  @NonNull
  public final TextView repairNamePreTv;

  @NonNull
  public final TextView repairNameTv;

  /**
   * Like imageRecyclerRepair, this list also needs its adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView resultRecyclerRepair;

  @NonNull
  public final AppCompatImageView rightArrRepairDormIv;

  @NonNull
  public final TextView statusRepairTv;

  @NonNull
  public final TextView typeRepairTv;

  /**
   * The eighteen views arrive in alphabetical field order, and a subclass must match it exactly.
   * Several parameters share the type TextView, Group or RecyclerView, so a swap would compile but
   * bind the wrong widget with no error.
   */
  protected ItemRepairDormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressPreRepairTv, Group addressRepairGroup, TextView addressRepairTv,
      TextView datePreRepairTv, TextView dateRepairTv, TextView descPreRepairTv,
      TextView descRepairTv, Group dormInfoGroup, TextView dormInfoPreRepairTv,
      TextView dormInfoRepairTv, RecyclerView imageRecyclerRepair, Group repairNameGroup,
      TextView repairNamePreTv, TextView repairNameTv, RecyclerView resultRecyclerRepair,
      AppCompatImageView rightArrRepairDormIv, TextView statusRepairTv, TextView typeRepairTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPreRepairTv = addressPreRepairTv;
    this.addressRepairGroup = addressRepairGroup;
    this.addressRepairTv = addressRepairTv;
    this.datePreRepairTv = datePreRepairTv;
    this.dateRepairTv = dateRepairTv;
    this.descPreRepairTv = descPreRepairTv;
    this.descRepairTv = descRepairTv;
    this.dormInfoGroup = dormInfoGroup;
    this.dormInfoPreRepairTv = dormInfoPreRepairTv;
    this.dormInfoRepairTv = dormInfoRepairTv;
    this.imageRecyclerRepair = imageRecyclerRepair;
    this.repairNameGroup = repairNameGroup;
    this.repairNamePreTv = repairNamePreTv;
    this.repairNameTv = repairNameTv;
    this.resultRecyclerRepair = resultRecyclerRepair;
    this.rightArrRepairDormIv = rightArrRepairDormIv;
    this.statusRepairTv = statusRepairTv;
    this.typeRepairTv = typeRepairTv;
  }

  @NonNull
  public static ItemRepairDormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairDormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepairDormBinding>inflateInternal(inflater, R.layout.item_repair_dorm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairDormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairDormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view is not yet in any container.
    return ViewDataBinding.<ItemRepairDormBinding>inflateInternal(inflater, R.layout.item_repair_dorm, null, false, component);
  }

  public static ItemRepairDormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairDormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an item_repair_dorm layout; the cast narrows the library's result to
    // this type.
    return (ItemRepairDormBinding)bind(component, view, R.layout.item_repair_dorm);
  }
}
