/*
 * Declares the binding for one teaching-record row. It holds fixed references to the row's seven
 * text views and a spacer view, and keeps the bound TeachingTaskBean in a bindable field. Static
 * factories either inflate the teach_record_item layout or attach to a view that is already
 * inflated. The concrete subclass supplies setRecord and copies bean values into the views; this
 * type only exposes the views and the data slot.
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
import com.ek.clinicalteachinghos.model.TeachingTaskBean;

public abstract class TeachRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTeaRecordTv;

  @NonNull
  public final TextView diagnosisTeaRecordTv;

  @NonNull
  public final TextView keShiTeaRecordTv;

  @NonNull
  public final TextView officeTeaRecordTv;

  @NonNull
  public final TextView statusTeaRecordTv;

  @NonNull
  public final TextView teacherTeaRecordTv;

  @NonNull
  public final TextView titleTeaRecordTv;

  @NonNull
  public final View topBlankTeaRecord;

  /**
   * Holds the last record passed to setRecord, and getRecord returns it unchanged, possibly null.
   * Because the field is bindable, notifyPropertyChanged with the record id reaches registered
   * listeners.
   */
  @Bindable
  protected TeachingTaskBean mRecord;

  /**
   * Only subclasses call this constructor. Each view argument is stored once in a final field, so
   * the references never change for the life of the binding.
   */
  protected TeachRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTeaRecordTv, TextView diagnosisTeaRecordTv, TextView keShiTeaRecordTv,
      TextView officeTeaRecordTv, TextView statusTeaRecordTv, TextView teacherTeaRecordTv,
      TextView titleTeaRecordTv, View topBlankTeaRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTeaRecordTv = dateTeaRecordTv;
    this.diagnosisTeaRecordTv = diagnosisTeaRecordTv;
    this.keShiTeaRecordTv = keShiTeaRecordTv;
    this.officeTeaRecordTv = officeTeaRecordTv;
    this.statusTeaRecordTv = statusTeaRecordTv;
    this.teacherTeaRecordTv = teacherTeaRecordTv;
    this.titleTeaRecordTv = titleTeaRecordTv;
    this.topBlankTeaRecord = topBlankTeaRecord;
  }

  /**
   * Implementations store the record, mark the binding dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setRecord(@Nullable TeachingTaskBean record);

  @Nullable
  public TeachingTaskBean getRecord() {
    return mRecord;
  }

  @NonNull
  public static TeachRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers who never set one get the app-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates teach_record_item. If attachToRoot is true the new view is added to root; if false,
    // root only supplies layout parameters.
    return ViewDataBinding.<TeachRecordItemBinding>inflateInternal(inflater, R.layout.teach_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static TeachRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<TeachRecordItemBinding>inflateInternal(inflater, R.layout.teach_record_item, null, false, component);
  }

  @NonNull
  public static TeachRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a teach_record_item layout, because the cast assumes the
    // binding found for it has this type.
    return (TeachRecordItemBinding)bind(component, view, R.layout.teach_record_item);
  }
}
