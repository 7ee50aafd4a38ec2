/*
 * Declares the binding for pro_huli_info_layout. It holds nine public final view references, which
 * are eight InfoTextViewLayout rows and the LinearLayout yishiLl, and a subclass assigns them once
 * through the constructor. The static inflate overloads build a new view tree from that layout,
 * and bind returns the binding for a tree that already exists. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.stu.furtherstudy.R;

public abstract class ProHuliInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final InfoTextViewLayout hlGetDateView;

  @NonNull
  public final InfoTextViewLayout hlLevelView;

  @NonNull
  public final InfoTextViewLayout hlProCertCodeView;

  @NonNull
  public final InfoTextViewLayout hlValidEndDateView;

  @NonNull
  public final InfoTextViewLayout hlValidStartDateView;

  @NonNull
  public final InfoTextViewLayout hlZgProView;

  @NonNull
  public final InfoTextViewLayout hlZyCertCodeView;

  @NonNull
  public final InfoTextViewLayout hlZyRegisterAddressView;

  @NonNull
  public final LinearLayout yishiLl;

  /**
   * Views arrive in this fixed parameter order, which is alphabetical by field name, so a subclass
   * must pass each slot in exactly this position.
   */
  protected ProHuliInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoTextViewLayout hlGetDateView, InfoTextViewLayout hlLevelView,
      InfoTextViewLayout hlProCertCodeView, InfoTextViewLayout hlValidEndDateView,
      InfoTextViewLayout hlValidStartDateView, InfoTextViewLayout hlZgProView,
      InfoTextViewLayout hlZyCertCodeView, InfoTextViewLayout hlZyRegisterAddressView,
      LinearLayout yishiLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlGetDateView = hlGetDateView;
    this.hlLevelView = hlLevelView;
    this.hlProCertCodeView = hlProCertCodeView;
    this.hlValidEndDateView = hlValidEndDateView;
    this.hlValidStartDateView = hlValidStartDateView;
    this.hlZgProView = hlZgProView;
    this.hlZyCertCodeView = hlZyCertCodeView;
    this.hlZyRegisterAddressView = hlZyRegisterAddressView;
    this.yishiLl = yishiLl;
  }

  @NonNull
  public static ProHuliInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new tree is added to root only when attachToRoot is true, and the typed binding for that
    // tree is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProHuliInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the returned binding always has the fields
    // declared above.
    return ViewDataBinding.<ProHuliInfoLayoutBinding>inflateInternal(inflater, R.layout.pro_huli_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProHuliInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProHuliInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ProHuliInfoLayoutBinding>inflateInternal(inflater, R.layout.pro_huli_info_layout, null, false, component);
  }

  public static ProHuliInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProHuliInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view that was already inflated from pro_huli_info_layout and returns its binding,
    // cast to this type.
    return (ProHuliInfoLayoutBinding)bind(component, view, R.layout.pro_huli_info_layout);
  }
}
