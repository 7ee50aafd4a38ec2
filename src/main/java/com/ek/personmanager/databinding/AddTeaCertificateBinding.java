/*
 * Holds typed references to the views of the add_tea_certificate layout and provides static
 * factories that create those references. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The shorter overloads only add the default
 * binding component from DataBindingUtil, and the one-argument form also adds a null parent with
 * no attaching. bind wraps a view that is already inflated instead of inflating a new one. The
 * fields are final and marked non-null because a subclass's constructor sets them once, after it
 * has found the views.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.personmanager.R;
import com.google.android.material.button.MaterialButton;

/**
 * The class is abstract: a subclass finds the views and runs the binding steps, while callers work
 * with this type and its static factories.
 */
public abstract class AddTeaCertificateBinding extends ViewDataBinding {
  @NonNull
  public final CardView contentTeaCertificate;

  @NonNull
  public final TextView dateAddTeaCertiEt;

  @NonNull
  public final AppCompatImageView dateCertificateIv;

  @NonNull
  public final TextView imgCertificateTv;

  @NonNull
  public final TextView jidiAddTeaCertiTv;

  @NonNull
  public final AppCompatImageView jidiCertificateIv;

  @NonNull
  public final TextView levelAddTeaCertiTv;

  @NonNull
  public final AppCompatImageView levelCertificateIv;

  @NonNull
  public final EditText positionAddTeaCertiEt;

  @NonNull
  public final RecyclerView recyclerCertificate;

  @NonNull
  public final RelativeLayout statusCertificateDetailRL;

  @NonNull
  public final TextView statusCertificateDetailTv;

  @NonNull
  public final MaterialButton submitCertificateBtn;

  @NonNull
  public final TextView tabCertificateDetailTv;

  /**
   * This field is the binding object of the included title bar layout, not a view, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleAddTeaCerti;

  @NonNull
  public final TextView warningCertificateTv;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The view arguments follow this fixed parameter order, which does not match the order of the
   * views in the layout, so callers must pass each view in its own position.
   */
  protected AddTeaCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView contentTeaCertificate, TextView dateAddTeaCertiEt,
      AppCompatImageView dateCertificateIv, TextView imgCertificateTv, TextView jidiAddTeaCertiTv,
      AppCompatImageView jidiCertificateIv, TextView levelAddTeaCertiTv,
      AppCompatImageView levelCertificateIv, EditText positionAddTeaCertiEt,
      RecyclerView recyclerCertificate, RelativeLayout statusCertificateDetailRL,
      TextView statusCertificateDetailTv, MaterialButton submitCertificateBtn,
      TextView tabCertificateDetailTv, TitlebarCommenLayoutBinding titleAddTeaCerti,
      TextView warningCertificateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTeaCertificate = contentTeaCertificate;
    this.dateAddTeaCertiEt = dateAddTeaCertiEt;
    this.dateCertificateIv = dateCertificateIv;
    this.imgCertificateTv = imgCertificateTv;
    this.jidiAddTeaCertiTv = jidiAddTeaCertiTv;
    this.jidiCertificateIv = jidiCertificateIv;
    this.levelAddTeaCertiTv = levelAddTeaCertiTv;
    this.levelCertificateIv = levelCertificateIv;
    this.positionAddTeaCertiEt = positionAddTeaCertiEt;
    this.recyclerCertificate = recyclerCertificate;
    this.statusCertificateDetailRL = statusCertificateDetailRL;
    this.statusCertificateDetailTv = statusCertificateDetailTv;
    this.submitCertificateBtn = submitCertificateBtn;
    this.tabCertificateDetailTv = tabCertificateDetailTv;
    this.titleAddTeaCerti = titleAddTeaCerti;
    this.warningCertificateTv = warningCertificateTv;
  }

  @NonNull
  public static AddTeaCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the default component makes this behave like the four-argument form when no custom
    // DataBindingComponent has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeaCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters, and the caller adds the root later.
    return ViewDataBinding.<AddTeaCertificateBinding>inflateInternal(inflater, R.layout.add_tea_certificate, parent, attachToParent, component);
  }

  @NonNull
  public static AddTeaCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeaCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout parameters from a container, so
    // the caller must place it in a hierarchy.
    return ViewDataBinding.<AddTeaCertificateBinding>inflateInternal(inflater, R.layout.add_tea_certificate, null, false, component);
  }

  public static AddTeaCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTeaCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an add_tea_certificate layout, because the base bind
    // looks up the binding by that layout id.
    return (AddTeaCertificateBinding)bind(component, view, R.layout.add_tea_certificate);
  }
}
