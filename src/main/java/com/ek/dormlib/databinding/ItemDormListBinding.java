/*
 * Holds typed references to the views of the dorm list row layout item_dorm_list. This row has a
 * header area with room, stay-in, waiting and blank counts, a per-room body, and a check section
 * with score, date and a forbid reason. Nineteen public final view fields are set once in the
 * constructor. The static inflate and bind overloads all resolve through item_dorm_list, and a
 * concrete subclass locates the views.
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

import com.ek.dormlib.R;

public abstract class ItemDormListBinding extends ViewDataBinding {
  @NonNull
  public final TextView blankNumDormTv;

  @NonNull
  public final TextView blankNumItemDormTv;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView checkDateItemDormTv;

  /**
   * A ConstraintLayout Group switches the visibility of all the views it references together, here
   * the check section.
   */
  @NonNull
  public final Group checkItemDormGroup;

  /**
   * The field name is used as written, because it must match the view id in the layout.
   */
  @NonNull
  public final TextView forbidResaonItemDormTv;

  @NonNull
  public final View headerNumDivider;

  /**
   * This Group shows or hides the header counts as one unit.
   */
  @NonNull
  public final Group headerNumGroup;

  @NonNull
  public final AppCompatImageView iconItemDormIv;

  @NonNull
  public final AppCompatImageView moreBtnItemDormIv;

  @NonNull
  public final TextView roomNumItemDormTv;

  @NonNull
  public final TextView scoreItemDormTv;

  @NonNull
  public final TextView sexItemDormTv;

  @NonNull
  public final TextView stayInItemDormTv;

  @NonNull
  public final TextView stayInNumDormTv;

  @NonNull
  public final TextView stuTypeItemDormTv;

  @NonNull
  public final TextView sumRoomDormTv;

  @NonNull
  public final TextView waitStayInItemDormTv;

  @NonNull
  public final TextView waitStayInNumDormTv;

  /**
   * Parameters follow alphabetical field order, so the subclass's slot casts must match this
   * sequence, or a cast fails or puts the wrong view in a field.
   */
  protected ItemDormListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blankNumDormTv, TextView blankNumItemDormTv, View bottomDivider,
      TextView checkDateItemDormTv, Group checkItemDormGroup, TextView forbidResaonItemDormTv,
      View headerNumDivider, Group headerNumGroup, AppCompatImageView iconItemDormIv,
      AppCompatImageView moreBtnItemDormIv, TextView roomNumItemDormTv, TextView scoreItemDormTv,
      TextView sexItemDormTv, TextView stayInItemDormTv, TextView stayInNumDormTv,
      TextView stuTypeItemDormTv, TextView sumRoomDormTv, TextView waitStayInItemDormTv,
      TextView waitStayInNumDormTv) {
    // The local field count is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blankNumDormTv = blankNumDormTv;
    this.blankNumItemDormTv = blankNumItemDormTv;
    this.bottomDivider = bottomDivider;
    this.checkDateItemDormTv = checkDateItemDormTv;
    this.checkItemDormGroup = checkItemDormGroup;
    this.forbidResaonItemDormTv = forbidResaonItemDormTv;
    this.headerNumDivider = headerNumDivider;
    this.headerNumGroup = headerNumGroup;
    this.iconItemDormIv = iconItemDormIv;
    this.moreBtnItemDormIv = moreBtnItemDormIv;
    this.roomNumItemDormTv = roomNumItemDormTv;
    this.scoreItemDormTv = scoreItemDormTv;
    this.sexItemDormTv = sexItemDormTv;
    this.stayInItemDormTv = stayInItemDormTv;
    this.stayInNumDormTv = stayInNumDormTv;
    this.stuTypeItemDormTv = stuTypeItemDormTv;
    this.sumRoomDormTv = sumRoomDormTv;
    this.waitStayInItemDormTv = waitStayInItemDormTv;
    this.waitStayInNumDormTv = waitStayInNumDormTv;
  }

  @NonNull
  public static ItemDormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dorm_list under the given parent and returns the binding typed as this class.
    return ViewDataBinding.<ItemDormListBinding>inflateInternal(inflater, R.layout.item_dorm_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDormListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so it delegates to the overload that inflates a detached row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the row unattached.
    return ViewDataBinding.<ItemDormListBinding>inflateInternal(inflater, R.layout.item_dorm_list, null, false, component);
  }

  public static ItemDormListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDormListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_dorm_list; the cast assumes that layout.
    return (ItemDormListBinding)bind(component, view, R.layout.item_dorm_list);
  }
}
