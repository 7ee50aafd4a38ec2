/*
 * Holds typed references to the views of the activity_add_patient layout and offers static ways to
 * create them. Each short inflate overload fills in DataBindingUtil's default component and calls
 * its four- or two-argument partner, which hands R.layout.activity_add_patient to
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated. The
 * class is abstract, so the object returned is a concrete subclass that built the views and passed
 * them to the constructor. No layout variables are declared here, so callers read and write the
 * views directly.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public abstract class ActivityAddPatientBinding extends ViewDataBinding {
  @NonNull
  public final EditText ageAddPatientEt;

  @NonNull
  public final EditText bedIdAddPatientEt;

  @NonNull
  public final EditText diagnosisEt;

  @NonNull
  public final RecyclerView diagnosisRecommendRecycler;

  @NonNull
  public final RadioButton diePatientRB;

  @NonNull
  public final RadioButton femalePatientRB;

  @NonNull
  public final RadioButton hardPatientRB;

  @NonNull
  public final EditText hospitalIdAddPatientEt;

  @NonNull
  public final RadioButton malePatientRB;

  @NonNull
  public final EditText nameAddPatientEt;

  @NonNull
  public final TextView selectDiagnosisTv;

  @NonNull
  public final RadioGroup sexRG;

  @NonNull
  public final RadioButton standardPatientRB;

  @NonNull
  public final Button submitBtn;

  /**
   * This is the binding of an included title-bar layout rather than a view, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final RadioGroup typePatientRG;

  /**
   * Passes the component, the root view and the count of observed local fields to ViewDataBinding,
   * then stores each view once. The fields are final, so they cannot be swapped later.
   */
  protected ActivityAddPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ageAddPatientEt, EditText bedIdAddPatientEt, EditText diagnosisEt,
      RecyclerView diagnosisRecommendRecycler, RadioButton diePatientRB,
      RadioButton femalePatientRB, RadioButton hardPatientRB, EditText hospitalIdAddPatientEt,
      RadioButton malePatientRB, EditText nameAddPatientEt, TextView selectDiagnosisTv,
      RadioGroup sexRG, RadioButton standardPatientRB, Button submitBtn,
      BaseTitlebarLayoutBinding titleBar, RadioGroup typePatientRG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageAddPatientEt = ageAddPatientEt;
    this.bedIdAddPatientEt = bedIdAddPatientEt;
    this.diagnosisEt = diagnosisEt;
    this.diagnosisRecommendRecycler = diagnosisRecommendRecycler;
    this.diePatientRB = diePatientRB;
    this.femalePatientRB = femalePatientRB;
    this.hardPatientRB = hardPatientRB;
    this.hospitalIdAddPatientEt = hospitalIdAddPatientEt;
    this.malePatientRB = malePatientRB;
    this.nameAddPatientEt = nameAddPatientEt;
    this.selectDiagnosisTv = selectDiagnosisTv;
    this.sexRG = sexRG;
    this.standardPatientRB = standardPatientRB;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.typePatientRG = typePatientRG;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPatientBinding>inflateInternal(inflater, R.layout.activity_add_patient, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPatientBinding>inflateInternal(inflater, R.layout.activity_add_patient, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_add_patient, since bind looks the
   * binding up by that layout id.
   */
  public static ActivityAddPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPatientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPatientBinding)bind(component, view, R.layout.activity_add_patient);
  }
}
