/*
 * Declares the typed view fields for the fragment_workbench2 layout, namely a RecyclerView, its
 * SwipeRefreshLayout and the binding of an included title bar, together with the static factories
 * that produce an instance. Every inflate overload ends in inflateInternal and every bind overload
 * in ViewDataBinding.bind, both with R.layout.fragment_workbench2. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.ek.clinicalinternship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.clinicalinternship.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public abstract class FragmentWorkbench2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerWorkbench;

  @NonNull
  public final SwipeRefreshLayout swipeWorkbench;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * Only stores the references. The subclass finds the views in the view tree and passes
   * _localFieldCount, the number of observed slots it needs.
   */
  protected FragmentWorkbench2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerWorkbench, SwipeRefreshLayout swipeWorkbench,
      BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerWorkbench = recyclerWorkbench;
    this.swipeWorkbench = swipeWorkbench;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentWorkbench2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbench2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the new view is not
    // added to it.
    return ViewDataBinding.<FragmentWorkbench2Binding>inflateInternal(inflater, R.layout.fragment_workbench2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkbench2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbench2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentWorkbench2Binding>inflateInternal(inflater, R.layout.fragment_workbench2, null, false, component);
  }

  public static FragmentWorkbench2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkbench2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for view is not a
    // FragmentWorkbench2Binding.
    return (FragmentWorkbench2Binding)bind(component, view, R.layout.fragment_workbench2);
  }
}
