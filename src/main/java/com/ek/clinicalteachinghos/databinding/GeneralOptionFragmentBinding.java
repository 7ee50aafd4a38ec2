/*
 * Holds typed references to every view of the general option fragment layout plus one bindable
 * PatientOptionBean, and supplies the static ways to get an instance. The inflate overloads
 * inflate general_option_fragment and wrap the result, while the bind overloads wrap a view that
 * is already inflated. A subclass passes the views into the protected constructor and implements
 * setOption; getOption only reads the stored field. Every view field is final, so the references
 * never change after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.lcsxs.modellib.model.teachActivity.PatientOptionBean;

public abstract class GeneralOptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressGeneralOptionEt;

  @NonNull
  public final TextView addressPreGeneralOptionTv;

  @NonNull
  public final EditText ageGeneralOptionEt;

  @NonNull
  public final TextView ageGeneralOptionTv;

  /**
   * This is a ConstraintLayout Group, so setting its visibility shows or hides all of the views it
   * references at once.
   */
  @NonNull
  public final Group bedNumGroup;

  @NonNull
  public final EditText bedNumPatientMedicalEt;

  @NonNull
  public final TextView bedNumPatientMedicalTv;

  /**
   * This is held as a plain View, so only generic View operations such as visibility or layout
   * params apply to it.
   */
  @NonNull
  public final View bottomBlankGeneralOption;

  @NonNull
  public final TextView enterHosDateGeneralOptionTv;

  @NonNull
  public final TextView enterHosDatePreGeneralOptionTv;

  @NonNull
  public final RadioButton femalePatientRB;

  @NonNull
  public final EditText hospitalNumPatientMedicalEt;

  @NonNull
  public final TextView hospitalNumPatientMedicalTv;

  @NonNull
  public final RadioButton malePatientRB;

  @NonNull
  public final TextView marriageGeneralOptionTv;

  @NonNull
  public final TextView marriagePreGeneralOptionTv;

  @NonNull
  public final EditText nameGeneralOptionEt;

  @NonNull
  public final TextView nationGeneralOptionTv;

  @NonNull
  public final TextView nationPreGeneralOptionTv;

  @NonNull
  public final EditText presenterGeneralOptionEt;

  @NonNull
  public final TextView presenterPreGeneralOptionTv;

  @NonNull
  public final EditText professionalGeneralOptionEt;

  @NonNull
  public final TextView professionalGeneralOptionTv;

  @NonNull
  public final TextView professionalPreGeneralOptionTv;

  @NonNull
  public final TextView recordDateGeneralOptionTv;

  @NonNull
  public final TextView recordDatePreGeneralOptionTv;

  @NonNull
  public final TextView sexGeneralOptionTv;

  /**
   * A RadioGroup lets at most one of its child RadioButtons be checked at a time; read the
   * selection through getCheckedRadioButtonId.
   */
  @NonNull
  public final RadioGroup sexRG;

  @NonNull
  public final Button submitGeneralOptBtn;

  @NonNull
  public final TextView usernameGeneralOptionTv;

  @NonNull
  public final EditText zhuSuPatientMedicalEt;

  @NonNull
  public final TextView zhuSuPatientMedicalTv;

  @Bindable
  protected PatientOptionBean mOption;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each view argument is
   * stored unchanged, so the subclass has to pass them in exactly this parameter order.
   */
  protected GeneralOptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressGeneralOptionEt, TextView addressPreGeneralOptionTv,
      EditText ageGeneralOptionEt, TextView ageGeneralOptionTv, Group bedNumGroup,
      EditText bedNumPatientMedicalEt, TextView bedNumPatientMedicalTv, View bottomBlankGeneralOption,
      TextView enterHosDateGeneralOptionTv, TextView enterHosDatePreGeneralOptionTv,
      RadioButton femalePatientRB, EditText hospitalNumPatientMedicalEt,
      TextView hospitalNumPatientMedicalTv, RadioButton malePatientRB,
      TextView marriageGeneralOptionTv, TextView marriagePreGeneralOptionTv,
      EditText nameGeneralOptionEt, TextView nationGeneralOptionTv, TextView nationPreGeneralOptionTv,
      EditText presenterGeneralOptionEt, TextView presenterPreGeneralOptionTv,
      EditText professionalGeneralOptionEt, TextView professionalGeneralOptionTv,
      TextView professionalPreGeneralOptionTv, TextView recordDateGeneralOptionTv,
      TextView recordDatePreGeneralOptionTv, TextView sexGeneralOptionTv, RadioGroup sexRG,
      Button submitGeneralOptBtn, TextView usernameGeneralOptionTv, EditText zhuSuPatientMedicalEt,
      TextView zhuSuPatientMedicalTv) {
    // The superclass records the root view and sizes its observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressGeneralOptionEt = addressGeneralOptionEt;
    this.addressPreGeneralOptionTv = addressPreGeneralOptionTv;
    this.ageGeneralOptionEt = ageGeneralOptionEt;
    this.ageGeneralOptionTv = ageGeneralOptionTv;
    this.bedNumGroup = bedNumGroup;
    this.bedNumPatientMedicalEt = bedNumPatientMedicalEt;
    this.bedNumPatientMedicalTv = bedNumPatientMedicalTv;
    this.bottomBlankGeneralOption = bottomBlankGeneralOption;
    this.enterHosDateGeneralOptionTv = enterHosDateGeneralOptionTv;
    this.enterHosDatePreGeneralOptionTv = enterHosDatePreGeneralOptionTv;
    this.femalePatientRB = femalePatientRB;
    this.hospitalNumPatientMedicalEt = hospitalNumPatientMedicalEt;
    this.hospitalNumPatientMedicalTv = hospitalNumPatientMedicalTv;
    this.malePatientRB = malePatientRB;
    this.marriageGeneralOptionTv = marriageGeneralOptionTv;
    this.marriagePreGeneralOptionTv = marriagePreGeneralOptionTv;
    this.nameGeneralOptionEt = nameGeneralOptionEt;
    this.nationGeneralOptionTv = nationGeneralOptionTv;
    this.nationPreGeneralOptionTv = nationPreGeneralOptionTv;
    this.presenterGeneralOptionEt = presenterGeneralOptionEt;
    this.presenterPreGeneralOptionTv = presenterPreGeneralOptionTv;
    this.professionalGeneralOptionEt = professionalGeneralOptionEt;
    this.professionalGeneralOptionTv = professionalGeneralOptionTv;
    this.professionalPreGeneralOptionTv = professionalPreGeneralOptionTv;
    this.recordDateGeneralOptionTv = recordDateGeneralOptionTv;
    this.recordDatePreGeneralOptionTv = recordDatePreGeneralOptionTv;
    this.sexGeneralOptionTv = sexGeneralOptionTv;
    this.sexRG = sexRG;
    this.submitGeneralOptBtn = submitGeneralOptBtn;
    this.usernameGeneralOptionTv = usernameGeneralOptionTv;
    this.zhuSuPatientMedicalEt = zhuSuPatientMedicalEt;
    this.zhuSuPatientMedicalTv = zhuSuPatientMedicalTv;
  }

  /**
   * Subclasses implement this, and setVariable with BR.option routes here.
   */
  public abstract void setOption(@Nullable PatientOptionBean Option);

  @Nullable
  public PatientOptionBean getOption() {
    // Returns the last value set, or null if none has been set.
    return mOption;
  }

  @NonNull
  public static GeneralOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component, which is null unless one
    // has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only if attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<GeneralOptionFragmentBinding>inflateInternal(inflater, R.layout.general_option_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached root view; the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<GeneralOptionFragmentBinding>inflateInternal(inflater, R.layout.general_option_fragment, null, false, component);
  }

  public static GeneralOptionFragmentBinding bind(@NonNull View view) {
    // Use this for a view already inflated from general_option_fragment, for example in a
    // fragment's onViewCreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralOptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for general_option_fragment before the cast.
    return (GeneralOptionFragmentBinding)bind(component, view, R.layout.general_option_fragment);
  }
}
