/*
 * Declares the typed view references for the change_dorm layout and the static factories that
 * create or attach a binding for it. A subclass supplies the views through the protected
 * constructor, which stores them in final fields. Each factory without a component argument
 * fetches DataBindingUtil's default component and delegates to the variant that takes one, and
 * those variants pass R.layout.change_dorm to the ViewDataBinding helpers.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ChangeDormBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView imgChangeDormFragment;

  @NonNull
  public final DormInfoView infoChangeDorm;

  @NonNull
  public final TitleEditTextView reasonChangeTETV;

  @NonNull
  public final MaterialButton submitChangeBtn;

  /**
   * A nested binding for the included title bar rather than a plain view.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleTransferDorm;

  protected ChangeDormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView imgChangeDormFragment, DormInfoView infoChangeDorm,
      TitleEditTextView reasonChangeTETV, MaterialButton submitChangeBtn,
      TitlebarCommenLayoutBinding titleTransferDorm) {
    // The local field count is passed on so the base class can size its per-field observer
    // storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChangeDormFragment = imgChangeDormFragment;
    this.infoChangeDorm = infoChangeDorm;
    this.reasonChangeTETV = reasonChangeTETV;
    this.submitChangeBtn = submitChangeBtn;
    this.titleTransferDorm = titleTransferDorm;
  }

  @NonNull
  public static ChangeDormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the caller's root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeDormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and bind.
    return ViewDataBinding.<ChangeDormBinding>inflateInternal(inflater, R.layout.change_dorm, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeDormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeDormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ChangeDormBinding>inflateInternal(inflater, R.layout.change_dorm, null, false, component);
  }

  public static ChangeDormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeDormBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view against change_dorm and casts it to this
    // type.
    return (ChangeDormBinding)bind(component, view, R.layout.change_dorm);
  }
}
