/*
 * Holds typed references to the ten named views of the course_make_card_detail_fragment layout.
 * These are a title, a close icon, reason and approval text pairs, a divider View, and a refusal
 * title and text grouped by a ConstraintLayout Group. Static inflate methods build the layout and
 * bind methods wrap an existing view. Overloads without a component use DataBindingUtil's default
 * component. The deprecated overloads pass this layout id to ViewDataBinding so that the library
 * creates the concrete binding.
 */
package com.ek.other.databinding;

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

import com.ek.other.R;

public abstract class CourseMakeCardDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView applySignInApproveStatusTv;

  @NonNull
  public final TextView applySignInApproveTv;

  @NonNull
  public final TextView applySignInReasonTitleTv;

  @NonNull
  public final TextView applySignInReasonTv;

  /**
   * A ConstraintLayout Group sets visibility and elevation on all the views it references at once.
   */
  @NonNull
  public final Group applySignInRefuseGroup;

  @NonNull
  public final TextView applySignInRefuseTitleTv;

  @NonNull
  public final TextView applySignInRefuseTv;

  @NonNull
  public final TextView applySignInTitleTv;

  @NonNull
  public final AppCompatImageView closeApplySignInIv;

  /**
   * Typed as plain View because only its id and layout matter here; no widget-specific calls are
   * needed.
   */
  @NonNull
  public final View markCardLine;

  /**
   * Receives all ten views already cast by the subclass. The base constructor runs first, then
   * each view is stored in its final field.
   */
  protected CourseMakeCardDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applySignInApproveStatusTv, TextView applySignInApproveTv,
      TextView applySignInReasonTitleTv, TextView applySignInReasonTv, Group applySignInRefuseGroup,
      TextView applySignInRefuseTitleTv, TextView applySignInRefuseTv, TextView applySignInTitleTv,
      AppCompatImageView closeApplySignInIv, View markCardLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applySignInApproveStatusTv = applySignInApproveStatusTv;
    this.applySignInApproveTv = applySignInApproveTv;
    this.applySignInReasonTitleTv = applySignInReasonTitleTv;
    this.applySignInReasonTv = applySignInReasonTv;
    this.applySignInRefuseGroup = applySignInRefuseGroup;
    this.applySignInRefuseTitleTv = applySignInRefuseTitleTv;
    this.applySignInRefuseTv = applySignInRefuseTv;
    this.applySignInTitleTv = applySignInTitleTv;
    this.closeApplySignInIv = closeApplySignInIv;
    this.markCardLine = markCardLine;
  }

  @NonNull
  public static CourseMakeCardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseMakeCardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated tree is added to the parent; with false,
    // the parent only supplies layout params.
    return ViewDataBinding.<CourseMakeCardDetailFragmentBinding>inflateInternal(inflater, R.layout.course_make_card_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseMakeCardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseMakeCardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the result is detached and has no parent layout params.
    return ViewDataBinding.<CourseMakeCardDetailFragmentBinding>inflateInternal(inflater, R.layout.course_make_card_detail_fragment, null, false, component);
  }

  public static CourseMakeCardDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMakeCardDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create, and the cast relies on that
    // class extending this one.
    return (CourseMakeCardDetailFragmentBinding)bind(component, view, R.layout.course_make_card_detail_fragment);
  }
}
