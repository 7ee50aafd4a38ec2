/*
 * Gives typed access to the scientific_option_list layout: a FrameLayout container and the nested
 * binding of an included title bar layout. Static inflate and bind overloads create the binding.
 * Those without a component argument forward DataBindingUtil's default component to the variant
 * that passes scientific_option_list to the ViewDataBinding base.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.personmanager.R;

public abstract class ScientificOptionListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout scientificOptionListContainer;
  @NonNull
  public final TitlebarCommenLayoutBinding titleOptionList;

  protected ScientificOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout scientificOptionListContainer, TitlebarCommenLayoutBinding titleOptionList) {
    // _localFieldCount is the number of observed fields the base tracks; the subclass passes 1 to
    // watch this included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.scientificOptionListContainer = scientificOptionListContainer;
    this.titleOptionList = titleOptionList;
  }

  @NonNull
  public static ScientificOptionListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScientificOptionListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ScientificOptionListBinding>inflateInternal(inflater, R.layout.scientific_option_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScientificOptionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScientificOptionListBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root is inflated detached and must be attached by the caller.
    return ViewDataBinding.<ScientificOptionListBinding>inflateInternal(inflater, R.layout.scientific_option_list, null, false, component);
  }

  public static ScientificOptionListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScientificOptionListBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from scientific_option_list, since bind looks up the
    // binding by that layout id.
    return (ScientificOptionListBinding)bind(component, view, R.layout.scientific_option_list);
  }
}
