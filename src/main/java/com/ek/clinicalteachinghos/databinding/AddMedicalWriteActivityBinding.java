/*
 * Gives typed access to the views of the add_medical_write_activity layout: patient, hospital-id,
 * disease and score inputs, teacher and date rows with arrow icons, two image lists, a submit
 * button and an included title bar. The static inflate overloads build the view tree and its
 * binding in one step. The bind overloads wrap a view tree that already exists. Each
 * non-deprecated overload fills in the default binding component and delegates to a deprecated
 * one, so the data binding library always receives a component argument.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Holds only the view fields and factory methods. Rebinding, dirty tracking and the child title
 * bar are handled by a subclass, and the protected constructor means instances come only from
 * subclasses.
 */
public abstract class AddMedicalWriteActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrDateIv;

  @NonNull
  public final AppCompatImageView arrTeacherIv;

  @NonNull
  public final TextView dateMedicalTv;

  @NonNull
  public final EditText diseaseMedicalEt;

  @NonNull
  public final TextView diseaseMedicalTv;

  @NonNull
  public final EditText hosIdMedicalEt;

  @NonNull
  public final TextView imgDescAddMedicalTv;

  @NonNull
  public final EditText patientNameMedicalEt;

  @NonNull
  public final TextView photoDescMedicalTv;

  @NonNull
  public final RecyclerView recyclerImgMedical;

  @NonNull
  public final RecyclerView recyclerTableImgMedical;

  @NonNull
  public final EditText scoreMedicalEt;

  @NonNull
  public final MaterialButton submitMedicalWriteBtn;

  @NonNull
  public final TextView tableDescMedicalTv;

  @NonNull
  public final TextView teacherMedicalTv;

  /**
   * This is a nested binding for the included title bar, not a plain view. Its own views are
   * reached through this object, and its pending bindings run as part of this binding's pass.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleAddMedical;

  @NonNull
  public final TextView titleDescAddMedicalTv;

  /**
   * Receives every view already resolved and cast, in field-name order. The caller must fill each
   * slot correctly: swapping two parameters of the same type, for example two of the four EditText
   * ones, still compiles but binds the wrong widget. _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected AddMedicalWriteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrDateIv, AppCompatImageView arrTeacherIv, TextView dateMedicalTv,
      EditText diseaseMedicalEt, TextView diseaseMedicalTv, EditText hosIdMedicalEt,
      TextView imgDescAddMedicalTv, EditText patientNameMedicalEt, TextView photoDescMedicalTv,
      RecyclerView recyclerImgMedical, RecyclerView recyclerTableImgMedical,
      EditText scoreMedicalEt, MaterialButton submitMedicalWriteBtn, TextView tableDescMedicalTv,
      TextView teacherMedicalTv, TitlebarCommenLayoutBinding titleAddMedical,
      TextView titleDescAddMedicalTv) {
    // The base constructor runs first and records the root and the component. The final fields are
    // then set once and never reassigned, so they stay valid for as long as this binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrDateIv = arrDateIv;
    this.arrTeacherIv = arrTeacherIv;
    this.dateMedicalTv = dateMedicalTv;
    this.diseaseMedicalEt = diseaseMedicalEt;
    this.diseaseMedicalTv = diseaseMedicalTv;
    this.hosIdMedicalEt = hosIdMedicalEt;
    this.imgDescAddMedicalTv = imgDescAddMedicalTv;
    this.patientNameMedicalEt = patientNameMedicalEt;
    this.photoDescMedicalTv = photoDescMedicalTv;
    this.recyclerImgMedical = recyclerImgMedical;
    this.recyclerTableImgMedical = recyclerTableImgMedical;
    this.scoreMedicalEt = scoreMedicalEt;
    this.submitMedicalWriteBtn = submitMedicalWriteBtn;
    this.tableDescMedicalTv = tableDescMedicalTv;
    this.teacherMedicalTv = teacherMedicalTv;
    this.titleAddMedical = titleAddMedical;
    this.titleDescAddMedicalTv = titleDescAddMedicalTv;
  }

  /**
   * Inflates the layout under an optional parent. With attachToRoot false, the parent only
   * supplies layout params, and the caller adds the returned root itself.
   */
  @NonNull
  public static AddMedicalWriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and is marked deprecated; the three-argument form passes the
   * default component instead.
   */
  @Deprecated
  @NonNull
  public static AddMedicalWriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and passes the new tree to the binding
    // machinery, which builds the binding object and returns it.
    return (AddMedicalWriteActivityBinding)ViewDataBinding.<AddMedicalWriteActivityBinding>inflateInternal(inflater, R.layout.add_medical_write_activity, root, attachToRoot, component);
  }

  /**
   * Has no parent and does no attachment, so the returned root gets no layout params from a
   * container. This suits setting it as an activity's whole content view.
   */
  @NonNull
  public static AddMedicalWriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddMedicalWriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, which gives the same result as calling inflate(inflater,
    // null, false, component).
    return (AddMedicalWriteActivityBinding)ViewDataBinding.<AddMedicalWriteActivityBinding>inflateInternal(inflater, R.layout.add_medical_write_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from add_medical_write_activity, without inflating it
   * again. The view passed in should be the layout's root.
   */
  public static AddMedicalWriteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMedicalWriteActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the static ViewDataBinding.bind with this layout's id, so the binding built
    // matches this layout. The cast narrows the general result to this type.
    return (AddMedicalWriteActivityBinding)bind(component, view, R.layout.add_medical_write_activity);
  }
}
