/*
 * Declares typed handles to the views of the translate_dorm_detail layout. These are four
 * TextViews, an AppCompatImageView, two plain Views, two FragmentContainerViews, a DormPersonView,
 * a DoubleBtnView and an included title bar held as a nested binding. A subclass supplies all
 * twelve through the protected constructor, whose parameters run in alphabetical order of field
 * name. Callers get an instance from the inflate overloads, which end in inflateInternal with this
 * layout's id, or from bind on an inflated view. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.DoubleBtnView;
import com.ek.dormlib.R;
import com.ek.dormlib.view.DormPersonView;

public abstract class TranslateDormDetailBinding extends ViewDataBinding {
  /**
   * This field is typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View approveDividerTranslateDetail;

  @NonNull
  public final TextView approveTitleTranslateDetailTV;

  /**
   * This is a fragment host: its content comes from fragment transactions, not from this binding.
   */
  @NonNull
  public final FragmentContainerView approveTranslateDetail;

  @NonNull
  public final FragmentContainerView imgTranslateDetail;

  @NonNull
  public final TextView infoTitleTranslateDetailTV;

  @NonNull
  public final DormPersonView infoTranslateDetail;

  @NonNull
  public final TextView nameTranslateDetailTV;

  @NonNull
  public final AppCompatImageView statusTranslateDetailIv;

  @NonNull
  public final DoubleBtnView submitTranslateDetail;

  /**
   * This is a nested binding, not a view; the title bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarTranslateDorm;

  @NonNull
  public final View topDividerTranslateDetail;

  @NonNull
  public final TextView typeTranslateDetailTv;

  protected TranslateDormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View approveDividerTranslateDetail, TextView approveTitleTranslateDetailTV,
      FragmentContainerView approveTranslateDetail, FragmentContainerView imgTranslateDetail,
      TextView infoTitleTranslateDetailTV, DormPersonView infoTranslateDetail,
      TextView nameTranslateDetailTV, AppCompatImageView statusTranslateDetailIv,
      DoubleBtnView submitTranslateDetail, TitlebarCommenLayoutBinding titleBarTranslateDorm,
      View topDividerTranslateDetail, TextView typeTranslateDetailTv) {
    // Every field is final and assigned once here, so the handles stay fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.approveDividerTranslateDetail = approveDividerTranslateDetail;
    this.approveTitleTranslateDetailTV = approveTitleTranslateDetailTV;
    this.approveTranslateDetail = approveTranslateDetail;
    this.imgTranslateDetail = imgTranslateDetail;
    this.infoTitleTranslateDetailTV = infoTitleTranslateDetailTV;
    this.infoTranslateDetail = infoTranslateDetail;
    this.nameTranslateDetailTV = nameTranslateDetailTV;
    this.statusTranslateDetailIv = statusTranslateDetailIv;
    this.submitTranslateDetail = submitTranslateDetail;
    this.titleBarTranslateDorm = titleBarTranslateDorm;
    this.topDividerTranslateDetail = topDividerTranslateDetail;
    this.typeTranslateDetailTv = typeTranslateDetailTv;
  }

  @NonNull
  public static TranslateDormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateDormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only builds the
    // layout parameters.
    return ViewDataBinding.<TranslateDormDetailBinding>inflateInternal(inflater, R.layout.translate_dorm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateDormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateDormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<TranslateDormDetailBinding>inflateInternal(inflater, R.layout.translate_dorm_detail, null, false, component);
  }

  public static TranslateDormDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateDormDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id on the given view is cast to this type.
    return (TranslateDormDetailBinding)bind(component, view, R.layout.translate_dorm_detail);
  }
}
