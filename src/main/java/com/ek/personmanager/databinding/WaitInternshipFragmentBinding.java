/*
 * Holds typed references to six views of the wait_internship_fragment layout, including a refresh
 * container, a list, a bottom bar with two text views and a button, and gives static factories
 * that produce a binding for that layout. The inflate overloads build the view tree from the
 * layout resource, while the bind overloads attach to a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. Every path ends in ViewDataBinding's inflateInternal or bind, always
 * with R.layout.wait_internship_fragment.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.personmanager.R;

public abstract class WaitInternshipFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCheckWaitInternTv;

  @NonNull
  public final Button allPassWaitInternBtn;

  @NonNull
  public final RelativeLayout bottomBtnWaitIntern;

  @NonNull
  public final RecyclerView recyclerWaitIntern;

  @NonNull
  public final TextView selectPersonNumWaitInternTv;

  @NonNull
  public final SwipeRefreshLayout swipeWaitIntern;

  /**
   * The subclass supplies the views already found in the tree, in this parameter order, and a
   * local field count equal to the number of observed fields it tracks.
   */
  protected WaitInternshipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCheckWaitInternTv, Button allPassWaitInternBtn,
      RelativeLayout bottomBtnWaitIntern, RecyclerView recyclerWaitIntern,
      TextView selectPersonNumWaitInternTv, SwipeRefreshLayout swipeWaitIntern) {
    // The base class keeps the root view and binding component, so the view fields are assigned
    // only after it has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheckWaitInternTv = allCheckWaitInternTv;
    this.allPassWaitInternBtn = allPassWaitInternBtn;
    this.bottomBtnWaitIntern = bottomBtnWaitIntern;
    this.recyclerWaitIntern = recyclerWaitIntern;
    this.selectPersonNumWaitInternTv = selectPersonNumWaitInternTv;
    this.swipeWaitIntern = swipeWaitIntern;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated layout and the
   * caller adds the view itself, as fragments usually do in onCreateView.
   */
  @NonNull
  public static WaitInternshipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitInternshipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource through the data binding machinery, which creates the
    // matching concrete binding rather than this abstract type.
    return ViewDataBinding.<WaitInternshipFragmentBinding>inflateInternal(inflater, R.layout.wait_internship_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WaitInternshipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitInternshipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters have nothing to resolve against until
    // the view is added somewhere.
    return ViewDataBinding.<WaitInternshipFragmentBinding>inflateInternal(inflater, R.layout.wait_internship_fragment, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from wait_internship_fragment, since the binding is
   * looked up by that layout ID.
   */
  public static WaitInternshipFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitInternshipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WaitInternshipFragmentBinding)bind(component, view, R.layout.wait_internship_fragment);
  }
}
