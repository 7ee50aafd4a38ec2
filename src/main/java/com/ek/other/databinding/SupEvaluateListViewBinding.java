/*
 * Holds typed references to the four id'd views of sup_evaluate_list_view: a plain View, a
 * RecyclerView and two TextViews. It also provides static inflate and bind factories for that
 * layout. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated variants, which hand the layout id to ViewDataBinding. The concrete
 * subclass fills the fields through the protected constructor.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.other.R;

public abstract class SupEvaluateListViewBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerTeacher;

  @NonNull
  public final TextView supMethodTv;

  @NonNull
  public final TextView supervisorPersonTv;

  /**
   * Order matters: supMethodTv and supervisorPersonTv are both TextViews, so swapping them at a
   * call site would compile and bind the wrong views.
   */
  protected SupEvaluateListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView recyclerTeacher, TextView supMethodTv, TextView supervisorPersonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerTeacher = recyclerTeacher;
    this.supMethodTv = supMethodTv;
    this.supervisorPersonTv = supervisorPersonTv;
  }

  @NonNull
  public static SupEvaluateListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} to access the default bindingComponent.
   */
  @NonNull
  @Deprecated
  public static SupEvaluateListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<SupEvaluateListViewBinding>inflateInternal(inflater, R.layout.sup_evaluate_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static SupEvaluateListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} to access the default bindingComponent.
   */
  @NonNull
  @Deprecated
  public static SupEvaluateListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root LayoutParams are not applied; the caller supplies them when
    // attaching.
    return ViewDataBinding.<SupEvaluateListViewBinding>inflateInternal(inflater, R.layout.sup_evaluate_list_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from sup_evaluate_list_view.
   */
  public static SupEvaluateListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} to access the default bindingComponent.
   */
  @Deprecated
  public static SupEvaluateListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from this layout, since the layout id selects the binding
    // class.
    return (SupEvaluateListViewBinding)bind(component, view, R.layout.sup_evaluate_list_view);
  }
}
