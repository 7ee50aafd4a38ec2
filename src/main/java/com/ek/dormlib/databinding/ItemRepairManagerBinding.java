/*
 * Gives typed access to the eighteen views of the item_repair_manager layout: twelve TextViews,
 * three ConstraintLayout Groups, one RecyclerView, one MaterialButton and one image view. Callers
 * obtain an instance from an inflate overload, which inflates the layout, or from bind, which
 * wraps a view already inflated from it. Both routes pass through ViewDataBinding, which creates
 * the concrete subclass that collects the views. The subclass hands the views to the protected
 * constructor, whose final fields keep them for the instance's lifetime. Text, visibility, list
 * contents and click handling are all left to the caller.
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
import com.google.android.material.button.MaterialButton;

public abstract class ItemRepairManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrRepairDormIv;

  /**
   * Setting this Group's visibility applies to every view it references, so a caller can show or
   * hide them all with one call.
   */
  @NonNull
  public final Group completeDateGroup;

  @NonNull
  public final TextView completeDatePreRepairManagerTv;

  @NonNull
  public final TextView completeDateRepairManagerTv;

  /**
   * No click listener is attached in this class, so the button does nothing until the caller sets
   * one.
   */
  @NonNull
  public final MaterialButton completeRepairBtn;

  @NonNull
  public final TextView datePreRepairManagerTv;

  @NonNull
  public final TextView dateRepairManagerTv;

  @NonNull
  public final TextView descPreRepairManagerTv;

  @NonNull
  public final TextView descRepairManagerTv;

  /**
   * Like completeDateGroup, this Group switches the visibility of all its referenced views
   * together.
   */
  @NonNull
  public final Group dormInfoGroup;

  @NonNull
  public final TextView dormRepairManagerTv;

  /**
   * No adapter or layout manager is set in this class, so the list stays empty until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView imageRecyclerRepairManager;

  @NonNull
  public final Group repairNameGroup;

  @NonNull
  public final TextView repairNamePreTv;

  @NonNull
  public final TextView repairNameTv;

  @NonNull
  public final TextView statusRepairManagerTv;

  @NonNull
  public final TextView typePreRepairManagerTv;

  @NonNull
  public final TextView typeRepairManagerTv;

  /**
   * The views arrive in alphabetical field order, from arrRepairDormIv to typeRepairManagerTv. A
   * subclass must pass them in exactly this order, because twelve parameters are TextViews and
   * three are Groups; a swap between two of them would compile but bind the wrong widget.
   */
  protected ItemRepairManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrRepairDormIv, Group completeDateGroup,
      TextView completeDatePreRepairManagerTv, TextView completeDateRepairManagerTv,
      MaterialButton completeRepairBtn, TextView datePreRepairManagerTv,
      TextView dateRepairManagerTv, TextView descPreRepairManagerTv, TextView descRepairManagerTv,
      Group dormInfoGroup, TextView dormRepairManagerTv, RecyclerView imageRecyclerRepairManager,
      Group repairNameGroup, TextView repairNamePreTv, TextView repairNameTv,
      TextView statusRepairManagerTv, TextView typePreRepairManagerTv,
      TextView typeRepairManagerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrRepairDormIv = arrRepairDormIv;
    this.completeDateGroup = completeDateGroup;
    this.completeDatePreRepairManagerTv = completeDatePreRepairManagerTv;
    this.completeDateRepairManagerTv = completeDateRepairManagerTv;
    this.completeRepairBtn = completeRepairBtn;
    this.datePreRepairManagerTv = datePreRepairManagerTv;
    this.dateRepairManagerTv = dateRepairManagerTv;
    this.descPreRepairManagerTv = descPreRepairManagerTv;
    this.descRepairManagerTv = descRepairManagerTv;
    this.dormInfoGroup = dormInfoGroup;
    this.dormRepairManagerTv = dormRepairManagerTv;
    this.imageRecyclerRepairManager = imageRecyclerRepairManager;
    this.repairNameGroup = repairNameGroup;
    this.repairNamePreTv = repairNamePreTv;
    this.repairNameTv = repairNameTv;
    this.statusRepairManagerTv = statusRepairManagerTv;
    this.typePreRepairManagerTv = typePreRepairManagerTv;
    this.typeRepairManagerTv = typeRepairManagerTv;
  }

  @NonNull
  public static ItemRepairManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepairManagerBinding>inflateInternal(inflater, R.layout.item_repair_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ItemRepairManagerBinding>inflateInternal(inflater, R.layout.item_repair_manager, null, false, component);
  }

  public static ItemRepairManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an item_repair_manager layout; the cast narrows the library's result
    // to this type.
    return (ItemRepairManagerBinding)bind(component, view, R.layout.item_repair_manager);
  }
}
