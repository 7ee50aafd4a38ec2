/*
 * Gives typed access to the seven views of the add_repair_dorm_activity layout and offers
 * factories that inflate that layout or wrap an already inflated tree. The constructor fills the
 * final fields once from views that a concrete subclass found. The inflate and bind overloads
 * without a component delegate to the ones that take one, using the default component. The title
 * bar is a nested binding, while dormInfoView and repairTETV are custom widget types rather than
 * plain framework views.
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
import androidx.fragment.app.FragmentContainerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.TitleEditTextView;
import com.ek.dormlib.R;
import com.ek.dormlib.view.DormInfoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class AddRepairDormActivityBinding extends ViewDataBinding {
  @NonNull
  public final DormInfoView dormInfoView;

  @NonNull
  public final FragmentContainerView imgRepairFragment;

  @NonNull
  public final TextView repairPreTv;

  @NonNull
  public final TitleEditTextView repairTETV;

  @NonNull
  public final MaterialButton submitRepairDBtn;

  @NonNull
  public final TitlebarCommenLayoutBinding titleRepairDorm;

  @NonNull
  public final ChipGroup typeRepairCG;

  /**
   * The third argument is the count of observed local fields, which the parent uses to size its
   * change listeners. The views that follow are stored in their fields unchanged.
   */
  protected AddRepairDormActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DormInfoView dormInfoView, FragmentContainerView imgRepairFragment,
      TextView repairPreTv, TitleEditTextView repairTETV, MaterialButton submitRepairDBtn,
      TitlebarCommenLayoutBinding titleRepairDorm, ChipGroup typeRepairCG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dormInfoView = dormInfoView;
    this.imgRepairFragment = imgRepairFragment;
    this.repairPreTv = repairPreTv;
    this.repairTETV = repairTETV;
    this.submitRepairDBtn = submitRepairDBtn;
    this.titleRepairDorm = titleRepairDorm;
    this.typeRepairCG = typeRepairCG;
  }

  @NonNull
  public static AddRepairDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRepairDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both keyed to
    // add_repair_dorm_activity, so the result is the implementation built by the data binding
    // library.
    return ViewDataBinding.<AddRepairDormActivityBinding>inflateInternal(inflater, R.layout.add_repair_dorm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddRepairDormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRepairDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<AddRepairDormActivityBinding>inflateInternal(inflater, R.layout.add_repair_dorm_activity, null, false, component);
  }

  public static AddRepairDormActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRepairDormActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view of this layout and casts it to the abstract type.
    return (AddRepairDormActivityBinding)bind(component, view, R.layout.add_repair_dorm_activity);
  }
}
