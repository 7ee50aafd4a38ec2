/*
 * Declares typed handles for the six views of the item_disease_preview layout, a divider and five
 * text views, plus static entry points to inflate or bind it. The no-component overloads pass
 * DataBindingUtil's default component to the overloads that take one, and those call
 * inflateInternal or bind with this layout's id. The constructor only stores views that a subclass
 * has resolved.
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

import com.ek.stu.furtherstudy.R;

public abstract class ItemDiseasePreviewBinding extends ViewDataBinding {
  @NonNull
  public final View dividerDiseasePreview;

  @NonNull
  public final TextView numDiseasePreviewTv;

  @NonNull
  public final TextView proficiencyDiseasePreviewTv;

  @NonNull
  public final TextView roleDiseasePreviewTv;

  @NonNull
  public final TextView titleDiseasePreviewTv;

  @NonNull
  public final TextView typeDiseaseTv;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Each view argument is stored once in its
   * final field.
   */
  protected ItemDiseasePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerDiseasePreview, TextView numDiseasePreviewTv, TextView proficiencyDiseasePreviewTv,
      TextView roleDiseasePreviewTv, TextView titleDiseasePreviewTv, TextView typeDiseaseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerDiseasePreview = dividerDiseasePreview;
    this.numDiseasePreviewTv = numDiseasePreviewTv;
    this.proficiencyDiseasePreviewTv = proficiencyDiseasePreviewTv;
    this.roleDiseasePreviewTv = roleDiseasePreviewTv;
    this.titleDiseasePreviewTv = titleDiseasePreviewTv;
    this.typeDiseaseTv = typeDiseaseTv;
  }

  @NonNull
  public static ItemDiseasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiseasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_disease_preview into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemDiseasePreviewBinding>inflateInternal(inflater, R.layout.item_disease_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiseasePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiseasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemDiseasePreviewBinding>inflateInternal(inflater, R.layout.item_disease_preview, null, false, component);
  }

  public static ItemDiseasePreviewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiseasePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_disease_preview, whose id is passed for the
    // lookup.
    return (ItemDiseasePreviewBinding)bind(component, view, R.layout.item_disease_preview);
  }
}
