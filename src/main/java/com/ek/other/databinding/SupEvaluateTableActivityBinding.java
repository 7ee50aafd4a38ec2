/*
 * Holds typed references to the 17 id'd members of sup_evaluate_table_activity, including two
 * FragmentContainerViews, a SupEvaluateLastView, a TitleEditTextView and a nested title bar
 * binding. It also offers static inflate and bind factories for that layout. Overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants, which pass the layout id to ViewDataBinding. A subclass fills the final fields through
 * the protected constructor, after which callers read the views directly.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.TitleEditTextView;
import com.ek.other.R;
import com.ek.other.supervisor.widget.SupEvaluateLastView;
import com.google.android.material.button.MaterialButton;

public abstract class SupEvaluateTableActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addPersonBtn;

  @NonNull
  public final View evaluateBgView;

  @NonNull
  public final TextView evaluatedPersonTitleTv;

  @NonNull
  public final TextView evaluatedTargetDeptTitleTv;

  @NonNull
  public final TextView evaluatedTargetDeptTv;

  /**
   * This is only the container view; the fragment it hosts is obtained through the
   * FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView imageFragment;

  @NonNull
  public final SupEvaluateLastView lastCheckView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final LinearLayout submitLl;

  @NonNull
  public final TitleEditTextView supEvaluate1Et;

  /**
   * Second FragmentContainerView; like imageFragment it exposes the container, not the hosted
   * fragment.
   */
  @NonNull
  public final FragmentContainerView tableFragment;

  @NonNull
  public final TextView tableTitleTv;

  @NonNull
  public final TextView tableTypeTv;

  /**
   * A nested binding object rather than a View; reach the title bar's views through its own
   * fields.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  @NonNull
  public final TextView totalScoreTv;

  /**
   * Argument order must match the subclass's super call: six TextViews, two FragmentContainerViews
   * and two plain Views share types, so a swapped pair would compile yet bind the wrong views.
   * _localFieldCount tells ViewDataBinding how many observed local fields to track.
   */
  protected SupEvaluateTableActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addPersonBtn, View evaluateBgView,
      TextView evaluatedPersonTitleTv, TextView evaluatedTargetDeptTitleTv,
      TextView evaluatedTargetDeptTv, FragmentContainerView imageFragment,
      SupEvaluateLastView lastCheckView, View line, RecyclerView recyclerPerson,
      MaterialButton submitBtn, LinearLayout submitLl, TitleEditTextView supEvaluate1Et,
      FragmentContainerView tableFragment, TextView tableTitleTv, TextView tableTypeTv,
      TitlebarCommenLayoutBinding titleBar, TextView totalScoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPersonBtn = addPersonBtn;
    this.evaluateBgView = evaluateBgView;
    this.evaluatedPersonTitleTv = evaluatedPersonTitleTv;
    this.evaluatedTargetDeptTitleTv = evaluatedTargetDeptTitleTv;
    this.evaluatedTargetDeptTv = evaluatedTargetDeptTv;
    this.imageFragment = imageFragment;
    this.lastCheckView = lastCheckView;
    this.line = line;
    this.recyclerPerson = recyclerPerson;
    this.submitBtn = submitBtn;
    this.submitLl = submitLl;
    this.supEvaluate1Et = supEvaluate1Et;
    this.tableFragment = tableFragment;
    this.tableTitleTv = tableTitleTv;
    this.tableTypeTv = tableTypeTv;
    this.titleBar = titleBar;
    this.totalScoreTv = totalScoreTv;
  }

  @NonNull
  public static SupEvaluateTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} to access the default bindingComponent.
   */
  @NonNull
  @Deprecated
  public static SupEvaluateTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<SupEvaluateTableActivityBinding>inflateInternal(inflater, R.layout.sup_evaluate_table_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SupEvaluateTableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} to access the default bindingComponent.
   */
  @NonNull
  @Deprecated
  public static SupEvaluateTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root LayoutParams are not applied; the caller supplies them when
    // adding the view.
    return ViewDataBinding.<SupEvaluateTableActivityBinding>inflateInternal(inflater, R.layout.sup_evaluate_table_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from sup_evaluate_table_activity instead of inflating a new
   * tree.
   */
  public static SupEvaluateTableActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} to access the default bindingComponent.
   */
  @Deprecated
  public static SupEvaluateTableActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from this layout, because the layout id selects which binding
    // class is returned.
    return (SupEvaluateTableActivityBinding)bind(component, view, R.layout.sup_evaluate_table_activity);
  }
}
