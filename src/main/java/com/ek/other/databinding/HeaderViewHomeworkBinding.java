/*
 * Exposes nineteen views of the header_view_homework layout as public final fields, fourteen typed
 * as TextView and five as plain View, along with static factories. The protected constructor takes
 * the views in alphabetical field order, which differs from the numbering the implementation uses
 * for slots. The inflate and bind overloads without a component argument supply DataBindingUtil's
 * default component. They forward to overloads that pass this layout's id to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public abstract class HeaderViewHomeworkBinding extends ViewDataBinding {
  /**
   * TextViews come in pairs such as completeNumTitleHomeworkTv and completeNumHomeworkTv, each
   * with its own id, so text can be set on one without touching the other.
   */
  @NonNull
  public final TextView completeNumHomeworkTv;

  @NonNull
  public final TextView completeNumTitleHomeworkTv;

  /**
   * Typed only as View, so widget-specific calls need a cast; the same holds for the other View
   * fields.
   */
  @NonNull
  public final View contentBgHomework;

  @NonNull
  public final View contentBottomLineHomework;

  @NonNull
  public final TextView detailHomeworkTv;

  @NonNull
  public final TextView endDateHomeworkTv;

  @NonNull
  public final TextView homeworkTitleTv;

  /**
   * Like leftLineHomework, rightLineHomework and contentBottomLineHomework are plain View fields
   * rather than TextViews.
   */
  @NonNull
  public final View leftLineHomework;

  @NonNull
  public final View numBgHomework;

  @NonNull
  public final TextView publishDateHomeworkTv;

  @NonNull
  public final TextView readHomeworkTv;

  @NonNull
  public final TextView readNumListHomeworkTv;

  @NonNull
  public final View rightLineHomework;

  @NonNull
  public final TextView stuNumHomeworkTv;

  @NonNull
  public final TextView stuNumTitleHomeworkTv;

  @NonNull
  public final TextView submitNumHomeworkTv;

  @NonNull
  public final TextView submitNumListHomeworkTv;

  @NonNull
  public final TextView submitNumTitleHomeworkTv;

  @NonNull
  public final TextView waitReadNumListHomeworkTv;

  /**
   * Parameter order is alphabetical by field name, not the order of the views in the layout, so
   * each argument must be matched to its field by name.
   */
  protected HeaderViewHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeNumHomeworkTv, TextView completeNumTitleHomeworkTv, View contentBgHomework,
      View contentBottomLineHomework, TextView detailHomeworkTv, TextView endDateHomeworkTv,
      TextView homeworkTitleTv, View leftLineHomework, View numBgHomework,
      TextView publishDateHomeworkTv, TextView readHomeworkTv, TextView readNumListHomeworkTv,
      View rightLineHomework, TextView stuNumHomeworkTv, TextView stuNumTitleHomeworkTv,
      TextView submitNumHomeworkTv, TextView submitNumListHomeworkTv,
      TextView submitNumTitleHomeworkTv, TextView waitReadNumListHomeworkTv) {
    // The implementation passes 0 local fields; nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.completeNumHomeworkTv = completeNumHomeworkTv;
    this.completeNumTitleHomeworkTv = completeNumTitleHomeworkTv;
    this.contentBgHomework = contentBgHomework;
    this.contentBottomLineHomework = contentBottomLineHomework;
    this.detailHomeworkTv = detailHomeworkTv;
    this.endDateHomeworkTv = endDateHomeworkTv;
    this.homeworkTitleTv = homeworkTitleTv;
    this.leftLineHomework = leftLineHomework;
    this.numBgHomework = numBgHomework;
    this.publishDateHomeworkTv = publishDateHomeworkTv;
    this.readHomeworkTv = readHomeworkTv;
    this.readNumListHomeworkTv = readNumListHomeworkTv;
    this.rightLineHomework = rightLineHomework;
    this.stuNumHomeworkTv = stuNumHomeworkTv;
    this.stuNumTitleHomeworkTv = stuNumTitleHomeworkTv;
    this.submitNumHomeworkTv = submitNumHomeworkTv;
    this.submitNumListHomeworkTv = submitNumListHomeworkTv;
    this.submitNumTitleHomeworkTv = submitNumTitleHomeworkTv;
    this.waitReadNumListHomeworkTv = waitReadNumListHomeworkTv;
  }

  @NonNull
  public static HeaderViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_view_homework, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderViewHomeworkBinding>inflateInternal(inflater, R.layout.header_view_homework, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_view_homework, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderViewHomeworkBinding>inflateInternal(inflater, R.layout.header_view_homework, null, false, component);
  }

  /**
   * Binds an already inflated header_view_homework view instead of creating a new one.
   */
  public static HeaderViewHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HeaderViewHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method picks the binding from the layout id, and the result is cast here.
    return (HeaderViewHomeworkBinding)bind(component, view, R.layout.header_view_homework);
  }
}
