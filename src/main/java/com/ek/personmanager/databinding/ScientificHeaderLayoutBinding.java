/*
 * Gives typed access to the one TextView of the scientific_header_layout resource. It also offers
 * static ways to get a binding, either by inflating that layout or by attaching to a view that is
 * already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component to its component-taking twin. That twin hands the layout id to the ViewDataBinding
 * base.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.R;

public abstract class ScientificHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView sumScientificHeaderTV;

  /**
   * Protected on an abstract class, so only a subclass reaches it; the subclass looks up the
   * TextView first, and the final field keeps that reference for good.
   */
  protected ScientificHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sumScientificHeaderTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sumScientificHeaderTV = sumScientificHeaderTV;
  }

  @NonNull
  public static ScientificHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScientificHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ScientificHeaderLayoutBinding>inflateInternal(inflater, R.layout.scientific_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScientificHeaderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScientificHeaderLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<ScientificHeaderLayoutBinding>inflateInternal(inflater, R.layout.scientific_header_layout, null, false, component);
  }

  public static ScientificHeaderLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScientificHeaderLayoutBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from scientific_header_layout, because bind
    // resolves the binding by that layout id.
    return (ScientificHeaderLayoutBinding)bind(component, view, R.layout.scientific_header_layout);
  }
}
