/*
 * Holds typed references to the thirty id'd views of fragment_my, each stored once by the
 * constructor, plus one bindable variable, mEvent. The static inflate and bind overloads reach
 * ViewDataBinding with R.layout.fragment_my, and those without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. setEvent is left abstract so
 * the concrete binding decides how a new listener reaches the views, while getEvent only reads the
 * field. DbGen matches this class to its layout through the R.layout reference and deletes any
 * same-named class it generates.
 */
package com.ek.clinicalinternship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalinternship.R;
import com.ek.clinicalinternship.fragment.MyFragment;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view holder for fragment_my; the menu rows call back into the bound event.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUSMenuTv;

  @NonNull
  public final TextView accountSelfTv;

  @NonNull
  public final TextView accountTitleSelfTv;

  @NonNull
  public final TextView accoutMenuTv;

  @NonNull
  public final ImageView avatarMy;

  @NonNull
  public final View bottomMenuSelf;

  /**
   * A Guideline is an invisible positioning aid for ConstraintLayout; it appears here only because
   * it carries an id.
   */
  @NonNull
  public final Guideline centerLineSelf;

  @NonNull
  public final TextView deptSelfTv;

  @NonNull
  public final TextView deptTitleSelfTv;

  @NonNull
  public final TextView faqMenuTv;

  @NonNull
  public final TextView feedbackMenuTv;

  @NonNull
  public final TextView hosTitleSelfTv;

  @NonNull
  public final TextView hospitalSelfTv;

  @NonNull
  public final TextView nameSelfTv;

  @NonNull
  public final TextView positionSelfTv;

  @NonNull
  public final TextView positionTitleSelfTv;

  @NonNull
  public final SwitchCompat pushMySC;

  @NonNull
  public final TextView pushServiceMyTv;

  @NonNull
  public final TextView roleSelfTv;

  @NonNull
  public final RoundedImageView selfInfoBottomBgIv;

  @NonNull
  public final View selfInfoContainer;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references, so hiding it
   * hides them together.
   */
  @NonNull
  public final Group selfInfoGroup;

  @NonNull
  public final TextView selfInfoMenuTv;

  @NonNull
  public final TextView selfInfoTitleTv;

  @NonNull
  public final ImageView selfTopBgIv;

  @NonNull
  public final TextView studyYearTv;

  @NonNull
  public final TextView titleSelfTv;

  @NonNull
  public final TextView versionSelfTv;

  @NonNull
  public final TextView zhiChengSelfTv;

  @NonNull
  public final TextView zhiChengTitleSelfTv;

  @Bindable
  protected MyFragment.OnMenuClickListener mEvent;

  /**
   * Parameters run in the same alphabetical order as the fields. Several share a type, so swapping
   * two TextViews at the call would still compile but bind the wrong views.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUSMenuTv,
      TextView accountSelfTv,
      TextView accountTitleSelfTv,
      TextView accoutMenuTv,
      ImageView avatarMy,
      View bottomMenuSelf,
      Guideline centerLineSelf,
      TextView deptSelfTv,
      TextView deptTitleSelfTv,
      TextView faqMenuTv,
      TextView feedbackMenuTv,
      TextView hosTitleSelfTv,
      TextView hospitalSelfTv,
      TextView nameSelfTv,
      TextView positionSelfTv,
      TextView positionTitleSelfTv,
      SwitchCompat pushMySC,
      TextView pushServiceMyTv,
      TextView roleSelfTv,
      RoundedImageView selfInfoBottomBgIv,
      View selfInfoContainer,
      Group selfInfoGroup,
      TextView selfInfoMenuTv,
      TextView selfInfoTitleTv,
      ImageView selfTopBgIv,
      TextView studyYearTv,
      TextView titleSelfTv,
      TextView versionSelfTv,
      TextView zhiChengSelfTv,
      TextView zhiChengTitleSelfTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUSMenuTv = aboutUSMenuTv;
    this.accountSelfTv = accountSelfTv;
    this.accountTitleSelfTv = accountTitleSelfTv;
    this.accoutMenuTv = accoutMenuTv;
    this.avatarMy = avatarMy;
    this.bottomMenuSelf = bottomMenuSelf;
    this.centerLineSelf = centerLineSelf;
    this.deptSelfTv = deptSelfTv;
    this.deptTitleSelfTv = deptTitleSelfTv;
    this.faqMenuTv = faqMenuTv;
    this.feedbackMenuTv = feedbackMenuTv;
    this.hosTitleSelfTv = hosTitleSelfTv;
    this.hospitalSelfTv = hospitalSelfTv;
    this.nameSelfTv = nameSelfTv;
    this.positionSelfTv = positionSelfTv;
    this.positionTitleSelfTv = positionTitleSelfTv;
    this.pushMySC = pushMySC;
    this.pushServiceMyTv = pushServiceMyTv;
    this.roleSelfTv = roleSelfTv;
    this.selfInfoBottomBgIv = selfInfoBottomBgIv;
    this.selfInfoContainer = selfInfoContainer;
    this.selfInfoGroup = selfInfoGroup;
    this.selfInfoMenuTv = selfInfoMenuTv;
    this.selfInfoTitleTv = selfInfoTitleTv;
    this.selfTopBgIv = selfTopBgIv;
    this.studyYearTv = studyYearTv;
    this.titleSelfTv = titleSelfTv;
    this.versionSelfTv = versionSelfTv;
    this.zhiChengSelfTv = zhiChengSelfTv;
    this.zhiChengTitleSelfTv = zhiChengTitleSelfTv;
  }

  /**
   * Callers set the listener here rather than through the field, since only the implementing
   * subclass can react to the change.
   */
  public abstract void setEvent(@Nullable MyFragment.OnMenuClickListener event);

  @Nullable
  public MyFragment.OnMenuClickListener getEvent() {
    // Returns whatever mEvent holds, which is null until something assigns it.
    return mEvent;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the view is
    // also added to root.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no root, so the layout_ attributes on the layout's root element are ignored.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from fragment_my, for example by
    // setContentView or a plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by the fragment_my id. The cast assumes the view's root
    // came from that layout and yields this class.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
