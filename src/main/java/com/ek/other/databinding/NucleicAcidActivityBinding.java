/*
 * Gives typed access to nucleic_acid_activity: a DrawerLayout root, a SwipeRefreshLayout and a
 * RecyclerView, plus three nested bindings for layouts included from the com.ek.commenlib module.
 * The included parts are exposed as their own binding objects, so their views are reached through
 * those objects' fields rather than directly here. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default component
 * when none is passed. bind wraps a view already inflated from the same layout.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBinding;
import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;

public abstract class NucleicAcidActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConditionDrawerlayoutLayoutBinding condContainer;

  @NonNull
  public final DrawerLayout drawerNucleic;

  @NonNull
  public final RecyclerView recyclerNucleic;

  @NonNull
  public final SearchInputboxLayoutBinding search;

  @NonNull
  public final SwipeRefreshLayout swipeNucleic;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * The three nested bindings arrive already created. The subclass registers them as contained
   * bindings only after this constructor returns.
   */
  protected NucleicAcidActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionDrawerlayoutLayoutBinding condContainer, DrawerLayout drawerNucleic,
      RecyclerView recyclerNucleic, SearchInputboxLayoutBinding search,
      SwipeRefreshLayout swipeNucleic, TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.condContainer = condContainer;
    this.drawerNucleic = drawerNucleic;
    this.recyclerNucleic = recyclerNucleic;
    this.search = search;
    this.swipeNucleic = swipeNucleic;
    this.titleBar = titleBar;
  }

  @NonNull
  public static NucleicAcidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NucleicAcidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated DrawerLayout is added to root or only given root's
    // layout parameters.
    return ViewDataBinding.<NucleicAcidActivityBinding>inflateInternal(inflater, R.layout.nucleic_acid_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NucleicAcidActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NucleicAcidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the result, for example with an activity's
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<NucleicAcidActivityBinding>inflateInternal(inflater, R.layout.nucleic_acid_activity, null, false, component);
  }

  public static NucleicAcidActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NucleicAcidActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from nucleic_acid_activity, since the binding is
    // chosen by that layout id.
    return (NucleicAcidActivityBinding)bind(component, view, R.layout.nucleic_acid_activity);
  }
}
