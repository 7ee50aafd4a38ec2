/*
 * Binds the two buttons of the add_theory_type_dialog layout, offLineDialog and onLineDialog, and
 * offers static factories that inflate that layout or attach to an existing view inflated from it.
 * Every factory delegates to ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

/**
 * Abstract because the lookup that finds the two buttons is done by a subclass; callers read the
 * public final fields.
 */
public abstract class AddTheoryTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button offLineDialog;

  @NonNull
  public final Button onLineDialog;

  /**
   * The two buttons arrive in field-name order and are stored unchanged.
   */
  protected AddTheoryTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button offLineDialog, Button onLineDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offLineDialog = offLineDialog;
    this.onLineDialog = onLineDialog;
  }

  @NonNull
  public static AddTheoryTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTheoryTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog content is added to root at once; a null root applies no
    // parent layout params.
    return ViewDataBinding.<AddTheoryTypeDialogBinding>inflateInternal(inflater, R.layout.add_theory_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddTheoryTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTheoryTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller has to hand the returned root to a dialog or to a parent
    // view.
    return ViewDataBinding.<AddTheoryTypeDialogBinding>inflateInternal(inflater, R.layout.add_theory_type_dialog, null, false, component);
  }

  public static AddTheoryTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTheoryTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view inflated from this layout, since the result is
    // looked up by this layout id and cast to this type.
    return (AddTheoryTypeDialogBinding)bind(component, view, R.layout.add_theory_type_dialog);
  }
}
