/*
 * Declares the typed view fields of the select_person_ding_activity layout and the static entry
 * points that create or attach a binding for it. The inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the layout id. A
 * concrete subclass receives the views found in the layout and passes them up through the
 * protected constructor, which stores each one in a final field. Two of the fields are nested
 * bindings, one for the search input box and one for the title bar.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class SelectPersonDingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomDividerDing;

  @NonNull
  public final Group bottomSelectPerDingGroup;

  @NonNull
  public final View chipDividerDing;

  @NonNull
  public final ChipGroup chipGroupDing;

  @NonNull
  public final TextView numDingTv;

  @NonNull
  public final RecyclerView recyclerDing;

  @NonNull
  public final RecyclerView recyclerSearchDing;

  @NonNull
  public final SearchInputboxLayoutBinding searchDing;

  @NonNull
  public final MaterialButton submitSelectPerson;

  @NonNull
  public final TitlebarCommenLayoutBinding titleDing;

  /**
   * Callers must supply the views in exactly this parameter order; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will track.
   */
  protected SelectPersonDingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomDividerDing, Group bottomSelectPerDingGroup, View chipDividerDing,
      ChipGroup chipGroupDing, TextView numDingTv, RecyclerView recyclerDing,
      RecyclerView recyclerSearchDing, SearchInputboxLayoutBinding searchDing,
      MaterialButton submitSelectPerson, TitlebarCommenLayoutBinding titleDing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDividerDing = bottomDividerDing;
    this.bottomSelectPerDingGroup = bottomSelectPerDingGroup;
    this.chipDividerDing = chipDividerDing;
    this.chipGroupDing = chipGroupDing;
    this.numDingTv = numDingTv;
    this.recyclerDing = recyclerDing;
    this.recyclerSearchDing = recyclerSearchDing;
    this.searchDing = searchDing;
    this.submitSelectPerson = submitSelectPerson;
    this.titleDing = titleDing;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters, and the root is returned
   * unattached.
   */
  @NonNull
  public static SelectPersonDingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPersonDingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SelectPersonDingActivityBinding>inflateInternal(inflater, R.layout.select_person_ding_activity, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static SelectPersonDingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPersonDingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectPersonDingActivityBinding>inflateInternal(inflater, R.layout.select_person_ding_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * deprecated overload relies on the view coming from select_person_ding_activity.
   */
  public static SelectPersonDingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPersonDingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectPersonDingActivityBinding)bind(component, view, R.layout.select_person_ding_activity);
  }
}
