/*
 * Declares typed handles for the views of the item_fur_study_cert layout, four text views and a
 * RecyclerView, plus static entry points to inflate or bind it. Each overload without a component
 * passes DataBindingUtil's default component to the matching overload, which calls inflateInternal
 * or bind with this layout's id. The constructor only stores views that a subclass has resolved.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.stu.furtherstudy.R;

public abstract class ItemFurStudyCertBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileDesTv;

  @NonNull
  public final TextView fileExampleTv;

  @NonNull
  public final TextView fileTitleTv;

  @NonNull
  public final TextView mustTipTv;

  @NonNull
  public final RecyclerView recyclerFile;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Each view, including recyclerFile, is
   * stored once in its final field.
   */
  protected ItemFurStudyCertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileDesTv, TextView fileExampleTv, TextView fileTitleTv, TextView mustTipTv,
      RecyclerView recyclerFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileDesTv = fileDesTv;
    this.fileExampleTv = fileExampleTv;
    this.fileTitleTv = fileTitleTv;
    this.mustTipTv = mustTipTv;
    this.recyclerFile = recyclerFile;
  }

  @NonNull
  public static ItemFurStudyCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFurStudyCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_fur_study_cert into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemFurStudyCertBinding>inflateInternal(inflater, R.layout.item_fur_study_cert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFurStudyCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFurStudyCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemFurStudyCertBinding>inflateInternal(inflater, R.layout.item_fur_study_cert, null, false, component);
  }

  public static ItemFurStudyCertBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFurStudyCertBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id for the lookup. The cast assumes the view is the root of
    // item_fur_study_cert.
    return (ItemFurStudyCertBinding)bind(component, view, R.layout.item_fur_study_cert);
  }
}
