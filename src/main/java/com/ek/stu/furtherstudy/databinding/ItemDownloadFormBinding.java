/*
 * Declares typed handles for the four views of the item_download_form layout, three text views and
 * an image, plus static entry points to inflate or bind it. The no-component overloads pass
 * DataBindingUtil's default component to the overloads that take one, and those call
 * inflateInternal or bind with this layout's id. The constructor only stores views that a subclass
 * resolved.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;

public abstract class ItemDownloadFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView formDesTv;

  @NonNull
  public final TextView formDownloadTv;

  @NonNull
  public final AppCompatImageView formIconIv;

  @NonNull
  public final TextView formTitleTv;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Each view argument is stored in its final
   * field.
   */
  protected ItemDownloadFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formDesTv, TextView formDownloadTv, AppCompatImageView formIconIv,
      TextView formTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formDesTv = formDesTv;
    this.formDownloadTv = formDownloadTv;
    this.formIconIv = formIconIv;
    this.formTitleTv = formTitleTv;
  }

  @NonNull
  public static ItemDownloadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_download_form into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemDownloadFormBinding>inflateInternal(inflater, R.layout.item_download_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemDownloadFormBinding>inflateInternal(inflater, R.layout.item_download_form, null, false, component);
  }

  public static ItemDownloadFormBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_download_form.
    return (ItemDownloadFormBinding)bind(component, view, R.layout.item_download_form);
  }
}
