/*
 * Declares the typed view holder for the novitiate record image layout: two text views, a relative
 * container, a list, a material submit button and the included title bar binding, all public
 * final. None of these views has a binding expression and there is no bindable variable, so
 * callers set content directly through these fields. inflate builds the view tree from
 * R.layout.novitiate_record_image_activity and bind attaches to an existing view. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class NovitiateRecordImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView descNovitiateTv;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerNovitiateRecord;

  @NonNull
  public final MaterialButton submitNovitiateRecordBtn;

  /**
   * Holds the binding of the included title bar layout rather than a view.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleTeachingBook;

  @NonNull
  public final TextView warningNovitiateTv;

  /**
   * The parameter order must match the order in which the subclass casts the mapped slots.
   */
  protected NovitiateRecordImageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descNovitiateTv, RelativeLayout fragmentContainer,
      RecyclerView recyclerNovitiateRecord, MaterialButton submitNovitiateRecordBtn,
      TitlebarCommenLayoutBinding titleTeachingBook, TextView warningNovitiateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descNovitiateTv = descNovitiateTv;
    this.fragmentContainer = fragmentContainer;
    this.recyclerNovitiateRecord = recyclerNovitiateRecord;
    this.submitNovitiateRecordBtn = submitNovitiateRecordBtn;
    this.titleTeachingBook = titleTeachingBook;
    this.warningNovitiateTv = warningNovitiateTv;
  }

  @NonNull
  public static NovitiateRecordImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is kept only for layout parameters. With true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovitiateRecordImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NovitiateRecordImageActivityBinding>inflateInternal(inflater, R.layout.novitiate_record_image_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NovitiateRecordImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovitiateRecordImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NovitiateRecordImageActivityBinding>inflateInternal(inflater, R.layout.novitiate_record_image_activity, null, false, component);
  }

  public static NovitiateRecordImageActivityBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovitiateRecordImageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NovitiateRecordImageActivityBinding)bind(component, view, R.layout.novitiate_record_image_activity);
  }
}
