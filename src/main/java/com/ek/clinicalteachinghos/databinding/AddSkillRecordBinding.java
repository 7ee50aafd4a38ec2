/*
 * Declares the typed view fields for the add_skill_record layout and the static ways to obtain a
 * binding for it. inflate builds the layout, and bind attaches to a view that already exists; both
 * pass R.layout.add_skill_record to the data binding runtime. A concrete subclass supplies the
 * views found in the tree through the protected constructor, which stores each one in a final
 * field.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.google.android.material.button.MaterialButton;

public abstract class AddSkillRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardView addSkillRecordCard;

  @NonNull
  public final TextView dateAddSkillRecordTv;

  @NonNull
  public final AppCompatImageView dateArrSkillRecordIv;

  @NonNull
  public final EditText nameAddSkillRecordEt;

  @NonNull
  public final EditText namePaitentAddSkillRecordEt;

  @NonNull
  public final LinearLayout namePatientSkillRecordLL;

  @NonNull
  public final EditText numAddSkillRecordEt;

  @NonNull
  public final LinearLayout numSkillRecordLL;

  /**
   * This and the other two RadioGroupLayoutBinding fields are bindings of included layouts, not
   * views. Their views are reached through them.
   */
  @NonNull
  public final RadioGroupLayoutBinding objectRadioGroup;

  @NonNull
  public final RadioGroupLayoutBinding operateRadioGroup;

  @NonNull
  public final EditText reasonAddSkillRecordEt;

  @NonNull
  public final LinearLayout reasonSkillRecordLL;

  @NonNull
  public final MaterialButton submitSkillRecordBtn;

  @NonNull
  public final RadioGroupLayoutBinding successRadioGroup;

  /**
   * Binding of an included title bar layout from the common library.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleAddSkillRecord;

  /**
   * _localFieldCount goes straight to the base class. Subclasses pass each view already cast, and
   * none is checked for null here.
   */
  protected AddSkillRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addSkillRecordCard, TextView dateAddSkillRecordTv,
      AppCompatImageView dateArrSkillRecordIv, EditText nameAddSkillRecordEt,
      EditText namePaitentAddSkillRecordEt, LinearLayout namePatientSkillRecordLL,
      EditText numAddSkillRecordEt, LinearLayout numSkillRecordLL,
      RadioGroupLayoutBinding objectRadioGroup, RadioGroupLayoutBinding operateRadioGroup,
      EditText reasonAddSkillRecordEt, LinearLayout reasonSkillRecordLL,
      MaterialButton submitSkillRecordBtn, RadioGroupLayoutBinding successRadioGroup,
      TitlebarCommenLayoutBinding titleAddSkillRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSkillRecordCard = addSkillRecordCard;
    this.dateAddSkillRecordTv = dateAddSkillRecordTv;
    this.dateArrSkillRecordIv = dateArrSkillRecordIv;
    this.nameAddSkillRecordEt = nameAddSkillRecordEt;
    this.namePaitentAddSkillRecordEt = namePaitentAddSkillRecordEt;
    this.namePatientSkillRecordLL = namePatientSkillRecordLL;
    this.numAddSkillRecordEt = numAddSkillRecordEt;
    this.numSkillRecordLL = numSkillRecordLL;
    this.objectRadioGroup = objectRadioGroup;
    this.operateRadioGroup = operateRadioGroup;
    this.reasonAddSkillRecordEt = reasonAddSkillRecordEt;
    this.reasonSkillRecordLL = reasonSkillRecordLL;
    this.submitSkillRecordBtn = submitSkillRecordBtn;
    this.successRadioGroup = successRadioGroup;
    this.titleAddSkillRecord = titleAddSkillRecord;
  }

  public static AddSkillRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddSkillRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root. When root is null, nothing
    // can be attached.
    return ViewDataBinding.<AddSkillRecordBinding>inflateInternal(inflater, R.layout.add_skill_record, root, attachToRoot, component);
  }

  public static AddSkillRecordBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddSkillRecordBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AddSkillRecordBinding>inflateInternal(inflater, R.layout.add_skill_record, null, false, component);
  }

  public static AddSkillRecordBinding bind(View view) {
    // For a view already inflated from add_skill_record, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddSkillRecordBinding bind(View view, Object component) {
    // Delegates to the base class with the layout id so the view is matched to this layout. The
    // cast assumes the returned binding is of this type.
    return (AddSkillRecordBinding)bind(component, view, R.layout.add_skill_record);
  }
}
