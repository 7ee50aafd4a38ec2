/*
 * Holds the view references of the supervisor evaluate screen: eighteen fields, including two
 * Guidelines, several background Views, two RecyclerView-based lists, an image
 * FragmentContainerView and the included title bar binding. The class also exposes static ways to
 * obtain them. Inflation uses R.layout.supervisor_evaluate_activity, either attached to a parent
 * or standalone, and bind wraps a view already inflated from that layout. The non-deprecated
 * overloads fill in the default component from DataBindingUtil and forward to the deprecated
 * overloads that take it explicitly. The constructor only stores references a subclass supplies.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.EvaluateListView;
import com.ek.commenlib.widget.TitleEditTextView;
import com.ek.other.R;
import com.ek.other.supervisor.widget.SupEvaluateLastView;
import com.google.android.material.button.MaterialButton;

public abstract class SupervisorEvaluateActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addPersonBtn;

  /**
   * Guidelines are constraint anchors that draw nothing. They are kept so their positions can be
   * read or changed.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View evaluateBgView;

  @NonNull
  public final View evaluateListBgView;

  @NonNull
  public final TextView evaluateScoreTv;

  @NonNull
  public final TextView evaluateTitleTv;

  @NonNull
  public final TextView evaluatedTargetTitleTv;

  @NonNull
  public final TextView evaluatedTargetTv;

  @NonNull
  public final FragmentContainerView imageFragment;

  /**
   * A list widget from the shared library, typed as EvaluateListView, not a plain RecyclerView.
   */
  @NonNull
  public final EvaluateListView recyclerCourseEvaluate;

  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final SupEvaluateLastView supCheckLastView;

  @NonNull
  public final TitleEditTextView supEvaluate1Et;

  @NonNull
  public final TextView supPersonTitleTv;

  @NonNull
  public final View targetBgView;

  /**
   * The included title bar's binding object. Its views are reached through this binding, not
   * directly.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * _localFieldCount tells the base class how many observed children a subclass tracks. Every
   * other parameter is copied into the field of the same name, in declaration order.
   */
  protected SupervisorEvaluateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addPersonBtn, Guideline endGuideline,
      View evaluateBgView, View evaluateListBgView, TextView evaluateScoreTv,
      TextView evaluateTitleTv, TextView evaluatedTargetTitleTv, TextView evaluatedTargetTv,
      FragmentContainerView imageFragment, EvaluateListView recyclerCourseEvaluate,
      RecyclerView recyclerPerson, Guideline startGuideline, MaterialButton submitBtn,
      SupEvaluateLastView supCheckLastView, TitleEditTextView supEvaluate1Et,
      TextView supPersonTitleTv, View targetBgView, TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPersonBtn = addPersonBtn;
    this.endGuideline = endGuideline;
    this.evaluateBgView = evaluateBgView;
    this.evaluateListBgView = evaluateListBgView;
    this.evaluateScoreTv = evaluateScoreTv;
    this.evaluateTitleTv = evaluateTitleTv;
    this.evaluatedTargetTitleTv = evaluatedTargetTitleTv;
    this.evaluatedTargetTv = evaluatedTargetTv;
    this.imageFragment = imageFragment;
    this.recyclerCourseEvaluate = recyclerCourseEvaluate;
    this.recyclerPerson = recyclerPerson;
    this.startGuideline = startGuideline;
    this.submitBtn = submitBtn;
    this.supCheckLastView = supCheckLastView;
    this.supEvaluate1Et = supEvaluate1Et;
    this.supPersonTitleTv = supPersonTitleTv;
    this.targetBgView = targetBgView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SupervisorEvaluateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and supplies the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupervisorEvaluateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToParent true, the
    // root is also added to parent.
    return ViewDataBinding.<SupervisorEvaluateActivityBinding>inflateInternal(inflater, R.layout.supervisor_evaluate_activity, parent, attachToParent, component);
  }

  @NonNull
  public static SupervisorEvaluateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, inflating without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupervisorEvaluateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root.
    return ViewDataBinding.<SupervisorEvaluateActivityBinding>inflateInternal(inflater, R.layout.supervisor_evaluate_activity, null, false, component);
  }

  public static SupervisorEvaluateActivityBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind, adding the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupervisorEvaluateActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view inflated from this layout. The cast is valid because the
    // layout id chooses the binding type.
    return (SupervisorEvaluateActivityBinding)bind(component, view, R.layout.supervisor_evaluate_activity);
  }
}
