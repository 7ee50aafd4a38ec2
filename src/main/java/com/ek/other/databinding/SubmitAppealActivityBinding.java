/*
 * Exposes typed references to the views of the submit_appeal_activity layout. These are text
 * views, an EditText, three RecyclerViews, a CardView, a Material button, and two included layouts
 * reached through their own binding classes from the common library module. Static factories
 * create an instance by inflating the layout, with or without a parent, or by binding to an
 * existing root view. Each factory ends in ViewDataBinding with this layout's resource id. All
 * fields are final, supplied once by the subclass through the protected constructor.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.AddInputMinusGroupBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class SubmitAppealActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView approveProcessAppealTv;

  /**
   * A CardView container, exposed so callers can change it as a whole, for example its visibility.
   */
  @NonNull
  public final CardView approveStatusAppeal;

  @NonNull
  public final TextView hours1SubmitAppealTv;

  @NonNull
  public final TextView hours2SubmitAppealTv;

  @NonNull
  public final TextView imgDescAppealTv;

  /**
   * Binding of an included layout from the common library; its views are reached through this
   * object, and it rebinds along with this binding.
   */
  @NonNull
  public final AddInputMinusGroupBinding numSubmitAppeal;

  @NonNull
  public final TextView reasonNumAppealTv;

  /**
   * Editable input; its current text has to be read from this view directly.
   */
  @NonNull
  public final EditText reasonSubmitAppealEt;

  /**
   * There are three separate lists; each one shows nothing until an adapter and a layout manager
   * are set on it.
   */
  @NonNull
  public final RecyclerView recyclerImgSubmitAppeal;

  @NonNull
  public final RecyclerView recyclerProcessAppeal;

  @NonNull
  public final RecyclerView recyclerSubmitAppeal;

  @NonNull
  public final TextView statusAppealTv;

  @NonNull
  public final MaterialButton submitAppealSubmitBtn;

  /**
   * Binding of the included title bar layout from the common library, not a View.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleSubmitAppeal;

  @NonNull
  public final TextView titleSubmitAppealTv;

  /**
   * Parameters follow alphabetical field order, which differs from their slot order in the
   * subclass.
   */
  protected SubmitAppealActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView approveProcessAppealTv, CardView approveStatusAppeal,
      TextView hours1SubmitAppealTv, TextView hours2SubmitAppealTv, TextView imgDescAppealTv,
      AddInputMinusGroupBinding numSubmitAppeal, TextView reasonNumAppealTv,
      EditText reasonSubmitAppealEt, RecyclerView recyclerImgSubmitAppeal,
      RecyclerView recyclerProcessAppeal, RecyclerView recyclerSubmitAppeal,
      TextView statusAppealTv, MaterialButton submitAppealSubmitBtn,
      TitlebarCommenLayoutBinding titleSubmitAppeal, TextView titleSubmitAppealTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveProcessAppealTv = approveProcessAppealTv;
    this.approveStatusAppeal = approveStatusAppeal;
    this.hours1SubmitAppealTv = hours1SubmitAppealTv;
    this.hours2SubmitAppealTv = hours2SubmitAppealTv;
    this.imgDescAppealTv = imgDescAppealTv;
    this.numSubmitAppeal = numSubmitAppeal;
    this.reasonNumAppealTv = reasonNumAppealTv;
    this.reasonSubmitAppealEt = reasonSubmitAppealEt;
    this.recyclerImgSubmitAppeal = recyclerImgSubmitAppeal;
    this.recyclerProcessAppeal = recyclerProcessAppeal;
    this.recyclerSubmitAppeal = recyclerSubmitAppeal;
    this.statusAppealTv = statusAppealTv;
    this.submitAppealSubmitBtn = submitAppealSubmitBtn;
    this.titleSubmitAppeal = titleSubmitAppeal;
    this.titleSubmitAppealTv = titleSubmitAppealTv;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only provides layout params.
   */
  @NonNull
  public static SubmitAppealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static SubmitAppealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubmitAppealActivityBinding>inflateInternal(inflater, R.layout.submit_appeal_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static SubmitAppealActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmitAppealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubmitAppealActivityBinding>inflateInternal(inflater, R.layout.submit_appeal_activity, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static SubmitAppealActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitAppealActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; the view should be the root of
    // submit_appeal_activity.
    return (SubmitAppealActivityBinding)bind(component, view, R.layout.submit_appeal_activity);
  }
}
