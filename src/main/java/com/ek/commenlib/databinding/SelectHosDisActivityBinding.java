/*
 * Data-binding class for select_hos_dis_activity, exposing its two RecyclerViews, submit button,
 * three tip texts and the included title bar binding as final fields. Callers obtain it through
 * the static inflate and bind methods, which all pass R.layout.select_hos_dis_activity to
 * ViewDataBinding and use DataBindingUtil's default component unless one is given. The constructor
 * is protected, so instances come from a subclass through these methods.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.R;

/**
 * Base for select_hos_dis_activity, shared by the tenant list and the study-year list.
 */
public abstract class SelectHosDisActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPractice;

  @NonNull
  public final RecyclerView recyclerSelectHos;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tipPracticeTv;

  @NonNull
  public final TextView tipTraineeTv;

  @NonNull
  public final TextView tipTv;

  /**
   * titleBar is itself a binding for the included title bar layout, so its views are reached
   * through it rather than directly.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  protected SelectHosDisActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPractice, RecyclerView recyclerSelectHos, Button submitBtn,
      TextView tipPracticeTv, TextView tipTraineeTv, TextView tipTv,
      TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPractice = recyclerPractice;
    this.recyclerSelectHos = recyclerSelectHos;
    this.submitBtn = submitBtn;
    this.tipPracticeTv = tipPracticeTv;
    this.tipTraineeTv = tipTraineeTv;
    this.tipTv = tipTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SelectHosDisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false parent only supplies layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectHosDisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SelectHosDisActivityBinding>inflateInternal(inflater, R.layout.select_hos_dis_activity, parent, attachToParent, component);
  }

  @NonNull
  public static SelectHosDisActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the root anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectHosDisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectHosDisActivityBinding>inflateInternal(inflater, R.layout.select_hos_dis_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static SelectHosDisActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHosDisActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding made for select_hos_dis_activity.
    return (SelectHosDisActivityBinding)bind(component, view, R.layout.select_hos_dis_activity);
  }
}
