/*
 * Gives typed access to the self_dorm_info_fragment layout through one public final field per
 * id-bearing view or included layout, each set once by the constructor. The static factories
 * either inflate the layout or attach to a view already inflated from it. Each factory without a
 * component argument fills in DataBindingUtil's default component and forwards to its deprecated
 * counterpart, which does the work through ViewDataBinding. A subclass supplies the views it found
 * in the inflated tree and the observed-field count.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.EmptyDataLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class SelfDormInfoFragmentBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers reach views directly and none can be replaced
   * after construction.
   */
  @NonNull
  public final EditText authCodeDormEt;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references.
   * authCodeSelfDormGroup, imageSelfDormGroup and scoreGroup all work this way.
   */
  @NonNull
  public final Group authCodeSelfDormGroup;

  @NonNull
  public final ImageView avatarSelfDormIv;

  @NonNull
  public final ChipGroup chipGroupSelfDorm;

  @NonNull
  public final TextView descSelfDormInfoTv;

  @NonNull
  public final TextView dormInfoPreSelfDormTv;

  @NonNull
  public final TextView dormInfoSelfDormTv;

  @NonNull
  public final TextView dormKeeperPreSelfDormTv;

  /**
   * This field holds the binding of the included empty-data layout rather than a view. The views
   * inside that layout are reached through this binding's own fields.
   */
  @NonNull
  public final EmptyDataLayoutBinding emptyDataSelfDorm;

  @NonNull
  public final TextView imagePreSelfDormTv;

  @NonNull
  public final Group imageSelfDormGroup;

  @NonNull
  public final TextView nameSelfDormTv;

  @NonNull
  public final TextView phonePreSelfDormTv;

  @NonNull
  public final TextView phoneSelfDormTv;

  @NonNull
  public final TextView professionalPreSelfDormTv;

  @NonNull
  public final TextView professionalSelfDormTv;

  /**
   * The RecyclerView is only held here; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerImageSelfDormInfo;

  @NonNull
  public final Group scoreGroup;

  @NonNull
  public final TextView scorePreSelfDormTv;

  @NonNull
  public final TextView scoreSelfDormTv;

  @NonNull
  public final TextView signatureTipTv;

  @NonNull
  public final TextView stuIdPreSelfDormTv;

  @NonNull
  public final TextView stuIdSelfDormTv;

  @NonNull
  public final TextView stuLeaderPreSelfDormTv;

  @NonNull
  public final TextView stuLeaderSelfDormTv;

  @NonNull
  public final TextView stuTypeSelfDormTv;

  @NonNull
  public final MaterialButton submitSelfDormBtn;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 1, for
   * the included empty-data binding. The remaining arguments arrive in field-name order and are
   * stored as given.
   */
  protected SelfDormInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText authCodeDormEt, Group authCodeSelfDormGroup, ImageView avatarSelfDormIv,
      ChipGroup chipGroupSelfDorm, TextView descSelfDormInfoTv, TextView dormInfoPreSelfDormTv,
      TextView dormInfoSelfDormTv, TextView dormKeeperPreSelfDormTv,
      EmptyDataLayoutBinding emptyDataSelfDorm, TextView imagePreSelfDormTv,
      Group imageSelfDormGroup, TextView nameSelfDormTv, TextView phonePreSelfDormTv,
      TextView phoneSelfDormTv, TextView professionalPreSelfDormTv,
      TextView professionalSelfDormTv, RecyclerView recyclerImageSelfDormInfo, Group scoreGroup,
      TextView scorePreSelfDormTv, TextView scoreSelfDormTv, TextView signatureTipTv,
      TextView stuIdPreSelfDormTv, TextView stuIdSelfDormTv, TextView stuLeaderPreSelfDormTv,
      TextView stuLeaderSelfDormTv, TextView stuTypeSelfDormTv, MaterialButton submitSelfDormBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeDormEt = authCodeDormEt;
    this.authCodeSelfDormGroup = authCodeSelfDormGroup;
    this.avatarSelfDormIv = avatarSelfDormIv;
    this.chipGroupSelfDorm = chipGroupSelfDorm;
    this.descSelfDormInfoTv = descSelfDormInfoTv;
    this.dormInfoPreSelfDormTv = dormInfoPreSelfDormTv;
    this.dormInfoSelfDormTv = dormInfoSelfDormTv;
    this.dormKeeperPreSelfDormTv = dormKeeperPreSelfDormTv;
    this.emptyDataSelfDorm = emptyDataSelfDorm;
    this.imagePreSelfDormTv = imagePreSelfDormTv;
    this.imageSelfDormGroup = imageSelfDormGroup;
    this.nameSelfDormTv = nameSelfDormTv;
    this.phonePreSelfDormTv = phonePreSelfDormTv;
    this.phoneSelfDormTv = phoneSelfDormTv;
    this.professionalPreSelfDormTv = professionalPreSelfDormTv;
    this.professionalSelfDormTv = professionalSelfDormTv;
    this.recyclerImageSelfDormInfo = recyclerImageSelfDormInfo;
    this.scoreGroup = scoreGroup;
    this.scorePreSelfDormTv = scorePreSelfDormTv;
    this.scoreSelfDormTv = scoreSelfDormTv;
    this.signatureTipTv = signatureTipTv;
    this.stuIdPreSelfDormTv = stuIdPreSelfDormTv;
    this.stuIdSelfDormTv = stuIdSelfDormTv;
    this.stuLeaderPreSelfDormTv = stuLeaderPreSelfDormTv;
    this.stuLeaderSelfDormTv = stuLeaderSelfDormTv;
    this.stuTypeSelfDormTv = stuTypeSelfDormTv;
    this.submitSelfDormBtn = submitSelfDormBtn;
  }

  @NonNull
  public static SelfDormInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Inflates against root and attaches only when attachToRoot is true. When it is false, root
    // still supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfDormInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the no-parent variant below. Both name the same
    // layout resource, so a change of resource must be made in both places.
    return ViewDataBinding.<SelfDormInfoFragmentBinding>inflateInternal(inflater, R.layout.self_dorm_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelfDormInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent variant, filled in with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfDormInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<SelfDormInfoFragmentBinding>inflateInternal(inflater, R.layout.self_dorm_info_fragment, null, false, component);
  }

  @NonNull
  public static SelfDormInfoFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from self_dorm_info_fragment, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelfDormInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for this layout id. The cast assumes view was inflated
    // from this layout.
    return (SelfDormInfoFragmentBinding)bind(component, view, R.layout.self_dorm_info_fragment);
  }
}
