/*
 * Typed access to the stu_info_dorm_fragment layout. Its fifteen id'd views are public final
 * fields: one image view, twelve text views and two ConstraintLayout Group helpers. The static
 * inflate and bind overloads fix the layout id and delegate to ViewDataBinding. That returns the
 * concrete subclass, which fills the fields through the protected constructor.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public abstract class StuInfoDormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarDormIv;

  /**
   * A Group draws nothing itself. Setting its visibility applies to every view it references in
   * the enclosing ConstraintLayout.
   */
  @NonNull
  public final Group dormInfoGroup;

  @NonNull
  public final TextView dormInfoPreDormTv;

  @NonNull
  public final TextView dormInfoStatusDormTv;

  @NonNull
  public final Group dutyGroup;

  @NonNull
  public final TextView dutyTitleTv;

  @NonNull
  public final TextView dutyTv;

  @NonNull
  public final TextView nameDormTv;

  @NonNull
  public final TextView phoneNumDormTv;

  @NonNull
  public final TextView phoneNumPreDormTv;

  @NonNull
  public final TextView schoolInfoDormTv;

  @NonNull
  public final TextView schoolInfoPreDormTv;

  @NonNull
  public final TextView stuIdDormTv;

  @NonNull
  public final TextView stuIdPreDormTv;

  @NonNull
  public final TextView stuTypeDormTv;

  /**
   * The concrete subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected StuInfoDormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarDormIv, Group dormInfoGroup, TextView dormInfoPreDormTv,
      TextView dormInfoStatusDormTv, Group dutyGroup, TextView dutyTitleTv, TextView dutyTv,
      TextView nameDormTv, TextView phoneNumDormTv, TextView phoneNumPreDormTv,
      TextView schoolInfoDormTv, TextView schoolInfoPreDormTv, TextView stuIdDormTv,
      TextView stuIdPreDormTv, TextView stuTypeDormTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarDormIv = avatarDormIv;
    this.dormInfoGroup = dormInfoGroup;
    this.dormInfoPreDormTv = dormInfoPreDormTv;
    this.dormInfoStatusDormTv = dormInfoStatusDormTv;
    this.dutyGroup = dutyGroup;
    this.dutyTitleTv = dutyTitleTv;
    this.dutyTv = dutyTv;
    this.nameDormTv = nameDormTv;
    this.phoneNumDormTv = phoneNumDormTv;
    this.phoneNumPreDormTv = phoneNumPreDormTv;
    this.schoolInfoDormTv = schoolInfoDormTv;
    this.schoolInfoPreDormTv = schoolInfoPreDormTv;
    this.stuIdDormTv = stuIdDormTv;
    this.stuIdPreDormTv = stuIdPreDormTv;
    this.stuTypeDormTv = stuTypeDormTv;
  }

  @NonNull
  public static StuInfoDormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuInfoDormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated tree is also added to
    // root.
    return ViewDataBinding.<StuInfoDormFragmentBinding>inflateInternal(inflater, R.layout.stu_info_dorm_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StuInfoDormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuInfoDormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so container-dependent layout params on the root are not applied.
    return ViewDataBinding.<StuInfoDormFragmentBinding>inflateInternal(inflater, R.layout.stu_info_dorm_fragment, null, false, component);
  }

  public static StuInfoDormFragmentBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from stu_info_dorm_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuInfoDormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for the stu_info_dorm_fragment
    // layout id.
    return (StuInfoDormFragmentBinding)bind(component, view, R.layout.stu_info_dorm_fragment);
  }
}
