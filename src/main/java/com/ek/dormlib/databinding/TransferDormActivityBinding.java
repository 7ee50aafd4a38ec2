/*
 * Typed access to the transfer_dorm_activity layout. Each id'd view is a public final field typed
 * as declared in the layout, including custom view classes from the common and dorm libraries. The
 * included title bar is exposed as its own binding. The static inflate and bind overloads fix the
 * layout id and delegate to ViewDataBinding, which supplies the concrete subclass that fills the
 * fields through the protected constructor.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.dormlib.R;
import com.ek.dormlib.view.DormInfoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class TransferDormActivityBinding extends ViewDataBinding {
  /**
   * Typed as the custom view class, so its methods are callable without a cast.
   */
  @NonNull
  public final InfoTextViewLayout endTimeTransferDorm;

  @NonNull
  public final RadioButton goOnDormRBtn;

  @NonNull
  public final TextView hosTitleTransferTv;

  /**
   * FragmentContainerView hosts a fragment. The field holds the container view, not the fragment
   * inside it.
   */
  @NonNull
  public final FragmentContainerView imgTransferDormFragment;

  @NonNull
  public final DormInfoView infoTransferDorm;

  @NonNull
  public final InfoTextViewLayout startTimeTransferDorm;

  @NonNull
  public final MaterialButton submitTransferBtn;

  /**
   * Binding of an included title bar layout rather than a view; its views are reached through its
   * own fields.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleTransferDorm;

  @NonNull
  public final RadioButton transferDormRBtn;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked at a time.
   */
  @NonNull
  public final RadioGroup transferDormTypeRG;

  /**
   * A ChipGroup lays out its chips in rows that wrap onto new lines.
   */
  @NonNull
  public final ChipGroup transferRepairCG;

  /**
   * _localFieldCount sizes the base class's table of observed fields for the concrete subclass.
   */
  protected TransferDormActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoTextViewLayout endTimeTransferDorm, RadioButton goOnDormRBtn,
      TextView hosTitleTransferTv, FragmentContainerView imgTransferDormFragment,
      DormInfoView infoTransferDorm, InfoTextViewLayout startTimeTransferDorm,
      MaterialButton submitTransferBtn, TitlebarCommenLayoutBinding titleTransferDorm,
      RadioButton transferDormRBtn, RadioGroup transferDormTypeRG, ChipGroup transferRepairCG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeTransferDorm = endTimeTransferDorm;
    this.goOnDormRBtn = goOnDormRBtn;
    this.hosTitleTransferTv = hosTitleTransferTv;
    this.imgTransferDormFragment = imgTransferDormFragment;
    this.infoTransferDorm = infoTransferDorm;
    this.startTimeTransferDorm = startTimeTransferDorm;
    this.submitTransferBtn = submitTransferBtn;
    this.titleTransferDorm = titleTransferDorm;
    this.transferDormRBtn = transferDormRBtn;
    this.transferDormTypeRG = transferDormTypeRG;
    this.transferRepairCG = transferRepairCG;
  }

  @NonNull
  public static TransferDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated tree is also added to
    // root.
    return ViewDataBinding.<TransferDormActivityBinding>inflateInternal(inflater, R.layout.transfer_dorm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TransferDormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so container-dependent layout params on the root are not applied.
    return ViewDataBinding.<TransferDormActivityBinding>inflateInternal(inflater, R.layout.transfer_dorm_activity, null, false, component);
  }

  public static TransferDormActivityBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from transfer_dorm_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferDormActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for the transfer_dorm_activity
    // layout id.
    return (TransferDormActivityBinding)bind(component, view, R.layout.transfer_dorm_activity);
  }
}
