/*
 * Declares the typed holder for the skill_exam_header2 layout: fifteen public final references,
 * fourteen TextViews and one ConstraintLayout Group, with no child bindings. Five pairs of
 * TextViews have names that differ only by Pre: address, date, dept, desc and invigilator. The
 * protected constructor only stores what a subclass passes in. The static inflate and bind methods
 * all reach the layout through ViewDataBinding with R.layout.skill_exam_header2.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public abstract class SkillExamHeader2Binding extends ViewDataBinding {
  @NonNull
  public final TextView addressPreSkillExamDetailTv;

  @NonNull
  public final TextView addressSkillExamDetailTv;

  @NonNull
  public final TextView datePreSkillExamDetailTv;

  @NonNull
  public final TextView dateSkillExamDetailTv;

  @NonNull
  public final TextView deptPreSkillExamDetailTv;

  @NonNull
  public final TextView deptSkillExamDetailTv;

  @NonNull
  public final TextView descPreSkillExamDetailTv;

  @NonNull
  public final TextView descSkillExamDetailTv;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to each view the
   * layout lists as referenced by it.
   */
  @NonNull
  public final Group descSkillExamGroup;

  @NonNull
  public final TextView invigilatorPreSkillExamDetailTv;

  @NonNull
  public final TextView invigilatorSkillExamDetailTv;

  @NonNull
  public final TextView offlineCaseTalkDetail;

  @NonNull
  public final TextView placeholderTv;

  @NonNull
  public final TextView statusCaseTalkItem;

  @NonNull
  public final TextView titleSkillExamDetailTv;

  /**
   * Parameters follow field-name order. The int is the local field count for observed objects,
   * passed straight to ViewDataBinding.
   */
  protected SkillExamHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressPreSkillExamDetailTv, TextView addressSkillExamDetailTv,
      TextView datePreSkillExamDetailTv, TextView dateSkillExamDetailTv,
      TextView deptPreSkillExamDetailTv, TextView deptSkillExamDetailTv,
      TextView descPreSkillExamDetailTv, TextView descSkillExamDetailTv,
      Group descSkillExamGroup, TextView invigilatorPreSkillExamDetailTv,
      TextView invigilatorSkillExamDetailTv, TextView offlineCaseTalkDetail,
      TextView placeholderTv, TextView statusCaseTalkItem, TextView titleSkillExamDetailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPreSkillExamDetailTv = addressPreSkillExamDetailTv;
    this.addressSkillExamDetailTv = addressSkillExamDetailTv;
    this.datePreSkillExamDetailTv = datePreSkillExamDetailTv;
    this.dateSkillExamDetailTv = dateSkillExamDetailTv;
    this.deptPreSkillExamDetailTv = deptPreSkillExamDetailTv;
    this.deptSkillExamDetailTv = deptSkillExamDetailTv;
    this.descPreSkillExamDetailTv = descPreSkillExamDetailTv;
    this.descSkillExamDetailTv = descSkillExamDetailTv;
    this.descSkillExamGroup = descSkillExamGroup;
    this.invigilatorPreSkillExamDetailTv = invigilatorPreSkillExamDetailTv;
    this.invigilatorSkillExamDetailTv = invigilatorSkillExamDetailTv;
    this.offlineCaseTalkDetail = offlineCaseTalkDetail;
    this.placeholderTv = placeholderTv;
    this.statusCaseTalkItem = statusCaseTalkItem;
    this.titleSkillExamDetailTv = titleSkillExamDetailTv;
  }

  @NonNull
  public static SkillExamHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillExamHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The bindingComponent is typed Object here and is handed as-is to ViewDataBinding.
    return ViewDataBinding.<SkillExamHeader2Binding>inflateInternal(inflater, R.layout.skill_exam_header2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SkillExamHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillExamHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SkillExamHeader2Binding>inflateInternal(inflater, R.layout.skill_exam_header2, null, false, bindingComponent);
  }

  @NonNull
  public static SkillExamHeader2Binding bind(@NonNull View view) {
    // The view has to be the root of an inflated skill_exam_header2 tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillExamHeader2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on R.layout.skill_exam_header2 resolving to a SkillExamHeader2Binding
    // subclass.
    return (SkillExamHeader2Binding)bind(bindingComponent, view, R.layout.skill_exam_header2);
  }
}
