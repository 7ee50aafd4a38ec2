/*
 * Gives typed, final references to the views of the read_stu_homework_header layout: avatar, name,
 * phone, status, score texts, result button and date. Static inflate and bind factories pass that
 * layout id to ViewDataBinding, which creates the concrete subclass. That subclass fills these
 * fields through the protected constructor. The component-taking overloads pass the component
 * through; the rest fetch DataBindingUtil's default.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class ReadStuHomeworkHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarReadHomeworkIv;

  @NonNull
  public final TextView dateReadHomeworkTv;

  @NonNull
  public final TextView phoneReadHomeworkTv;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group readScoreGroup;

  @NonNull
  public final MaterialButton resultReadHomeworkBtn;

  @NonNull
  public final TextView statusReadHomeworkTv;

  @NonNull
  public final TextView stuNameReadHomeworkTv;

  @NonNull
  public final TextView sumScorePreReadHomeworkTv;

  @NonNull
  public final TextView sumScoreReadHomeworkTv;

  /**
   * Stores the views passed by the subclass. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ReadStuHomeworkHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarReadHomeworkIv, TextView dateReadHomeworkTv,
      TextView phoneReadHomeworkTv, Group readScoreGroup, MaterialButton resultReadHomeworkBtn,
      TextView statusReadHomeworkTv, TextView stuNameReadHomeworkTv,
      TextView sumScorePreReadHomeworkTv, TextView sumScoreReadHomeworkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarReadHomeworkIv = avatarReadHomeworkIv;
    this.dateReadHomeworkTv = dateReadHomeworkTv;
    this.phoneReadHomeworkTv = phoneReadHomeworkTv;
    this.readScoreGroup = readScoreGroup;
    this.resultReadHomeworkBtn = resultReadHomeworkBtn;
    this.statusReadHomeworkTv = statusReadHomeworkTv;
    this.stuNameReadHomeworkTv = stuNameReadHomeworkTv;
    this.sumScorePreReadHomeworkTv = sumScorePreReadHomeworkTv;
    this.sumScoreReadHomeworkTv = sumScoreReadHomeworkTv;
  }

  /**
   * Default-component inflate. A non-null root gives layout parameters, and with attachToRoot true
   * the header root is also added to it.
   */
  @NonNull
  public static ReadStuHomeworkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReadStuHomeworkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates read_stu_homework_header and returns the binding made for its root.
    return ViewDataBinding.<ReadStuHomeworkHeaderBinding>inflateInternal(inflater, R.layout.read_stu_homework_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static ReadStuHomeworkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReadStuHomeworkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadStuHomeworkHeaderBinding>inflateInternal(inflater, R.layout.read_stu_homework_header, null, false, component);
  }

  /**
   * The view must already be the root of read_stu_homework_header.
   */
  public static ReadStuHomeworkHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if not using custom DataBindingComponent.
   */
  @Deprecated
  public static ReadStuHomeworkHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tied to the view, or creates one for this layout id, and casts the
    // result to this type.
    return (ReadStuHomeworkHeaderBinding)bind(component, view, R.layout.read_stu_homework_header);
  }
}
