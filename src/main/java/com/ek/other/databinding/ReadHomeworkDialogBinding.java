/*
 * Gives typed, final references to the views of the read_homework_dialog layout: title, close
 * control, score area, list, submit area and total score. Static inflate and bind factories pass
 * the layout id to ViewDataBinding, which creates the concrete subclass. That subclass fills every
 * field through the protected constructor. Overloads with a component argument pass it through;
 * the others use DataBindingUtil's default component.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.widget.MaxRecyclerView;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class ReadHomeworkDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineReadHomework;

  @NonNull
  public final AppCompatImageView closeReadHomeworkDialogTv;

  @NonNull
  public final TextView personReadHomeworkDialogTv;

  /**
   * A MaxRecyclerView from the shared library. Any adapter or layout manager is set by the caller,
   * since the binding sets none.
   */
  @NonNull
  public final MaxRecyclerView recyclerReadHomeworkDialog;

  @NonNull
  public final View scoreLineReadHomework;

  @NonNull
  public final LinearLayout scoreReadHomeworkDialogLL;

  @NonNull
  public final TextView scoreReadHomeworkDialogTv;

  @NonNull
  public final TextView subTitleReadHomeworkDialogTv;

  @NonNull
  public final MaterialButton submitReadHomeworkDialogBtn;

  @NonNull
  public final RelativeLayout submitReadHomeworkDialogRL;

  @NonNull
  public final TextView titleReadHomeworkDialogTv;

  @NonNull
  public final TextView totalScoreReadHomeworkTv;

  /**
   * Stores each view handed in by the subclass. _localFieldCount goes straight to ViewDataBinding
   * as the number of local fields the subclass watches.
   */
  protected ReadHomeworkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineReadHomework, AppCompatImageView closeReadHomeworkDialogTv,
      TextView personReadHomeworkDialogTv, MaxRecyclerView recyclerReadHomeworkDialog,
      View scoreLineReadHomework, LinearLayout scoreReadHomeworkDialogLL,
      TextView scoreReadHomeworkDialogTv, TextView subTitleReadHomeworkDialogTv,
      MaterialButton submitReadHomeworkDialogBtn, RelativeLayout submitReadHomeworkDialogRL,
      TextView titleReadHomeworkDialogTv, TextView totalScoreReadHomeworkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineReadHomework = bottomLineReadHomework;
    this.closeReadHomeworkDialogTv = closeReadHomeworkDialogTv;
    this.personReadHomeworkDialogTv = personReadHomeworkDialogTv;
    this.recyclerReadHomeworkDialog = recyclerReadHomeworkDialog;
    this.scoreLineReadHomework = scoreLineReadHomework;
    this.scoreReadHomeworkDialogLL = scoreReadHomeworkDialogLL;
    this.scoreReadHomeworkDialogTv = scoreReadHomeworkDialogTv;
    this.subTitleReadHomeworkDialogTv = subTitleReadHomeworkDialogTv;
    this.submitReadHomeworkDialogBtn = submitReadHomeworkDialogBtn;
    this.submitReadHomeworkDialogRL = submitReadHomeworkDialogRL;
    this.titleReadHomeworkDialogTv = titleReadHomeworkDialogTv;
    this.totalScoreReadHomeworkTv = totalScoreReadHomeworkTv;
  }

  /**
   * Default-component inflate. A non-null root provides layout parameters, and with attachToRoot
   * true the dialog root is also added to it, as with LayoutInflater.
   */
  @NonNull
  public static ReadHomeworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReadHomeworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates read_homework_dialog and returns the binding made for its root,
    // typed by the explicit type argument.
    return ViewDataBinding.<ReadHomeworkDialogBinding>inflateInternal(inflater, R.layout.read_homework_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, which suits content handed to a dialog afterwards.
   */
  @NonNull
  public static ReadHomeworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReadHomeworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with a null root and attachToRoot false.
    return ViewDataBinding.<ReadHomeworkDialogBinding>inflateInternal(inflater, R.layout.read_homework_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of read_homework_dialog.
   */
  public static ReadHomeworkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if not using custom DataBindingComponent.
   */
  @Deprecated
  public static ReadHomeworkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding reuses a binding already tied to the view or creates one for this layout id,
    // and the result is cast to this type.
    return (ReadHomeworkDialogBinding)bind(component, view, R.layout.read_homework_dialog);
  }
}
