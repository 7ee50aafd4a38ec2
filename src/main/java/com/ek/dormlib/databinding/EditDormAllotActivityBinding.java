/*
 * Binding holder for edit_dorm_allot_activity, giving direct access to seventeen members: eleven
 * TextViews, two RelativeLayouts, an ImageView, an AppCompatImageView, a MaterialButton and the
 * binding of an included commenlib title bar. Instances come from the static inflate and bind
 * overloads, which hand R.layout.edit_dorm_allot_activity to ViewDataBinding and return the
 * subclass registered for that layout. This class declares no variable setters, so callers fill
 * the views themselves.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;

public abstract class EditDormAllotActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarDormIv;

  @NonNull
  public final TextView bedRegisterDormTv;

  /**
   * A container view held separately from endDateRegisterDormTv, so the group and its text can
   * each be reached on their own.
   */
  @NonNull
  public final RelativeLayout endDateGroup;

  @NonNull
  public final TextView endDateRegisterDormTv;

  @NonNull
  public final RelativeLayout enterDateGroup;

  @NonNull
  public final TextView enterDateRegisterDormTv;

  @NonNull
  public final TextView executeDateRegisterDormTv;

  @NonNull
  public final TextView floorNameRegisterDormTv;

  @NonNull
  public final TextView floorRegisterDormTv;

  @NonNull
  public final TextView hospitalRegisterDormTv;

  @NonNull
  public final TextView nameDormTv;

  @NonNull
  public final TextView roomRegisterDormTv;

  @NonNull
  public final TextView schoolMajorDormTv;

  /**
   * Typed as AppCompatImageView, unlike avatarDormIv, which is a plain ImageView, and the matching
   * constructor parameter must have the same type.
   */
  @NonNull
  public final AppCompatImageView sexTeacherDistributeIv;

  @NonNull
  public final MaterialButton submitRegisterDormBtn;

  /**
   * Binding of the included title bar rather than a view, and its own views are reached through
   * this object.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  @NonNull
  public final TextView typeDormTv;

  /**
   * Subclasses pass the seventeen already-found members in this exact order. Many neighbours share
   * the TextView type, so a misplaced argument compiles but attaches the wrong view to a field.
   */
  protected EditDormAllotActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarDormIv, TextView bedRegisterDormTv, RelativeLayout endDateGroup,
      TextView endDateRegisterDormTv, RelativeLayout enterDateGroup,
      TextView enterDateRegisterDormTv, TextView executeDateRegisterDormTv,
      TextView floorNameRegisterDormTv, TextView floorRegisterDormTv,
      TextView hospitalRegisterDormTv, TextView nameDormTv, TextView roomRegisterDormTv,
      TextView schoolMajorDormTv, AppCompatImageView sexTeacherDistributeIv,
      MaterialButton submitRegisterDormBtn, TitlebarCommenLayoutBinding titleBar,
      TextView typeDormTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarDormIv = avatarDormIv;
    this.bedRegisterDormTv = bedRegisterDormTv;
    this.endDateGroup = endDateGroup;
    this.endDateRegisterDormTv = endDateRegisterDormTv;
    this.enterDateGroup = enterDateGroup;
    this.enterDateRegisterDormTv = enterDateRegisterDormTv;
    this.executeDateRegisterDormTv = executeDateRegisterDormTv;
    this.floorNameRegisterDormTv = floorNameRegisterDormTv;
    this.floorRegisterDormTv = floorRegisterDormTv;
    this.hospitalRegisterDormTv = hospitalRegisterDormTv;
    this.nameDormTv = nameDormTv;
    this.roomRegisterDormTv = roomRegisterDormTv;
    this.schoolMajorDormTv = schoolMajorDormTv;
    this.sexTeacherDistributeIv = sexTeacherDistributeIv;
    this.submitRegisterDormBtn = submitRegisterDormBtn;
    this.titleBar = titleBar;
    this.typeDormTv = typeDormTv;
  }

  @NonNull
  public static EditDormAllotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, and root supplies layout params and receives
    // the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDormAllotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditDormAllotActivityBinding>inflateInternal(inflater, R.layout.edit_dorm_allot_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditDormAllotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated no-parent overload called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDormAllotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached and without parent layout
    // params.
    return ViewDataBinding.<EditDormAllotActivityBinding>inflateInternal(inflater, R.layout.edit_dorm_allot_activity, null, false, component);
  }

  public static EditDormAllotActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from edit_dorm_allot_activity, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDormAllotActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditDormAllotActivityBinding)bind(component, view, R.layout.edit_dorm_allot_activity);
  }
}
