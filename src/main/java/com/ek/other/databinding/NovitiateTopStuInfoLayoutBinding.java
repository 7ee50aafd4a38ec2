/*
 * Gives typed access to the views of the novitiate_top_stu_info_layout layout, which are one image
 * view and six text views. The static inflate overloads all end in ViewDataBinding.inflateInternal
 * with that layout id. When the caller passes no component, they use DataBindingUtil's default
 * one. bind wraps a view that was already inflated from the same layout. The concrete subclass
 * looks the views up and hands them to the protected constructor, which stores each in a final
 * field.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public abstract class NovitiateTopStuInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarNovitiateStuIv;

  @NonNull
  public final TextView courseCommentTv;

  @NonNull
  public final TextView courseScoreTv;

  @NonNull
  public final TextView courseSubmitTimeTv;

  @NonNull
  public final TextView nameNovitiateStuNumTv;

  @NonNull
  public final TextView nameNovitiateStuTv;

  @NonNull
  public final TextView phoneStuTv;

  /**
   * The subclass has already looked up these views. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed local fields the concrete binding uses.
   */
  protected NovitiateTopStuInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarNovitiateStuIv, TextView courseCommentTv, TextView courseScoreTv,
      TextView courseSubmitTimeTv, TextView nameNovitiateStuNumTv, TextView nameNovitiateStuTv,
      TextView phoneStuTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarNovitiateStuIv = avatarNovitiateStuIv;
    this.courseCommentTv = courseCommentTv;
    this.courseScoreTv = courseScoreTv;
    this.courseSubmitTimeTv = courseSubmitTimeTv;
    this.nameNovitiateStuNumTv = nameNovitiateStuNumTv;
    this.nameNovitiateStuTv = nameNovitiateStuTv;
    this.phoneStuTv = phoneStuTv;
  }

  @NonNull
  public static NovitiateTopStuInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovitiateTopStuInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree comes
    // back unattached.
    return ViewDataBinding.<NovitiateTopStuInfoLayoutBinding>inflateInternal(inflater, R.layout.novitiate_top_stu_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NovitiateTopStuInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovitiateTopStuInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views get no parent layout parameters and
    // are attached to nothing until the caller does it.
    return ViewDataBinding.<NovitiateTopStuInfoLayoutBinding>inflateInternal(inflater, R.layout.novitiate_top_stu_info_layout, null, false, component);
  }

  public static NovitiateTopStuInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovitiateTopStuInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from novitiate_top_stu_info_layout, because the
    // binding is looked up by that layout id.
    return (NovitiateTopStuInfoLayoutBinding)bind(component, view, R.layout.novitiate_top_stu_info_layout);
  }
}
