/*
 * Gives typed access to the views of to_done_detail_activity: three buttons in a bottom
 * RelativeLayout, two FragmentContainerViews, a FrameLayout, two plain Views, and the binding of
 * an included title bar layout. The overloads of inflate and bind without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those hand
 * R.layout.to_done_detail_activity to the data binding library and return the subclass it creates.
 * The constructor writes each reference once into a final field.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ek.commenlib.R;

public abstract class ToDoneDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeToDoneBtn;

  @NonNull
  public final RelativeLayout bottomBtnToDoneRl;

  /**
   * This field is typed as a plain View, so only View methods are available without a cast; the
   * same holds for lineToDoneDetail.
   */
  @NonNull
  public final View centerToDoneDetail;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final View lineToDoneDetail;

  /**
   * The binding holds the container views themselves, not any fragment placed inside them.
   */
  @NonNull
  public final FragmentContainerView progressFragment;

  @NonNull
  public final FragmentContainerView progressInfoFragment;

  @NonNull
  public final Button rejectedToDoneBtn;

  /**
   * This is the binding of the included title bar, and the title bar's own views are reached
   * through it.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  @NonNull
  public final Button xiaoJiaToDoneBtn;

  /**
   * The subclass passes 1 for _localFieldCount, because titleBar is the only observed field.
   */
  protected ToDoneDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeToDoneBtn, RelativeLayout bottomBtnToDoneRl, View centerToDoneDetail,
      FrameLayout layoutContainer, View lineToDoneDetail, FragmentContainerView progressFragment,
      FragmentContainerView progressInfoFragment, Button rejectedToDoneBtn,
      TitlebarCommenLayoutBinding titleBar, Button xiaoJiaToDoneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeToDoneBtn = agreeToDoneBtn;
    this.bottomBtnToDoneRl = bottomBtnToDoneRl;
    this.centerToDoneDetail = centerToDoneDetail;
    this.layoutContainer = layoutContainer;
    this.lineToDoneDetail = lineToDoneDetail;
    this.progressFragment = progressFragment;
    this.progressInfoFragment = progressInfoFragment;
    this.rejectedToDoneBtn = rejectedToDoneBtn;
    this.titleBar = titleBar;
    this.xiaoJiaToDoneBtn = xiaoJiaToDoneBtn;
  }

  /**
   * Inflates under root with the default component, and attachToRoot decides whether the result is
   * added to root.
   */
  @NonNull
  public static ToDoneDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ToDoneDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToDoneDetailActivityBinding>inflateInternal(inflater, R.layout.to_done_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result detached.
   */
  @NonNull
  public static ToDoneDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ToDoneDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToDoneDetailActivityBinding>inflateInternal(inflater, R.layout.to_done_detail_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from to_done_detail_activity instead of inflating a new one.
   */
  @NonNull
  public static ToDoneDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ToDoneDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of to_done_detail_activity.
    return (ToDoneDetailActivityBinding)bind(component, view, R.layout.to_done_detail_activity);
  }
}
