/*
 * Binds the item_disease layout. It exposes seven plain views along with two nested bindings,
 * tabDisease and addReductionDisease, for layouts included from the com.ek.commenlib package.
 * Callers reach the included layouts' views through those nested binding objects. As in the other
 * layouts, the inflate and bind overloads without a component fetch the default one and delegate
 * to the component-taking versions. Those versions pass R.layout.item_disease to the library.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.AddInputMinusGroupBinding;
import com.ek.commenlib.databinding.TabLifeStyle1Binding;

public abstract class ItemDiseaseBinding extends ViewDataBinding {
  /**
   * A binding object, not a view. Its root sits inside this layout, and its own child views are
   * read from its fields.
   */
  @NonNull
  public final AddInputMinusGroupBinding addReductionDisease;

  @NonNull
  public final AppCompatImageView deleteDiseaseIv;

  /**
   * Typed as plain View, so only the View API is available without a cast.
   */
  @NonNull
  public final View dividerTopDisease;

  @NonNull
  public final EditText drillNameAppraiseEt;

  @NonNull
  public final TextView numPreDiseaseTv;

  @NonNull
  public final AppCompatImageView rightArrDiseaseIv;

  /**
   * Also a nested binding for an included layout. Like addReductionDisease, it is invalidated and
   * rebound together with this binding.
   */
  @NonNull
  public final TabLifeStyle1Binding tabDisease;

  @NonNull
  public final TextView titleDiseaseTv;

  @NonNull
  public final TextView titlePreDiseaseTv;

  /**
   * The subclass passes a local field count of 2 here, one per nested binding, so the base class
   * can watch both for changes.
   */
  protected ItemDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddInputMinusGroupBinding addReductionDisease, AppCompatImageView deleteDiseaseIv,
      View dividerTopDisease, EditText drillNameAppraiseEt, TextView numPreDiseaseTv,
      AppCompatImageView rightArrDiseaseIv, TabLifeStyle1Binding tabDisease,
      TextView titleDiseaseTv, TextView titlePreDiseaseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReductionDisease = addReductionDisease;
    this.deleteDiseaseIv = deleteDiseaseIv;
    this.dividerTopDisease = dividerTopDisease;
    this.drillNameAppraiseEt = drillNameAppraiseEt;
    this.numPreDiseaseTv = numPreDiseaseTv;
    this.rightArrDiseaseIv = rightArrDiseaseIv;
    this.tabDisease = tabDisease;
    this.titleDiseaseTv = titleDiseaseTv;
    this.titlePreDiseaseTv = titlePreDiseaseTv;
  }

  /**
   * Inflating under parent gives the card root its layout parameters. When attachToParent is
   * false, the caller adds the root itself.
   */
  @NonNull
  public static ItemDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDiseaseBinding>inflateInternal(inflater, R.layout.item_disease, parent, attachToParent, component);
  }

  /**
   * With a null parent, the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiseaseBinding>inflateInternal(inflater, R.layout.item_disease, null, false, component);
  }

  /**
   * Only works on a view that is the root of an inflated item_disease, because the lookup uses
   * that layout id.
   */
  public static ItemDiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiseaseBinding)bind(component, view, R.layout.item_disease);
  }
}
