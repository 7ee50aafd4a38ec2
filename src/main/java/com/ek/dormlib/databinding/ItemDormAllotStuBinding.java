/*
 * Gives typed access to the views of the item_dorm_allot_stu layout. The static inflate and bind
 * factories pass that layout id and a binding component to ViewDataBinding. ViewDataBinding builds
 * the concrete subclass, whose protected constructor stores each located view in a final field, so
 * callers use these fields instead of looking views up by id. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the overloads that take one, so both
 * paths end in the same ViewDataBinding call.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public abstract class ItemDormAllotStuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarDormIv;

  @NonNull
  public final TextView checkDormTv;

  @NonNull
  public final TextView editDormTv;

  /**
   * A ConstraintLayout Group: its visibility applies to every view it references in the layout, so
   * one call shows or hides all of them together; the other two Group fields work the same way.
   */
  @NonNull
  public final Group endDateGroup;

  @NonNull
  public final TextView endDateTitleTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final Group enterDormPreDateGroup;

  @NonNull
  public final TextView enterDormPreDateTitleTv;

  @NonNull
  public final TextView enterDormPreDateTv;

  @NonNull
  public final TextView nameDormTv;

  @NonNull
  public final Group newDormInfoGroup;

  @NonNull
  public final TextView newDormInfoTitleTv;

  @NonNull
  public final TextView newDormInfoTv;

  @NonNull
  public final TextView schoolDormTv;

  @NonNull
  public final TextView schoolMajorDormTv;

  @NonNull
  public final TextView schoolTitleTv;

  @NonNull
  public final AppCompatImageView sexIv;

  @NonNull
  public final TextView typeDormTv;

  /**
   * The views are matched to fields by position. Many parameters share the TextView type, so two
   * swapped arguments would still compile but would store the wrong view in each field.
   */
  protected ItemDormAllotStuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarDormIv,
      TextView checkDormTv,
      TextView editDormTv,
      Group endDateGroup,
      TextView endDateTitleTv,
      TextView endDateTv,
      Group enterDormPreDateGroup,
      TextView enterDormPreDateTitleTv,
      TextView enterDormPreDateTv,
      TextView nameDormTv,
      Group newDormInfoGroup,
      TextView newDormInfoTitleTv,
      TextView newDormInfoTv,
      TextView schoolDormTv,
      TextView schoolMajorDormTv,
      TextView schoolTitleTv,
      AppCompatImageView sexIv,
      TextView typeDormTv) {
    // The binding component, root view and local field count must reach ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarDormIv = avatarDormIv;
    this.checkDormTv = checkDormTv;
    this.editDormTv = editDormTv;
    this.endDateGroup = endDateGroup;
    this.endDateTitleTv = endDateTitleTv;
    this.endDateTv = endDateTv;
    this.enterDormPreDateGroup = enterDormPreDateGroup;
    this.enterDormPreDateTitleTv = enterDormPreDateTitleTv;
    this.enterDormPreDateTv = enterDormPreDateTv;
    this.nameDormTv = nameDormTv;
    this.newDormInfoGroup = newDormInfoGroup;
    this.newDormInfoTitleTv = newDormInfoTitleTv;
    this.newDormInfoTv = newDormInfoTv;
    this.schoolDormTv = schoolDormTv;
    this.schoolMajorDormTv = schoolMajorDormTv;
    this.schoolTitleTv = schoolTitleTv;
    this.sexIv = sexIv;
    this.typeDormTv = typeDormTv;
  }

  @NonNull
  public static ItemDormAllotStuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormAllotStuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root may be null. With attachToRoot false, the root only supplies layout params for the
    // new view, which is how an adapter inflates item rows without attaching them.
    return ViewDataBinding.<ItemDormAllotStuBinding>inflateInternal(inflater, R.layout.item_dorm_allot_stu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDormAllotStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormAllotStuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ItemDormAllotStuBinding>inflateInternal(inflater, R.layout.item_dorm_allot_stu, null, false, component);
  }

  public static ItemDormAllotStuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDormAllotStuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_dorm_allot_stu layout, because the layout id
    // passed here decides which concrete binding is built for it.
    return (ItemDormAllotStuBinding)bind(component, view, R.layout.item_dorm_allot_stu);
  }
}
