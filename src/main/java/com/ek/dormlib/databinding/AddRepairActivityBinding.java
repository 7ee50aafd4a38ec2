/*
 * Exposes the views of the add_repair_activity layout as typed fields and offers static factories
 * that inflate that layout or wrap an already inflated view. A concrete subclass finds the views
 * in the tree and passes them to the constructor, which fills the final fields once, so callers
 * read fields instead of searching by id. The inflate and bind overloads without a component
 * delegate to the ones that take one, passing the default component. The title bar is held as a
 * nested binding rather than a plain view, so its own views are reached through that object.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract so that only the implementation subclass, which knows where each view sits in the tree,
 * can construct it. Every field is final and set once in the constructor.
 */
public abstract class AddRepairActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RadioButton changeDormRBtn;

  @NonNull
  public final LinearLayout changeDormTypeLL;

  @NonNull
  public final RadioGroup changeDormTypeRG;

  @NonNull
  public final RadioButton continueDormRBtn;

  @NonNull
  public final TextView descPreRepairTv;

  @NonNull
  public final TextView dormInfoPreRepairTv;

  @NonNull
  public final TextView dormInfoRepairTv;

  @NonNull
  public final LinearLayout endTimeLl;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView imagePreRepairDormTv;

  @NonNull
  public final RecyclerView imageRepair;

  @NonNull
  public final FragmentContainerView imgAddRepairFt;

  @NonNull
  public final EditText inputRepairEt;

  @NonNull
  public final TextView loadImageDescIv;

  @NonNull
  public final EditText outAddQuitDormEt;

  @NonNull
  public final LinearLayout outSchoolAddQuitDormLL;

  @NonNull
  public final RadioButton outSchoolQuiteDormRBtn;

  @NonNull
  public final RadioButton quitDormRBtn;

  @NonNull
  public final LinearLayout quitDormTypeLl;

  @NonNull
  public final RadioGroup quitDormTypeRG;

  @NonNull
  public final TextView repairPreTv;

  @NonNull
  public final TextView signatureTipTv;

  @NonNull
  public final TextView startTimeDormTitleTv;

  @NonNull
  public final LinearLayout startTimeLl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final MaterialButton submitRepairBtn;

  /**
   * A nested binding for the included title bar layout, not a View. Its root and child views are
   * reached through this object.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleRepair;

  @NonNull
  public final ChipGroup typeRepairCG;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * argument per view in the same order as the fields. Several arguments share a type, so passing
   * views in a different order would attach them to the wrong fields without a compile error.
   */
  protected AddRepairActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLl, RadioButton changeDormRBtn, LinearLayout changeDormTypeLL,
      RadioGroup changeDormTypeRG, RadioButton continueDormRBtn, TextView descPreRepairTv,
      TextView dormInfoPreRepairTv, TextView dormInfoRepairTv, LinearLayout endTimeLl,
      TextView endTimeTv, TextView imagePreRepairDormTv, RecyclerView imageRepair,
      FragmentContainerView imgAddRepairFt, EditText inputRepairEt, TextView loadImageDescIv,
      EditText outAddQuitDormEt, LinearLayout outSchoolAddQuitDormLL,
      RadioButton outSchoolQuiteDormRBtn, RadioButton quitDormRBtn, LinearLayout quitDormTypeLl,
      RadioGroup quitDormTypeRG, TextView repairPreTv, TextView signatureTipTv,
      TextView startTimeDormTitleTv, LinearLayout startTimeLl, TextView startTimeTv,
      MaterialButton submitRepairBtn, TitlebarCommenLayoutBinding titleRepair,
      ChipGroup typeRepairCG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.changeDormRBtn = changeDormRBtn;
    this.changeDormTypeLL = changeDormTypeLL;
    this.changeDormTypeRG = changeDormTypeRG;
    this.continueDormRBtn = continueDormRBtn;
    this.descPreRepairTv = descPreRepairTv;
    this.dormInfoPreRepairTv = dormInfoPreRepairTv;
    this.dormInfoRepairTv = dormInfoRepairTv;
    this.endTimeLl = endTimeLl;
    this.endTimeTv = endTimeTv;
    this.imagePreRepairDormTv = imagePreRepairDormTv;
    this.imageRepair = imageRepair;
    this.imgAddRepairFt = imgAddRepairFt;
    this.inputRepairEt = inputRepairEt;
    this.loadImageDescIv = loadImageDescIv;
    this.outAddQuitDormEt = outAddQuitDormEt;
    this.outSchoolAddQuitDormLL = outSchoolAddQuitDormLL;
    this.outSchoolQuiteDormRBtn = outSchoolQuiteDormRBtn;
    this.quitDormRBtn = quitDormRBtn;
    this.quitDormTypeLl = quitDormTypeLl;
    this.quitDormTypeRG = quitDormTypeRG;
    this.repairPreTv = repairPreTv;
    this.signatureTipTv = signatureTipTv;
    this.startTimeDormTitleTv = startTimeDormTitleTv;
    this.startTimeLl = startTimeLl;
    this.startTimeTv = startTimeTv;
    this.submitRepairBtn = submitRepairBtn;
    this.titleRepair = titleRepair;
    this.typeRepairCG = typeRepairCG;
  }

  /**
   * Inflates the layout under root, optionally attaching it, using the default component. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static AddRepairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRepairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library with this layout's resource id, so the
    // returned object is the implementation subclass built from the inflated tree.
    return ViewDataBinding.<AddRepairActivityBinding>inflateInternal(inflater, R.layout.add_repair_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddRepairActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, which gives a detached tree with no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRepairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddRepairActivityBinding>inflateInternal(inflater, R.layout.add_repair_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from add_repair_activity, using the default component.
   */
  public static AddRepairActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRepairActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for the view under the add_repair_activity resource id and
    // casts it to this type.
    return (AddRepairActivityBinding)bind(component, view, R.layout.add_repair_activity);
  }
}
