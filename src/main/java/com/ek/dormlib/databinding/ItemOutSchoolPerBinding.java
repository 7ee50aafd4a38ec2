/*
 * Gives typed access to the seven views of the item_out_school_per layout, one ImageView and six
 * TextViews. Callers get an instance from an inflate overload, which inflates the layout, or from
 * bind, which wraps a view already inflated from it. Both paths go through ViewDataBinding, which
 * creates a concrete subclass; ItemOutSchoolPerBindingImpl is one, and it finds the views and
 * hands them to the protected constructor. The fields are final, so each keeps pointing at the
 * same widget for the life of the instance.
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

public abstract class ItemOutSchoolPerBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressOutSchoolTv;

  @NonNull
  public final ImageView avatarOutSchoolIv;

  @NonNull
  public final TextView dateOutSchoolTv;

  @NonNull
  public final TextView nameOutSchoolTv;

  @NonNull
  public final TextView phoneOutSchoolTv;

  @NonNull
  public final TextView schoolOutSchoolTv;

  @NonNull
  public final TextView typeOutSchoolTv;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
   * in exactly this position, because swapping two TextViews would still compile but point the
   * fields at the wrong widgets.
   */
  protected ItemOutSchoolPerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressOutSchoolTv, ImageView avatarOutSchoolIv, TextView dateOutSchoolTv,
      TextView nameOutSchoolTv, TextView phoneOutSchoolTv, TextView schoolOutSchoolTv,
      TextView typeOutSchoolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressOutSchoolTv = addressOutSchoolTv;
    this.avatarOutSchoolIv = avatarOutSchoolIv;
    this.dateOutSchoolTv = dateOutSchoolTv;
    this.nameOutSchoolTv = nameOutSchoolTv;
    this.phoneOutSchoolTv = phoneOutSchoolTv;
    this.schoolOutSchoolTv = schoolOutSchoolTv;
    this.typeOutSchoolTv = typeOutSchoolTv;
  }

  @NonNull
  public static ItemOutSchoolPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutSchoolPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutSchoolPerBinding>inflateInternal(inflater, R.layout.item_out_school_per, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutSchoolPerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutSchoolPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemOutSchoolPerBinding>inflateInternal(inflater, R.layout.item_out_school_per, null, false, component);
  }

  public static ItemOutSchoolPerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutSchoolPerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an item_out_school_per layout. The cast narrows the library's
    // general result to this type.
    return (ItemOutSchoolPerBinding)bind(component, view, R.layout.item_out_school_per);
  }
}
