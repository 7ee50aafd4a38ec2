/*
 * Binding holder for drawer_dorm_layout, exposing ten views: three ChipGroups, three
 * LinearLayouts, two TextViews and two MaterialButtons. The root view is not among the fields. As
 * with the other holders, callers get an instance through the static inflate or bind overloads,
 * which pass R.layout.drawer_dorm_layout to ViewDataBinding and return the subclass registered for
 * it.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class DrawerDormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBtnSliderDormLL;

  @NonNull
  public final ChipGroup buildLevelCG;

  @NonNull
  public final LinearLayout buildLevelLL;

  @NonNull
  public final ChipGroup buildNameCG;

  @NonNull
  public final MaterialButton confirmSliderDormBtn;

  @NonNull
  public final TextView floorNameSliderDormTv;

  @NonNull
  public final MaterialButton resetSliderDormBtn;

  @NonNull
  public final ChipGroup roomCG;

  @NonNull
  public final LinearLayout roomLL;

  @NonNull
  public final TextView titleSliderDorm;

  /**
   * Parameters come in the fields' alphabetical order, and subclasses must pass each view in its
   * position. Swapping two views of the same type, such as two of the ChipGroups, would compile
   * but bind the wrong widget.
   */
  protected DrawerDormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBtnSliderDormLL, ChipGroup buildLevelCG, LinearLayout buildLevelLL,
      ChipGroup buildNameCG, MaterialButton confirmSliderDormBtn, TextView floorNameSliderDormTv,
      MaterialButton resetSliderDormBtn, ChipGroup roomCG, LinearLayout roomLL,
      TextView titleSliderDorm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnSliderDormLL = bottomBtnSliderDormLL;
    this.buildLevelCG = buildLevelCG;
    this.buildLevelLL = buildLevelLL;
    this.buildNameCG = buildNameCG;
    this.confirmSliderDormBtn = confirmSliderDormBtn;
    this.floorNameSliderDormTv = floorNameSliderDormTv;
    this.resetSliderDormBtn = resetSliderDormBtn;
    this.roomCG = roomCG;
    this.roomLL = roomLL;
    this.titleSliderDorm = titleSliderDorm;
  }

  @NonNull
  public static DrawerDormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and root gives layout params and, when attachToRoot is
    // true, receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerDormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerDormLayoutBinding>inflateInternal(inflater, R.layout.drawer_dorm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerDormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerDormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<DrawerDormLayoutBinding>inflateInternal(inflater, R.layout.drawer_dorm_layout, null, false, component);
  }

  public static DrawerDormLayoutBinding bind(@NonNull View view) {
    // Wraps an already-inflated drawer_dorm_layout tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerDormLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerDormLayoutBinding)bind(component, view, R.layout.drawer_dorm_layout);
  }
}
