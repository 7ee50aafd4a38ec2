/*
 * Exposes the views of the dorm_allot_room_activity layout as public final fields, so callers
 * reach them without findViewById. The constructor only stores the references it receives, and
 * every field is set once there. The static inflate and bind methods create or attach the layout
 * through ViewDataBinding and DataBindingUtil, and a concrete subclass is what they actually
 * return. The two non-deprecated inflate methods and the one-argument bind pass DataBindingUtil's
 * default component to their deprecated counterparts, which do the work.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class DormAllotRoomActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ChipGroup builderChipGroup;

  @NonNull
  public final TextView builderNameTitleTv;

  @NonNull
  public final TextView checkInDateTitleTv;

  @NonNull
  public final TextView checkInDateTv;

  /**
   * Guideline is an invisible positioning aid; holding it lets code move the guide at runtime.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView executeDateTitleTv;

  @NonNull
  public final TextView executeDateTv;

  /**
   * Declared as a plain TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView femaleRB;

  @NonNull
  public final ChipGroup floorChipGroup;

  @NonNull
  public final TextView floorTitleTv;

  /**
   * Typed as a bare View, so only View methods such as visibility or background apply.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView maleRB;

  @NonNull
  public final RecyclerView recyclerRoom;

  @NonNull
  public final TextView roomAttrTitleTv;

  @NonNull
  public final TextView roomSelectNumTv;

  @NonNull
  public final TextView roomTitleTv;

  @NonNull
  public final ConstraintLayout selectInfoCl;

  @NonNull
  public final TextView selectNumInfoTv;

  @NonNull
  public final TextView selectOnlyEmptyTv;

  @NonNull
  public final TextView selectRoomTitleTv;

  @NonNull
  public final TextView selectedTitleTv;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialButton submitDormBtn;

  /**
   * Holds the included title bar's binding rather than a view; the title bar's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed local fields the
   * subclass tracks; the subclass shown passes 1.
   */
  protected DormAllotRoomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCl, ChipGroup builderChipGroup, TextView builderNameTitleTv,
      TextView checkInDateTitleTv, TextView checkInDateTv, Guideline endGuideline,
      TextView executeDateTitleTv, TextView executeDateTv, TextView femaleRB,
      ChipGroup floorChipGroup, TextView floorTitleTv, View line, View line1, View line2,
      View line3, View line4, View line5, TextView maleRB, RecyclerView recyclerRoom,
      TextView roomAttrTitleTv, TextView roomSelectNumTv, TextView roomTitleTv,
      ConstraintLayout selectInfoCl, TextView selectNumInfoTv, TextView selectOnlyEmptyTv,
      TextView selectRoomTitleTv, TextView selectedTitleTv, Guideline startGuideline,
      MaterialButton submitDormBtn, TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCl = bottomCl;
    this.builderChipGroup = builderChipGroup;
    this.builderNameTitleTv = builderNameTitleTv;
    this.checkInDateTitleTv = checkInDateTitleTv;
    this.checkInDateTv = checkInDateTv;
    this.endGuideline = endGuideline;
    this.executeDateTitleTv = executeDateTitleTv;
    this.executeDateTv = executeDateTv;
    this.femaleRB = femaleRB;
    this.floorChipGroup = floorChipGroup;
    this.floorTitleTv = floorTitleTv;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.maleRB = maleRB;
    this.recyclerRoom = recyclerRoom;
    this.roomAttrTitleTv = roomAttrTitleTv;
    this.roomSelectNumTv = roomSelectNumTv;
    this.roomTitleTv = roomTitleTv;
    this.selectInfoCl = selectInfoCl;
    this.selectNumInfoTv = selectNumInfoTv;
    this.selectOnlyEmptyTv = selectOnlyEmptyTv;
    this.selectRoomTitleTv = selectRoomTitleTv;
    this.selectedTitleTv = selectedTitleTv;
    this.startGuideline = startGuideline;
    this.submitDormBtn = submitDormBtn;
    this.titleBar = titleBar;
  }

  /**
   * As with LayoutInflater, root supplies layout params, and attachToRoot decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static DormAllotRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; inflateInternal inflates the layout resource and returns the binding
   * attached to it.
   */
  @Deprecated
  @NonNull
  public static DormAllotRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DormAllotRoomActivityBinding>inflateInternal(inflater, R.layout.dorm_allot_room_activity, root, attachToRoot, component);
  }

  /**
   * With no parent there are no parent layout params, and the view is returned unattached.
   */
  @NonNull
  public static DormAllotRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DormAllotRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches LayoutInflater's unattached inflation.
    return ViewDataBinding.<DormAllotRoomActivityBinding>inflateInternal(inflater, R.layout.dorm_allot_room_activity, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it creates no views.
   */
  public static DormAllotRoomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DormAllotRoomActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the object is the layout's
    // concrete subclass.
    return (DormAllotRoomActivityBinding)bind(component, view, R.layout.dorm_allot_room_activity);
  }
}
