/*
 * Typed access to the base_condition2_activity layout. It exposes LinearLayouts, TextViews, a
 * FrameLayout and a nested TitlebarCommenLayoutBinding for an included title bar, all as final
 * public fields. inflate creates a new tree and bind wraps one that already exists. The overloads
 * without a component pass DataBindingUtil's default component, and every overload hands
 * ViewDataBinding the base_condition2_activity layout id.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class BaseCondition2ActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkConditionLL;

  @NonNull
  public final TextView checkConditionTv;

  @NonNull
  public final LinearLayout floorNameConditionLL;

  @NonNull
  public final TextView floorNameConditionTv;

  /**
   * A FrameLayout and not a list widget, so any content placed in it must be added by the caller.
   */
  @NonNull
  public final FrameLayout listContainerFl;

  @NonNull
  public final TextView otherSelectConditionTv;

  @NonNull
  public final TextView roomNameConditionTv;

  @NonNull
  public final LinearLayout roomStatusConditionLL;

  @NonNull
  public final LinearLayout selectConditionLL;

  /**
   * A child binding for an included layout rather than a view. The title bar's views are reached
   * through it.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarDormManager;

  /**
   * Only subclasses call this, after the views have been found in the tree. The ten references are
   * stored once and never reassigned.
   */
  protected BaseCondition2ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkConditionLL, TextView checkConditionTv,
      LinearLayout floorNameConditionLL, TextView floorNameConditionTv, FrameLayout listContainerFl,
      TextView otherSelectConditionTv, TextView roomNameConditionTv,
      LinearLayout roomStatusConditionLL, LinearLayout selectConditionLL,
      TitlebarCommenLayoutBinding titleBarDormManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkConditionLL = checkConditionLL;
    this.checkConditionTv = checkConditionTv;
    this.floorNameConditionLL = floorNameConditionLL;
    this.floorNameConditionTv = floorNameConditionTv;
    this.listContainerFl = listContainerFl;
    this.otherSelectConditionTv = otherSelectConditionTv;
    this.roomNameConditionTv = roomNameConditionTv;
    this.roomStatusConditionLL = roomStatusConditionLL;
    this.selectConditionLL = selectConditionLL;
    this.titleBarDormManager = titleBarDormManager;
  }

  @NonNull
  public static BaseCondition2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the new root is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static BaseCondition2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseCondition2ActivityBinding>inflateInternal(inflater, R.layout.base_condition2_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCondition2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  @Deprecated
  public static BaseCondition2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseCondition2ActivityBinding>inflateInternal(inflater, R.layout.base_condition2_activity, null, false, component);
  }

  /**
   * The view passed in must have been inflated from base_condition2_activity, because that is the
   * layout id passed on.
   */
  public static BaseCondition2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCondition2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseCondition2ActivityBinding)bind(component, view, R.layout.base_condition2_activity);
  }
}
