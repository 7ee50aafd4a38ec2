/*
 * Holds typed references to the views of the base_scientific_activity layout and provides static
 * factories that create those references. The views include several InfoTextViewLayout rows, a
 * TitleEditTextView, three FragmentContainerView hosts, two ConstraintLayout Group objects and a
 * DoubleBtnView, plus the binding of the included title bar. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. The fields are final and non-null because a subclass's constructor assigns them once,
 * after it has found the views.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.DoubleBtnView;
import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.commenlib.widget.TitleEditTextView;
import com.ek.personmanager.R;

/**
 * The class is abstract: a subclass maps the views and runs the binding pass, while callers only
 * use this type and its factories.
 */
public abstract class BaseScientificActivityBinding extends ViewDataBinding {
  @NonNull
  public final View centerBgScientific;

  @NonNull
  public final InfoTextViewLayout dateOptionScientificITVL;

  @NonNull
  public final InfoTextViewLayout encodeOptionScientificITVL;

  @NonNull
  public final View fileBgScientific;

  /**
   * A FragmentContainerView only provides the container; the fragment shown inside it is placed by
   * a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView fileScientificOption;

  @NonNull
  public final TextView fileTitleScientificTV;

  @NonNull
  public final View firstDividerScientific;

  @NonNull
  public final View imgFileDividerScientific;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides all of them together.
   */
  @NonNull
  public final Group imgFileGroup;

  @NonNull
  public final FragmentContainerView imgScientificOption;

  @NonNull
  public final View imgTopDividerScientific;

  @NonNull
  public final InfoTextViewLayout jieTiOptionScientificITVL;

  @NonNull
  public final InfoTextViewLayout levelScientificITVL;

  @NonNull
  public final InfoTextViewLayout moneyOptionScientificITVL;

  @NonNull
  public final TitleEditTextView nameScientificOptionTETV;

  /**
   * This is the third fragment host, next to fileScientificOption and imgScientificOption.
   */
  @NonNull
  public final FragmentContainerView progressScientific;

  @NonNull
  public final InfoTextViewLayout sourceOptionScientificITVL;

  @NonNull
  public final TextView statusPreScientificTV;

  /**
   * This works like imgFileGroup: one visibility change reaches every view the group references.
   */
  @NonNull
  public final Group statusScientificGroup;

  @NonNull
  public final TextView statusScientificTV;

  @NonNull
  public final DoubleBtnView submitScientificOptionBtn;

  /**
   * This field is the binding object of the included title bar, not a view, so that layout's views
   * are reached through it.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBaseScientific;

  @NonNull
  public final InfoTextViewLayout typeOptionScientificITVL;

  /**
   * The arguments must come in exactly this order, which does not follow the view order in the
   * layout; a subclass casts each view to the type of its own position.
   */
  protected BaseScientificActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerBgScientific, InfoTextViewLayout dateOptionScientificITVL,
      InfoTextViewLayout encodeOptionScientificITVL, View fileBgScientific,
      FragmentContainerView fileScientificOption, TextView fileTitleScientificTV,
      View firstDividerScientific, View imgFileDividerScientific, Group imgFileGroup,
      FragmentContainerView imgScientificOption, View imgTopDividerScientific,
      InfoTextViewLayout jieTiOptionScientificITVL, InfoTextViewLayout levelScientificITVL,
      InfoTextViewLayout moneyOptionScientificITVL, TitleEditTextView nameScientificOptionTETV,
      FragmentContainerView progressScientific, InfoTextViewLayout sourceOptionScientificITVL,
      TextView statusPreScientificTV, Group statusScientificGroup, TextView statusScientificTV,
      DoubleBtnView submitScientificOptionBtn, TitlebarCommenLayoutBinding titleBaseScientific,
      InfoTextViewLayout typeOptionScientificITVL) {
    // The base class records the root, the component and the count of observed local fields before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerBgScientific = centerBgScientific;
    this.dateOptionScientificITVL = dateOptionScientificITVL;
    this.encodeOptionScientificITVL = encodeOptionScientificITVL;
    this.fileBgScientific = fileBgScientific;
    this.fileScientificOption = fileScientificOption;
    this.fileTitleScientificTV = fileTitleScientificTV;
    this.firstDividerScientific = firstDividerScientific;
    this.imgFileDividerScientific = imgFileDividerScientific;
    this.imgFileGroup = imgFileGroup;
    this.imgScientificOption = imgScientificOption;
    this.imgTopDividerScientific = imgTopDividerScientific;
    this.jieTiOptionScientificITVL = jieTiOptionScientificITVL;
    this.levelScientificITVL = levelScientificITVL;
    this.moneyOptionScientificITVL = moneyOptionScientificITVL;
    this.nameScientificOptionTETV = nameScientificOptionTETV;
    this.progressScientific = progressScientific;
    this.sourceOptionScientificITVL = sourceOptionScientificITVL;
    this.statusPreScientificTV = statusPreScientificTV;
    this.statusScientificGroup = statusScientificGroup;
    this.statusScientificTV = statusScientificTV;
    this.submitScientificOptionBtn = submitScientificOptionBtn;
    this.titleBaseScientific = titleBaseScientific;
    this.typeOptionScientificITVL = typeOptionScientificITVL;
  }

  @NonNull
  public static BaseScientificActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component from DataBindingUtil is supplied, so this matches the four-argument
    // form when no custom component is set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseScientificActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters; with true, the inflated
    // root is added to parent.
    return ViewDataBinding.<BaseScientificActivityBinding>inflateInternal(inflater, R.layout.base_scientific_activity, parent, attachToParent, component);
  }

  @NonNull
  public static BaseScientificActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseScientificActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the root detached, and the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<BaseScientificActivityBinding>inflateInternal(inflater, R.layout.base_scientific_activity, null, false, component);
  }

  public static BaseScientificActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseScientificActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a base_scientific_activity layout, because the
    // lookup is keyed by that layout id.
    return (BaseScientificActivityBinding)bind(component, view, R.layout.base_scientific_activity);
  }
}
