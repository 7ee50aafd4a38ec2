/*
 * Exposes the eight named views of the course_make_card_fragment layout: a title, a tip, a close
 * icon, a reason EditText inside a RelativeLayout with a counter TextView, and cancel and save
 * MaterialButtons. Static methods inflate that layout or bind an existing view to it. The
 * overloads that take no component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads alone hand this layout id to ViewDataBinding, which
 * creates the concrete binding.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class CourseMakeCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText applySignInReasonEt;

  @NonNull
  public final RelativeLayout applySignInReasonLL;

  @NonNull
  public final TextView applySignInReasonNumTv;

  @NonNull
  public final TextView applySignInTipTv;

  @NonNull
  public final TextView applySignInTitleTv;

  @NonNull
  public final AppCompatImageView closeApplySignInIv;

  @NonNull
  public final MaterialButton reasonCancelBtn;

  @NonNull
  public final MaterialButton reasonSaveBtn;

  /**
   * The base constructor registers the root and the observed field count before the eight views
   * are stored. Each view field is final and is set only here.
   */
  protected CourseMakeCardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText applySignInReasonEt, RelativeLayout applySignInReasonLL,
      TextView applySignInReasonNumTv, TextView applySignInTipTv, TextView applySignInTitleTv,
      AppCompatImageView closeApplySignInIv, MaterialButton reasonCancelBtn,
      MaterialButton reasonSaveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applySignInReasonEt = applySignInReasonEt;
    this.applySignInReasonLL = applySignInReasonLL;
    this.applySignInReasonNumTv = applySignInReasonNumTv;
    this.applySignInTipTv = applySignInTipTv;
    this.applySignInTitleTv = applySignInTitleTv;
    this.closeApplySignInIv = closeApplySignInIv;
    this.reasonCancelBtn = reasonCancelBtn;
    this.reasonSaveBtn = reasonSaveBtn;
  }

  @NonNull
  public static CourseMakeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseMakeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated views are added to root; if false, root only provides
    // layout params.
    return ViewDataBinding.<CourseMakeCardFragmentBinding>inflateInternal(inflater, R.layout.course_make_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseMakeCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseMakeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<CourseMakeCardFragmentBinding>inflateInternal(inflater, R.layout.course_make_card_fragment, null, false, component);
  }

  public static CourseMakeCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMakeCardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the binding class for the view, and the cast assumes that class
    // extends this type.
    return (CourseMakeCardFragmentBinding)bind(component, view, R.layout.course_make_card_fragment);
  }
}
