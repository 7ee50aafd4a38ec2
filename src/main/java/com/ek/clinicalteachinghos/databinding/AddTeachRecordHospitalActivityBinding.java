/*
 * Holds typed references to the views of the add_teach_record_hospital_activity layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and those
 * return the concrete subclass that finds the views. The constructor only stores what it is
 * handed. titleBar is a nested binding for an included title bar layout rather than a plain view,
 * so it carries its own views and its own binding state.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

/**
 * Abstract because the view lookup lives in the subclass; callers keep this type and read the
 * public final fields, which are set once and never reassigned.
 */
public abstract class AddTeachRecordHospitalActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentEt;

  @NonNull
  public final RecyclerView contentImgTeachRecord;

  @NonNull
  public final TextView contentRecordTitleTv;

  @NonNull
  public final TextView editTeachRecordTv;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final FragmentContainerView headerTeachRecord;

  @NonNull
  public final TextView imageRecordTitleTv;

  @NonNull
  public final RecyclerView recyclerTeachHouseRecord;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed fields it tracks; the
   * subclass passes 1, for the title bar. The view parameters follow field-name order, so a
   * subclass must pass them in exactly that order.
   */
  protected AddTeachRecordHospitalActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentEt, RecyclerView contentImgTeachRecord,
      TextView contentRecordTitleTv, TextView editTeachRecordTv, Guideline endGuideLine,
      FragmentContainerView headerTeachRecord, TextView imageRecordTitleTv,
      RecyclerView recyclerTeachHouseRecord, Guideline startGuideLine,
      BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.contentImgTeachRecord = contentImgTeachRecord;
    this.contentRecordTitleTv = contentRecordTitleTv;
    this.editTeachRecordTv = editTeachRecordTv;
    this.endGuideLine = endGuideLine;
    this.headerTeachRecord = headerTeachRecord;
    this.imageRecordTitleTv = imageRecordTitleTv;
    this.recyclerTeachHouseRecord = recyclerTeachHouseRecord;
    this.startGuideLine = startGuideLine;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AddTeachRecordHospitalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component is registered with DataBindingUtil, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeachRecordHospitalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with root null, no parent layout
    // params are applied to it.
    return ViewDataBinding.<AddTeachRecordHospitalActivityBinding>inflateInternal(inflater, R.layout.add_teach_record_hospital_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddTeachRecordHospitalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTeachRecordHospitalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view,
    // for example through setContentView.
    return ViewDataBinding.<AddTeachRecordHospitalActivityBinding>inflateInternal(inflater, R.layout.add_teach_record_hospital_activity, null, false, component);
  }

  public static AddTeachRecordHospitalActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTeachRecordHospitalActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a view inflated from this layout, because the lookup
    // is keyed on that layout id and the result is cast to this type.
    return (AddTeachRecordHospitalActivityBinding)bind(component, view, R.layout.add_teach_record_hospital_activity);
  }
}
