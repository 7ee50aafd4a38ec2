/*
 * Gives typed access to the views of the item_visit layout. The inflate or bind factories pass
 * that layout id and a binding component to ViewDataBinding, which builds the concrete subclass.
 * That subclass hands the image view and six text views to the protected constructor to keep in
 * final fields. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the ones that take it.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public abstract class ItemVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarVisitIv;

  @NonNull
  public final TextView relationVisitTv;

  @NonNull
  public final TextView stuNameVisitTv;

  @NonNull
  public final TextView stuPhoneVisitTv;

  @NonNull
  public final TextView visitIdTv;

  @NonNull
  public final TextView visitPersonTv;

  @NonNull
  public final TextView visitPhoneTv;

  /**
   * The views are matched to fields by position. All six TextView parameters share a type, so a
   * swapped argument would compile yet put text in the wrong view.
   */
  protected ItemVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarVisitIv,
      TextView relationVisitTv,
      TextView stuNameVisitTv,
      TextView stuPhoneVisitTv,
      TextView visitIdTv,
      TextView visitPersonTv,
      TextView visitPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarVisitIv = avatarVisitIv;
    this.relationVisitTv = relationVisitTv;
    this.stuNameVisitTv = stuNameVisitTv;
    this.stuPhoneVisitTv = stuPhoneVisitTv;
    this.visitIdTv = visitIdTv;
    this.visitPersonTv = visitPersonTv;
    this.visitPhoneTv = visitPhoneTv;
  }

  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent may be null. With attachToRoot false it only provides layout params, as an
    // adapter needs for item rows.
    return ViewDataBinding.<ItemVisitBinding>inflateInternal(inflater, R.layout.item_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitBinding>inflateInternal(inflater, R.layout.item_visit, null, false, component);
  }

  public static ItemVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_visit layout, because this layout id selects which
    // binding is built for it.
    return (ItemVisitBinding)bind(component, view, R.layout.item_visit);
  }
}
