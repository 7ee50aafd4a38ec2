/*
 * Holds fixed references to the nine views of the item_dorm_person2 layout and offers static ways
 * to get a binding for it. The inflate overloads create a new view tree, while the bind overloads
 * wrap a tree that already exists. Each overload without a component argument forwards to the one
 * that takes DataBindingUtil's default component, and both paths end in ViewDataBinding helpers
 * that are keyed on R.layout.item_dorm_person2. The concrete subclass sets every field once in its
 * constructor.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public abstract class ItemDormPerson2Binding extends ViewDataBinding {
  @NonNull
  public final TextView dormDormPerson2Tv;

  /**
   * This is the only field that is not a TextView. It is a LinearLayout, so code that reads it
   * must not cast it to TextView.
   */
  @NonNull
  public final LinearLayout hosDormPerson2LL;

  @NonNull
  public final TextView hosDormPerson2Tv;

  @NonNull
  public final TextView hosTitleDormPerson2TV;

  @NonNull
  public final TextView majorDormPerson2Tv;

  @NonNull
  public final TextView phoneDormPerson2Tv;

  @NonNull
  public final TextView stuNumDormPerson2Tv;

  @NonNull
  public final TextView timeDormPerson2Tv;

  @NonNull
  public final TextView timeTitleDormPerson2Tv;

  /**
   * Stores the views passed in by the subclass. _localFieldCount goes to the base class, which
   * uses it to size its table of observed fields. The arguments must arrive in exactly this order,
   * because two swapped TextViews would still compile but would wire the wrong views.
   */
  protected ItemDormPerson2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dormDormPerson2Tv, LinearLayout hosDormPerson2LL, TextView hosDormPerson2Tv,
      TextView hosTitleDormPerson2TV, TextView majorDormPerson2Tv, TextView phoneDormPerson2Tv,
      TextView stuNumDormPerson2Tv, TextView timeDormPerson2Tv, TextView timeTitleDormPerson2Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dormDormPerson2Tv = dormDormPerson2Tv;
    this.hosDormPerson2LL = hosDormPerson2LL;
    this.hosDormPerson2Tv = hosDormPerson2Tv;
    this.hosTitleDormPerson2TV = hosTitleDormPerson2TV;
    this.majorDormPerson2Tv = majorDormPerson2Tv;
    this.phoneDormPerson2Tv = phoneDormPerson2Tv;
    this.stuNumDormPerson2Tv = stuNumDormPerson2Tv;
    this.timeDormPerson2Tv = timeDormPerson2Tv;
    this.timeTitleDormPerson2Tv = timeTitleDormPerson2Tv;
  }

  /**
   * With attachToRoot false, the parent is used only to build layout params for the inflated root.
   * With true, the new row is also added to root.
   */
  @NonNull
  public static ItemDormPerson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormPerson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_dorm_person2 through the component and returns the binding that
    // belongs to the new root.
    return ViewDataBinding.<ItemDormPerson2Binding>inflateInternal(inflater, R.layout.item_dorm_person2, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so LayoutInflater has nothing to resolve the root's layout_ attributes
   * against and ignores them.
   */
  @NonNull
  public static ItemDormPerson2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormPerson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDormPerson2Binding>inflateInternal(inflater, R.layout.item_dorm_person2, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one. The view is expected to be the root of
   * an item_dorm_person2 layout.
   */
  public static ItemDormPerson2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDormPerson2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding found for R.layout.item_dorm_person2 being an
    // ItemDormPerson2Binding.
    return (ItemDormPerson2Binding)bind(component, view, R.layout.item_dorm_person2);
  }
}
