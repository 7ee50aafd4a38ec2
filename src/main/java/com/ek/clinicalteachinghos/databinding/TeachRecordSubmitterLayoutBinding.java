/*
 * Declares the binding for a submitter block bound to a TeachRecordTemplateBean. It exposes a
 * divider view and three text views, for submit time, submitter and user type. It keeps the bean
 * in a bindable item field. Static factories inflate the teach_record_submitter_layout layout or
 * attach to an already inflated view, and the concrete subclass supplies setItem and the view
 * updates.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean;

public abstract class TeachRecordSubmitterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineMedicalTitleInfo;

  @NonNull
  public final TextView startTimeLectureTitleTv;

  @NonNull
  public final TextView submitterTeachTv;

  @NonNull
  public final TextView taskStatusLectureTitleTv;

  /**
   * Holds the last bean passed to setItem, and getItem returns it unchanged, possibly null.
   * Because the field is bindable, change notifications for the item id reach listeners.
   */
  @Bindable
  protected TeachRecordTemplateBean mItem;

  /**
   * Only subclasses call this constructor; the four view references are fixed once stored.
   */
  protected TeachRecordSubmitterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLineMedicalTitleInfo, TextView startTimeLectureTitleTv,
      TextView submitterTeachTv, TextView taskStatusLectureTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineMedicalTitleInfo = bottomLineMedicalTitleInfo;
    this.startTimeLectureTitleTv = startTimeLectureTitleTv;
    this.submitterTeachTv = submitterTeachTv;
    this.taskStatusLectureTitleTv = taskStatusLectureTitleTv;
  }

  /**
   * Implementations store the bean, mark the binding dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable TeachRecordTemplateBean item);

  @Nullable
  public TeachRecordTemplateBean getItem() {
    return mItem;
  }

  @NonNull
  public static TeachRecordSubmitterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachRecordSubmitterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view joins root; if false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TeachRecordSubmitterLayoutBinding>inflateInternal(inflater, R.layout.teach_record_submitter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TeachRecordSubmitterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachRecordSubmitterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<TeachRecordSubmitterLayoutBinding>inflateInternal(inflater, R.layout.teach_record_submitter_layout, null, false, component);
  }

  @NonNull
  public static TeachRecordSubmitterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachRecordSubmitterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a teach_record_submitter_layout layout for the cast to hold.
    return (TeachRecordSubmitterLayoutBinding)bind(component, view, R.layout.teach_record_submitter_layout);
  }
}
