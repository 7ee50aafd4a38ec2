/*
 * Holds typed handles to the views of the out-or-in department screen: pager, tab strip, and the
 * nested search-box and title-bar bindings. It also provides the static entry points that inflate
 * this layout or attach to an existing view. Each overload without a component fills in
 * DataBindingUtil's default component and delegates to its deprecated twin, which names the layout
 * id. bind follows the same pattern.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class OutOrInDeptActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pagerOutOrIn;

  /**
   * This is a nested binding for the included search box, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final SearchInputboxLayoutBinding searchOutOrIn;

  @NonNull
  public final TabLayout tabOutOrIn;

  @NonNull
  public final TitlebarCommenLayoutBinding titleOutOrIn;

  protected OutOrInDeptActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pagerOutOrIn, SearchInputboxLayoutBinding searchOutOrIn, TabLayout tabOutOrIn,
      TitlebarCommenLayoutBinding titleOutOrIn) {
    // _localFieldCount is how many observed slots the concrete subclass reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerOutOrIn = pagerOutOrIn;
    this.searchOutOrIn = searchOutOrIn;
    this.tabOutOrIn = tabOutOrIn;
    this.titleOutOrIn = titleOutOrIn;
  }

  @NonNull
  public static OutOrInDeptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutOrInDeptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: with true the layout is added to root, with false root only
    // supplies layout parameters.
    return ViewDataBinding.<OutOrInDeptActivityBinding>inflateInternal(inflater, R.layout.out_or_in_dept_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OutOrInDeptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutOrInDeptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<OutOrInDeptActivityBinding>inflateInternal(inflater, R.layout.out_or_in_dept_activity, null, false, component);
  }

  public static OutOrInDeptActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutOrInDeptActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to out_or_in_dept_activity, since the binding is looked up
    // by that layout id.
    return (OutOrInDeptActivityBinding)bind(component, view, R.layout.out_or_in_dept_activity);
  }
}
