/*
 * Gives typed access to the views of the add_skill_exam_activity layout. These include labelled
 * info rows for department, dates, address, subject and skill, a radio-group row for exam method,
 * editable type and remark rows, two lists with their tip labels, divider views, a submit button
 * and an included title bar. The static inflate overloads create the view tree with its binding,
 * while the bind overloads wrap a tree that is already inflated. Each non-deprecated overload
 * supplies the default binding component and delegates to a deprecated one.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.commenlib.widget.InfoRadioGroupLayout;
import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.commenlib.widget.TitleEditTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds only the view references and factory methods. Dirty tracking and rebinding of the included
 * title bar are done by a subclass, which alone can call the protected constructor.
 */
public abstract class AddSkillExamActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendPreSkillExamTipTv;

  @NonNull
  public final TextView attendPreSkillExamTv;

  /**
   * This field is typed as a RecyclerView, so callers give it an adapter rather than text.
   */
  @NonNull
  public final RecyclerView attendSkillExamTv;

  @NonNull
  public final InfoTextViewLayout deptView;

  /**
   * This and the other plain View fields (the line and ViewLine ones) are typed only as View, so
   * only generic View operations such as visibility apply without a cast.
   */
  @NonNull
  public final View deptViewLine;

  @NonNull
  public final InfoTextViewLayout endDateView;

  @NonNull
  public final View endDateViewLine;

  @NonNull
  public final InfoTextViewLayout examAddressView;

  /**
   * Typed as the library's InfoRadioGroupLayout rather than the InfoTextViewLayout used by the
   * neighbouring rows, so it is accessed through that type's own API.
   */
  @NonNull
  public final InfoRadioGroupLayout examMethodView;

  @NonNull
  public final View examMethodViewLine;

  @NonNull
  public final TitleEditTextView examRemarkView;

  @NonNull
  public final TitleEditTextView examTypeView;

  @NonNull
  public final TextView examinerPreSkillExamTipTv;

  @NonNull
  public final TextView examinerPreSkillExamTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView recyclerExaminerSkillExam;

  @NonNull
  public final InfoTextViewLayout skillTitleView;

  @NonNull
  public final View skillTitleViewLine;

  @NonNull
  public final InfoTextViewLayout startDateView;

  @NonNull
  public final View startDateViewLine;

  @NonNull
  public final InfoTextViewLayout subjectTypeView;

  @NonNull
  public final View subjectTypeViewLine;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * This is a nested binding for the included title bar. Its views are reached through this
   * object, and its pending bindings run within this binding's pass.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * Takes every view already cast, in alphabetical field order. Many parameters share the type
   * View or InfoTextViewLayout, so passing two of them in swapped slots still compiles but wires
   * the wrong row. _localFieldCount sizes the base class's table of observed fields.
   */
  protected AddSkillExamActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendPreSkillExamTipTv, TextView attendPreSkillExamTv,
      RecyclerView attendSkillExamTv, InfoTextViewLayout deptView, View deptViewLine,
      InfoTextViewLayout endDateView, View endDateViewLine, InfoTextViewLayout examAddressView,
      InfoRadioGroupLayout examMethodView, View examMethodViewLine,
      TitleEditTextView examRemarkView, TitleEditTextView examTypeView,
      TextView examinerPreSkillExamTipTv, TextView examinerPreSkillExamTv, View line1, View line2,
      View line3, RecyclerView recyclerExaminerSkillExam, InfoTextViewLayout skillTitleView,
      View skillTitleViewLine, InfoTextViewLayout startDateView, View startDateViewLine,
      InfoTextViewLayout subjectTypeView, View subjectTypeViewLine, MaterialButton submitBtn,
      BaseTitlebarLayoutBinding titleBar) {
    // The base constructor records root and component first. Each final field is then assigned
    // exactly once and never changes afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendPreSkillExamTipTv = attendPreSkillExamTipTv;
    this.attendPreSkillExamTv = attendPreSkillExamTv;
    this.attendSkillExamTv = attendSkillExamTv;
    this.deptView = deptView;
    this.deptViewLine = deptViewLine;
    this.endDateView = endDateView;
    this.endDateViewLine = endDateViewLine;
    this.examAddressView = examAddressView;
    this.examMethodView = examMethodView;
    this.examMethodViewLine = examMethodViewLine;
    this.examRemarkView = examRemarkView;
    this.examTypeView = examTypeView;
    this.examinerPreSkillExamTipTv = examinerPreSkillExamTipTv;
    this.examinerPreSkillExamTv = examinerPreSkillExamTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.recyclerExaminerSkillExam = recyclerExaminerSkillExam;
    this.skillTitleView = skillTitleView;
    this.skillTitleViewLine = skillTitleViewLine;
    this.startDateView = startDateView;
    this.startDateViewLine = startDateViewLine;
    this.subjectTypeView = subjectTypeView;
    this.subjectTypeViewLine = subjectTypeViewLine;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root has no container layout
   * params. This suits setting it as an activity's content view.
   */
  @NonNull
  public static AddSkillExamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent, if given, supplies layout params. With attachToRoot false, the caller adds the
   * returned root to it.
   */
  @NonNull
  public static AddSkillExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and is deprecated; it gives the same result as the four-argument
   * form called with null and false.
   */
  @Deprecated
  @NonNull
  public static AddSkillExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and passes the new tree to the binding
    // machinery, which constructs and returns the binding.
    return (AddSkillExamActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_skill_exam_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AddSkillExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddSkillExamActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_skill_exam_activity, root, attachToRoot, component);
  }

  /**
   * Calls the static ViewDataBinding.bind with this layout's id, so the binding built matches
   * add_skill_exam_activity. The cast narrows the result to this type.
   */
  @Deprecated
  public static AddSkillExamActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddSkillExamActivityBinding)bind(component, view, R.layout.add_skill_exam_activity);
  }

  /**
   * Wraps an existing root view of this layout without inflating it again.
   */
  public static AddSkillExamActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
