/*
 * Holds typed references to the seven id-bearing views of the item_appraise_option layout. It also
 * offers static entry points that either inflate that layout or wrap a view that already contains
 * it. Each overload without a component argument fetches the default binding component and passes
 * it to the overload that takes one. Every inflate path therefore ends in inflateInternal with
 * R.layout.item_appraise_option, and every bind path ends in the library's bind with that same id.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public abstract class ItemAppraiseOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descAppraiseOptionTv;

  @NonNull
  public final ImageView iconAppraiseOptionIv;

  @NonNull
  public final TextView noNeedApproveStrTv;

  @NonNull
  public final AppCompatImageView rightArrowAppraiseOption;

  @NonNull
  public final TextView statusAppraiseOptionTv;

  @NonNull
  public final TextView titleAppraiseOptionTv;

  @NonNull
  public final TextView toFillAppraiseOptionBtn;

  /**
   * Takes views that the concrete subclass has already looked up and stores them in final fields,
   * so callers read them directly with no findViewById. _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ItemAppraiseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descAppraiseOptionTv, ImageView iconAppraiseOptionIv, TextView noNeedApproveStrTv,
      AppCompatImageView rightArrowAppraiseOption, TextView statusAppraiseOptionTv,
      TextView titleAppraiseOptionTv, TextView toFillAppraiseOptionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descAppraiseOptionTv = descAppraiseOptionTv;
    this.iconAppraiseOptionIv = iconAppraiseOptionIv;
    this.noNeedApproveStrTv = noNeedApproveStrTv;
    this.rightArrowAppraiseOption = rightArrowAppraiseOption;
    this.statusAppraiseOptionTv = statusAppraiseOptionTv;
    this.titleAppraiseOptionTv = titleAppraiseOptionTv;
    this.toFillAppraiseOptionBtn = toFillAppraiseOptionBtn;
  }

  /**
   * The parent supplies layout parameters for the root. When attachToParent is false, the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemAppraiseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppraiseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAppraiseOptionBinding>inflateInternal(inflater, R.layout.item_appraise_option, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout_ attributes are not
   * turned into layout parameters.
   */
  @NonNull
  public static ItemAppraiseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppraiseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppraiseOptionBinding>inflateInternal(inflater, R.layout.item_appraise_option, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated item_appraise_option, because the lookup is
   * keyed by that layout id.
   */
  public static ItemAppraiseOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppraiseOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class that is registered for
    // R.layout.item_appraise_option.
    return (ItemAppraiseOptionBinding)bind(component, view, R.layout.item_appraise_option);
  }
}
