/*
 * Gives typed public final access to the views of register_dorm_activity and to three nested
 * bindings: a title bar, a person item and an approval-result block. Instances come only from the
 * static inflate and bind factories. These call ViewDataBinding.inflateInternal or bind with the
 * layout resource, so the data binding mapper picks the concrete subclass. The protected
 * constructor only stores the references it is handed.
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
import androidx.fragment.app.FragmentContainerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;

public abstract class RegisterDormActivityBinding extends ViewDataBinding {
  /**
   * Nested binding for approve_result_layout; that layout's own views are reached through it.
   */
  @NonNull
  public final ApproveResultLayoutBinding approveResult;

  @NonNull
  public final TextView approveResultTitleDormTv;

  @NonNull
  public final TextView bedRegisterDormTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView endDateRegisterDormTv;

  @NonNull
  public final TextView enterDateRegisterDormTv;

  @NonNull
  public final TextView floorNameRegisterDormTv;

  @NonNull
  public final TextView floorRegisterDormTv;

  @NonNull
  public final TextView hospitalRegisterDormTv;

  @NonNull
  public final FragmentContainerView imgRegisterDormFt;

  @NonNull
  public final TextView roomRegisterDormTv;

  /**
   * Nested binding for item_dorm_person.
   */
  @NonNull
  public final ItemDormPersonBinding selfInfo;

  @NonNull
  public final TextView signatureTipTv;

  @NonNull
  public final MaterialButton submitRegisterDormBtn;

  /**
   * Nested binding for the shared title bar layout from the common library.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarRegisterDorm;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks. The
   * subclass passes 3, one for each nested binding.
   */
  protected RegisterDormActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApproveResultLayoutBinding approveResult, TextView approveResultTitleDormTv,
      TextView bedRegisterDormTv, LinearLayout bottomLl, TextView endDateRegisterDormTv,
      TextView enterDateRegisterDormTv, TextView floorNameRegisterDormTv,
      TextView floorRegisterDormTv, TextView hospitalRegisterDormTv,
      FragmentContainerView imgRegisterDormFt, TextView roomRegisterDormTv,
      ItemDormPersonBinding selfInfo, TextView signatureTipTv,
      MaterialButton submitRegisterDormBtn, TitlebarCommenLayoutBinding titleBarRegisterDorm) {
    // The base class is set up first, as Java requires, and the view references are stored after
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.approveResult = approveResult;
    this.approveResultTitleDormTv = approveResultTitleDormTv;
    this.bedRegisterDormTv = bedRegisterDormTv;
    this.bottomLl = bottomLl;
    this.endDateRegisterDormTv = endDateRegisterDormTv;
    this.enterDateRegisterDormTv = enterDateRegisterDormTv;
    this.floorNameRegisterDormTv = floorNameRegisterDormTv;
    this.floorRegisterDormTv = floorRegisterDormTv;
    this.hospitalRegisterDormTv = hospitalRegisterDormTv;
    this.imgRegisterDormFt = imgRegisterDormFt;
    this.roomRegisterDormTv = roomRegisterDormTv;
    this.selfInfo = selfInfo;
    this.signatureTipTv = signatureTipTv;
    this.submitRegisterDormBtn = submitRegisterDormBtn;
    this.titleBarRegisterDorm = titleBarRegisterDorm;
  }

  @NonNull
  public static RegisterDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RegisterDormActivityBinding>inflateInternal(inflater, R.layout.register_dorm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterDormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<RegisterDormActivityBinding>inflateInternal(inflater, R.layout.register_dorm_activity, null, false, component);
  }

  @NonNull
  public static RegisterDormActivityBinding bind(@NonNull View view) {
    // The view must already have been inflated from register_dorm_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterDormActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning the binding class registered for this layout.
    return (RegisterDormActivityBinding)bind(component, view, R.layout.register_dorm_activity);
  }
}
