/*
 * Gives a typed handle on the qr_code_teach_activity layout, exposing ten named views as public
 * final fields. The static inflate and bind methods resolve the layout through ViewDataBinding.
 * The protected constructor receives views already located by the subclass and stores each one
 * once. titleQrCode is a nested TitlebarCommenLayoutBinding for the included title bar rather than
 * a single view.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.R;

public abstract class QrCodeTeachActivityBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View bgTeachQRCode;

  @NonNull
  public final ImageView dividerQrCodeTeachIv;

  @NonNull
  public final TextView numTeachQrCodeTv;

  @NonNull
  public final ImageView outIconTeachQRCode;

  @NonNull
  public final ImageView qrCodeTeachIv;

  /**
   * Exposed so callers can attach a layout manager and adapter; nothing here sets them.
   */
  @NonNull
  public final RecyclerView recyclerQrCodeTeach;

  @NonNull
  public final TextView refreshTeachQRCodeTv;

  /**
   * Holds the included title bar's binding; the bar's views are reached through its own fields.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleQrCode;

  @NonNull
  public final ImageView topIconTeachQRCode;

  @NonNull
  public final TextView warningQrCodeTeachTv;

  @NonNull
  public static QrCodeTeachActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component that DataBindingUtil holds for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeTeachActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the view is also
    // added to it.
    return ViewDataBinding.<QrCodeTeachActivityBinding>inflateInternal(inflater, R.layout.qr_code_teach_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeTeachActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeTeachActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<QrCodeTeachActivityBinding>inflateInternal(inflater, R.layout.qr_code_teach_activity, null, false, component);
  }

  public static QrCodeTeachActivityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeTeachActivityBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for a view inflated from qr_code_teach_activity.
    return (QrCodeTeachActivityBinding)bind(component, view, R.layout.qr_code_teach_activity);
  }

  /**
   * The parameters follow the alphabetical order of the fields; the subclass maps each from its
   * bindings slot.
   */
  protected QrCodeTeachActivityBinding(Object _bindingComponent, View _root, int localFieldCount,
      View bgTeachQRCode, ImageView dividerQrCodeTeachIv, TextView numTeachQrCodeTv,
      ImageView outIconTeachQRCode, ImageView qrCodeTeachIv, RecyclerView recyclerQrCodeTeach,
      TextView refreshTeachQRCodeTv, TitlebarCommenLayoutBinding titleQrCode,
      ImageView topIconTeachQRCode, TextView warningQrCodeTeachTv) {
    super(_bindingComponent, _root, localFieldCount);
    this.bgTeachQRCode = bgTeachQRCode;
    this.dividerQrCodeTeachIv = dividerQrCodeTeachIv;
    this.numTeachQrCodeTv = numTeachQrCodeTv;
    this.outIconTeachQRCode = outIconTeachQRCode;
    this.qrCodeTeachIv = qrCodeTeachIv;
    this.recyclerQrCodeTeach = recyclerQrCodeTeach;
    this.refreshTeachQRCodeTv = refreshTeachQRCodeTv;
    this.titleQrCode = titleQrCode;
    this.topIconTeachQRCode = topIconTeachQRCode;
    this.warningQrCodeTeachTv = warningQrCodeTeachTv;
  }
}
