/*
 * Abstract binding type for the add_medical_appraise_activity layout. It holds final typed
 * references to the form's views and to the included title bar binding, all set once by the
 * constructor. The static inflate and bind methods all use the layout id, either through
 * ViewDataBinding.inflateInternal or through bind on an existing view, and return the concrete
 * binding that the data-binding library creates.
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
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views are exposed as public final fields, so callers read them directly instead of calling
 * findViewById.
 */
public abstract class AddMedicalAppraiseActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateMedicalAppraiseTv;

  @NonNull
  public final TextView datePreMedicalAppraiseTv;

  @NonNull
  public final TextInputLayout descAppraiseInputLayout;

  @NonNull
  public final TextInputEditText descMedicalAppraiseEt;

  @NonNull
  public final TextInputLayout diseaseInputLayout;

  @NonNull
  public final TextInputEditText diseaseMedicalAppraiseEt;

  @NonNull
  public final TextInputLayout diseaseRecordInputLayout;

  @NonNull
  public final TextInputEditText diseaseRecordMedicalAppraise;

  @NonNull
  public final EditText medicalRecordNoEt;

  @NonNull
  public final EditText nameMedicalRecordEt;

  @NonNull
  public final AppCompatImageView rightArrMedicalAppraiseIv;

  @NonNull
  public final MaterialButton submitMedicalAppraiseBtn;

  /**
   * This field holds a binding object for an included layout rather than a view. Its own fields
   * give access to the title bar's views.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleMedicalAppraise;

  /**
   * _localFieldCount is passed to super to size the slots for observed fields; the concrete
   * subclass passes 1 for the included title bar.
   */
  protected AddMedicalAppraiseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateMedicalAppraiseTv, TextView datePreMedicalAppraiseTv,
      TextInputLayout descAppraiseInputLayout, TextInputEditText descMedicalAppraiseEt,
      TextInputLayout diseaseInputLayout, TextInputEditText diseaseMedicalAppraiseEt,
      TextInputLayout diseaseRecordInputLayout, TextInputEditText diseaseRecordMedicalAppraise,
      EditText medicalRecordNoEt, EditText nameMedicalRecordEt,
      AppCompatImageView rightArrMedicalAppraiseIv, MaterialButton submitMedicalAppraiseBtn,
      TitlebarCommenLayoutBinding titleMedicalAppraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateMedicalAppraiseTv = dateMedicalAppraiseTv;
    this.datePreMedicalAppraiseTv = datePreMedicalAppraiseTv;
    this.descAppraiseInputLayout = descAppraiseInputLayout;
    this.descMedicalAppraiseEt = descMedicalAppraiseEt;
    this.diseaseInputLayout = diseaseInputLayout;
    this.diseaseMedicalAppraiseEt = diseaseMedicalAppraiseEt;
    this.diseaseRecordInputLayout = diseaseRecordInputLayout;
    this.diseaseRecordMedicalAppraise = diseaseRecordMedicalAppraise;
    this.medicalRecordNoEt = medicalRecordNoEt;
    this.nameMedicalRecordEt = nameMedicalRecordEt;
    this.rightArrMedicalAppraiseIv = rightArrMedicalAppraiseIv;
    this.submitMedicalAppraiseBtn = submitMedicalAppraiseBtn;
    this.titleMedicalAppraise = titleMedicalAppraise;
  }

  /**
   * Uses the default binding component; the root and attachToRoot arguments work as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static AddMedicalAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMedicalAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned binding's type always matches
    // these fields.
    return ViewDataBinding.<AddMedicalAppraiseActivityBinding>inflateInternal(inflater, R.layout.add_medical_appraise_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static AddMedicalAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMedicalAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is passed as null and attachToRoot as false, the same as in the overload above.
    return ViewDataBinding.<AddMedicalAppraiseActivityBinding>inflateInternal(inflater, R.layout.add_medical_appraise_activity, null, false, component);
  }

  /**
   * The view must be the root of an already inflated add_medical_appraise_activity layout.
   */
  public static AddMedicalAppraiseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMedicalAppraiseActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound only when the view was inflated from this layout, since bind resolves the
    // binding by layout id.
    return (AddMedicalAppraiseActivityBinding)bind(component, view, R.layout.add_medical_appraise_activity);
  }
}
