/*
 * Base binding for the item_rotation_dept2 layout. It holds final references to twenty-two views
 * arranged as mirrored left and right sets around four centre line views, including a
 * ConstraintLayout Group per side. It also declares the bindable RotationBean field with its
 * abstract setter. The static inflate and bind overloads without a component forward to their
 * component overloads with DataBindingUtil's default component, and those call ViewDataBinding
 * with R.layout.item_rotation_dept2. Only the department and duration texts are filled from the
 * bean, by the subclass; the remaining views are exposed for callers to update.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.lcsxs.modellib.model.teachActivity.RotationBean;

public abstract class ItemRotationDept2Binding extends ViewDataBinding {
  /**
   * The centre line, point, background and blank views are plain View references. The subclass's
   * binding array decides which inflated view lands in each one.
   */
  @NonNull
  public final View centerLineLeftBottomRotation;

  @NonNull
  public final View centerLineLeftTopRotation;

  @NonNull
  public final View centerLineRightBottomRotation;

  @NonNull
  public final View centerLineRightTopRotation;

  @NonNull
  public final TextView dateLeftRotationTv;

  @NonNull
  public final TextView dateRightRotationTv;

  /**
   * The department text is filled from the bean's deptName; the subclass writes the same value to
   * the right-hand counterpart.
   */
  @NonNull
  public final TextView deptLeftRotationTv;

  @NonNull
  public final TextView deptRightRotationTv;

  /**
   * The duration text is the bean's cycle formatted by the subclass; the right-hand counterpart
   * gets the identical string.
   */
  @NonNull
  public final TextView durationLeftRotationTv;

  @NonNull
  public final TextView durationRightRotationTv;

  @NonNull
  public final View leftBottomBlankRotation;

  /**
   * Setting a Group's visibility applies it to every view the Group references in the layout, so
   * one call toggles all of them together.
   */
  @NonNull
  public final Group leftGroupRotation;

  @NonNull
  public final View leftMessageBg;

  @NonNull
  public final View leftPointRotation;

  @NonNull
  public final View rightBottomBlankRotation;

  /**
   * Mirrors leftGroupRotation for the right-hand views; the binding itself never changes either
   * group's visibility.
   */
  @NonNull
  public final Group rightGroupRotation;

  @NonNull
  public final View rightMessageBg;

  @NonNull
  public final View rightPointRotation;

  /**
   * The status icons, dates and status texts are never written by the binding; callers must set
   * them after each setItem.
   */
  @NonNull
  public final AppCompatImageView statusIconLeftRotationIv;

  @NonNull
  public final AppCompatImageView statusIconRightRotationIv;

  @NonNull
  public final TextView statusLeftRotationTv;

  @NonNull
  public final TextView statusRightRotationTv;

  /**
   * Written only through the subclass's setItem; getItem returns it as stored, which may be null.
   */
  @Bindable
  protected RotationBean mItem;

  /**
   * The twenty-two views are accepted in alphabetical order of their names rather than layout
   * order. Adding a view shifts every later position, so the subclass's casts must change with it.
   */
  protected ItemRotationDept2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLineLeftBottomRotation, View centerLineLeftTopRotation,
      View centerLineRightBottomRotation, View centerLineRightTopRotation,
      TextView dateLeftRotationTv, TextView dateRightRotationTv, TextView deptLeftRotationTv,
      TextView deptRightRotationTv, TextView durationLeftRotationTv,
      TextView durationRightRotationTv, View leftBottomBlankRotation, Group leftGroupRotation,
      View leftMessageBg, View leftPointRotation, View rightBottomBlankRotation,
      Group rightGroupRotation, View rightMessageBg, View rightPointRotation,
      AppCompatImageView statusIconLeftRotationIv, AppCompatImageView statusIconRightRotationIv,
      TextView statusLeftRotationTv, TextView statusRightRotationTv) {
    // _localFieldCount is zero from the subclass, so no observable fields inside the bean are
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLineLeftBottomRotation = centerLineLeftBottomRotation;
    this.centerLineLeftTopRotation = centerLineLeftTopRotation;
    this.centerLineRightBottomRotation = centerLineRightBottomRotation;
    this.centerLineRightTopRotation = centerLineRightTopRotation;
    this.dateLeftRotationTv = dateLeftRotationTv;
    this.dateRightRotationTv = dateRightRotationTv;
    this.deptLeftRotationTv = deptLeftRotationTv;
    this.deptRightRotationTv = deptRightRotationTv;
    this.durationLeftRotationTv = durationLeftRotationTv;
    this.durationRightRotationTv = durationRightRotationTv;
    this.leftBottomBlankRotation = leftBottomBlankRotation;
    this.leftGroupRotation = leftGroupRotation;
    this.leftMessageBg = leftMessageBg;
    this.leftPointRotation = leftPointRotation;
    this.rightBottomBlankRotation = rightBottomBlankRotation;
    this.rightGroupRotation = rightGroupRotation;
    this.rightMessageBg = rightMessageBg;
    this.rightPointRotation = rightPointRotation;
    this.statusIconLeftRotationIv = statusIconLeftRotationIv;
    this.statusIconRightRotationIv = statusIconRightRotationIv;
    this.statusLeftRotationTv = statusLeftRotationTv;
    this.statusRightRotationTv = statusRightRotationTv;
  }

  public abstract void setItem(@Nullable RotationBean item);

  @Nullable
  public RotationBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  public static ItemRotationDept2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRotationDept2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRotationDept2Binding>inflateInternal(inflater, R.layout.item_rotation_dept2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  public static ItemRotationDept2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRotationDept2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRotationDept2Binding>inflateInternal(inflater, R.layout.item_rotation_dept2, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_rotation_dept2 instead of inflating a new one.
   */
  public static ItemRotationDept2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRotationDept2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRotationDept2Binding)bind(component, view, R.layout.item_rotation_dept2);
  }
}
