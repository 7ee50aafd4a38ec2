/*
 * Wraps the apply_for_dorm_activity layout in a typed object whose final fields hold its views,
 * plus static factories to inflate that layout or bind an already inflated view. A concrete
 * subclass finds the views and calls the constructor once. The overloads without a component
 * delegate to those with one, passing the default component. The title bar is kept as a nested
 * binding, and headerLineApplyDorm is typed only as View.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;

public abstract class ApplyForDormActivityBinding extends ViewDataBinding {
  @NonNull
  public final View headerLineApplyDorm;

  @NonNull
  public final TextView hospitalTitleApplyDormTv;

  @NonNull
  public final RecyclerView recyclerApplyDorm;

  @NonNull
  public final FragmentContainerView stuInfoFragment;

  @NonNull
  public final MaterialButton submitApplyDorm;

  /**
   * Nested binding of the included title bar. Its views are reached through this object, not
   * directly as fields here.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleApplyDorm;

  @NonNull
  public final TextView warningApplyDormTv;

  /**
   * The local field count goes straight to the parent, then each view is stored unchanged in its
   * field.
   */
  protected ApplyForDormActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerLineApplyDorm, TextView hospitalTitleApplyDormTv, RecyclerView recyclerApplyDorm,
      FragmentContainerView stuInfoFragment, MaterialButton submitApplyDorm,
      TitlebarCommenLayoutBinding titleApplyDorm, TextView warningApplyDormTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLineApplyDorm = headerLineApplyDorm;
    this.hospitalTitleApplyDormTv = hospitalTitleApplyDormTv;
    this.recyclerApplyDorm = recyclerApplyDorm;
    this.stuInfoFragment = stuInfoFragment;
    this.submitApplyDorm = submitApplyDorm;
    this.titleApplyDorm = titleApplyDorm;
    this.warningApplyDormTv = warningApplyDormTv;
  }

  @NonNull
  public static ApplyForDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component. When attachToRoot is false, the parent only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyForDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplyForDormActivityBinding>inflateInternal(inflater, R.layout.apply_for_dorm_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyForDormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyForDormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached tree.
    return ViewDataBinding.<ApplyForDormActivityBinding>inflateInternal(inflater, R.layout.apply_for_dorm_activity, null, false, component);
  }

  public static ApplyForDormActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyForDormActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view using this layout's resource id, then casts it.
    return (ApplyForDormActivityBinding)bind(component, view, R.layout.apply_for_dorm_activity);
  }
}
