/*
 * Holds typed references for the complete_repair_activity layout and the static factories that
 * inflate or bind it. The layout's views include input fields, text labels, two divider views, a
 * list, a submit button and an included title bar. A subclass passes all of them, in the parameter
 * order below, to the protected constructor, which stores each in a final field. Factories without
 * a component fetch DataBindingUtil's default one and delegate, and the delegates hand
 * R.layout.complete_repair_activity to the ViewDataBinding helpers.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;

public abstract class CompleteRepairActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentCompleteRepairEt;

  @NonNull
  public final TextView contentCompleteRepairTv;

  @NonNull
  public final TextView dateCompleteRepairTv;

  @NonNull
  public final TextView datePreCompleteRepairTv;

  @NonNull
  public final TextView descCompleteRepairTv;

  @NonNull
  public final TextView descPreCompleteRepairTv;

  @NonNull
  public final TextView dormCompleteRepairTv;

  /**
   * Typed only as View, so this field offers no widget-specific methods.
   */
  @NonNull
  public final View headerLineRepair;

  @NonNull
  public final View headerLineRepairPerson;

  @NonNull
  public final RecyclerView recyclerCompRepair;

  @NonNull
  public final EditText repairPersonEt;

  @NonNull
  public final TextView repairPersonTv;

  @NonNull
  public final MaterialButton submitCompleteRepairBtn;

  /**
   * A nested binding for the included title bar, reached through its own fields.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleCompleteRepair;

  @NonNull
  public final TextView typeCompleteRepairTv;

  @NonNull
  public final TextView typePreCompleteRepairTv;

  /**
   * The parameters are alphabetical by field name, so an implementing subclass must pass its
   * mapped slots in that order, not in layout order.
   */
  protected CompleteRepairActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentCompleteRepairEt, TextView contentCompleteRepairTv,
      TextView dateCompleteRepairTv, TextView datePreCompleteRepairTv,
      TextView descCompleteRepairTv, TextView descPreCompleteRepairTv,
      TextView dormCompleteRepairTv, View headerLineRepair, View headerLineRepairPerson,
      RecyclerView recyclerCompRepair, EditText repairPersonEt, TextView repairPersonTv,
      MaterialButton submitCompleteRepairBtn, TitlebarCommenLayoutBinding titleCompleteRepair,
      TextView typeCompleteRepairTv, TextView typePreCompleteRepairTv) {
    // The local field count lets the base class size its storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCompleteRepairEt = contentCompleteRepairEt;
    this.contentCompleteRepairTv = contentCompleteRepairTv;
    this.dateCompleteRepairTv = dateCompleteRepairTv;
    this.datePreCompleteRepairTv = datePreCompleteRepairTv;
    this.descCompleteRepairTv = descCompleteRepairTv;
    this.descPreCompleteRepairTv = descPreCompleteRepairTv;
    this.dormCompleteRepairTv = dormCompleteRepairTv;
    this.headerLineRepair = headerLineRepair;
    this.headerLineRepairPerson = headerLineRepairPerson;
    this.recyclerCompRepair = recyclerCompRepair;
    this.repairPersonEt = repairPersonEt;
    this.repairPersonTv = repairPersonTv;
    this.submitCompleteRepairBtn = submitCompleteRepairBtn;
    this.titleCompleteRepair = titleCompleteRepair;
    this.typeCompleteRepairTv = typeCompleteRepairTv;
    this.typePreCompleteRepairTv = typePreCompleteRepairTv;
  }

  @NonNull
  public static CompleteRepairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes through the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompleteRepairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to create.
    return ViewDataBinding.<CompleteRepairActivityBinding>inflateInternal(inflater, R.layout.complete_repair_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CompleteRepairActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which reaches the variant that uses no parent and
    // attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompleteRepairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must add the returned root
    // view.
    return ViewDataBinding.<CompleteRepairActivityBinding>inflateInternal(inflater, R.layout.complete_repair_activity, null, false, component);
  }

  public static CompleteRepairActivityBinding bind(@NonNull View view) {
    // Supplies the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompleteRepairActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (CompleteRepairActivityBinding)bind(component, view, R.layout.complete_repair_activity);
  }
}
