/*
 * Holds the view references of the supervisor detail screen and offers static ways to get them:
 * inflating R.layout.supervisor_detail_activity anew, or binding a view already inflated from it.
 * The constructor only stores the eleven references a subclass passes in, each into the field of
 * the same name. The two-argument inflate, one-argument inflate and one-argument bind fetch the
 * default component from DataBindingUtil. They then forward to the deprecated overloads that take
 * the component explicitly.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.TitleEditTextView;
import com.ek.other.R;
import com.ek.other.supervisor.widget.SupEvaluateListView;
import com.ek.other.supervisor.widget.SupervisorInfoView;
import com.google.android.material.button.MaterialButton;

public abstract class SupervisorDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Group feedbackGroup;

  @NonNull
  public final FrameLayout feedbackTipTv;

  @NonNull
  public final View feedbackViewBg;

  @NonNull
  public final FragmentContainerView imageFragment;

  @NonNull
  public final View line2;

  @NonNull
  public final TitleEditTextView myFeedbackEt;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final SupEvaluateListView supEvaluateView;

  @NonNull
  public final SupervisorInfoView supInfoView;

  /**
   * This is the binding object of the included title bar layout, not a plain view, so its own
   * views are reached through it.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * _localFieldCount tells the base class how many observed children the subclass tracks. The
   * other parameters are copied one to one into the final fields.
   */
  protected SupervisorDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group feedbackGroup, FrameLayout feedbackTipTv,
      View feedbackViewBg, FragmentContainerView imageFragment, View line2,
      TitleEditTextView myFeedbackEt, RecyclerView recyclerFeedback, MaterialButton submitBtn,
      SupEvaluateListView supEvaluateView, SupervisorInfoView supInfoView,
      TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackGroup = feedbackGroup;
    this.feedbackTipTv = feedbackTipTv;
    this.feedbackViewBg = feedbackViewBg;
    this.imageFragment = imageFragment;
    this.line2 = line2;
    this.myFeedbackEt = myFeedbackEt;
    this.recyclerFeedback = recyclerFeedback;
    this.submitBtn = submitBtn;
    this.supEvaluateView = supEvaluateView;
    this.supInfoView = supInfoView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SupervisorDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupervisorDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it. With attachToParent
    // true, the root is added to parent.
    return ViewDataBinding.<SupervisorDetailActivityBinding>inflateInternal(inflater, R.layout.supervisor_detail_activity, parent, attachToParent, component);
  }

  @NonNull
  public static SupervisorDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupervisorDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<SupervisorDetailActivityBinding>inflateInternal(inflater, R.layout.supervisor_detail_activity, null, false, component);
  }

  public static SupervisorDetailActivityBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupervisorDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view inflated from this layout. The cast holds because the layout
    // id passed here selects this binding type.
    return (SupervisorDetailActivityBinding)bind(component, view, R.layout.supervisor_detail_activity);
  }
}
