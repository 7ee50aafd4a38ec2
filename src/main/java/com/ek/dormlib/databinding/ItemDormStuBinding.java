/*
 * Holds fixed references to the six views of the item_dorm_stu layout: one ImageView and five
 * TextViews. It offers static inflate and bind entry points, both keyed on R.layout.item_dorm_stu.
 * Each overload without a component argument passes DataBindingUtil's default component. The
 * concrete subclass assigns every field once, and the fields never change after that.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public abstract class ItemDormStuBinding extends ViewDataBinding {
  /**
   * This is the only field that is not a TextView. The five fields after it are TextViews.
   */
  @NonNull
  public final ImageView avatarDormIv;

  @NonNull
  public final TextView inDateDormStuTv;

  @NonNull
  public final TextView nameDormStuTv;

  @NonNull
  public final TextView phoneDormStuTv;

  @NonNull
  public final TextView professionDormStuTv;

  @NonNull
  public final TextView schoolDormStuTv;

  /**
   * Parameters are in alphabetical order by field name, and the subclass's cast list must match
   * that order. Swapping two TextViews would compile and wire the wrong views.
   */
  protected ItemDormStuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarDormIv, TextView inDateDormStuTv, TextView nameDormStuTv,
      TextView phoneDormStuTv, TextView professionDormStuTv, TextView schoolDormStuTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarDormIv = avatarDormIv;
    this.inDateDormStuTv = inDateDormStuTv;
    this.nameDormStuTv = nameDormStuTv;
    this.phoneDormStuTv = phoneDormStuTv;
    this.professionDormStuTv = professionDormStuTv;
    this.schoolDormStuTv = schoolDormStuTv;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params for the inflated root. With
   * true, the root is also added to the parent.
   */
  @NonNull
  public static ItemDormStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_dorm_stu and returns the binding attached to the new root.
    return ViewDataBinding.<ItemDormStuBinding>inflateInternal(inflater, R.layout.item_dorm_stu, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's layout_ attributes are ignored by LayoutInflater.
   */
  @NonNull
  public static ItemDormStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDormStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDormStuBinding>inflateInternal(inflater, R.layout.item_dorm_stu, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating. The view is expected to be the root of an
   * item_dorm_stu layout.
   */
  public static ItemDormStuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDormStuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding found for R.layout.item_dorm_stu being an
    // ItemDormStuBinding.
    return (ItemDormStuBinding)bind(component, view, R.layout.item_dorm_stu);
  }
}
