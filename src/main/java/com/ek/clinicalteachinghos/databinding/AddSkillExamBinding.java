/*
 * Holds typed references to the views of the add_skill_exam layout (text inputs, switches, a radio
 * group, lists, ConstraintLayout groups, three nested input-minus bindings and a title bar
 * binding) and offers static factories that return a bound instance. The inflate overloads build a
 * new view tree from R.layout.add_skill_exam, while the bind overloads wrap a tree that already
 * exists. Both paths end in ViewDataBinding, which produces the concrete instance and thereby runs
 * the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every shortcut entry point shares the same default
 * component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.AddInputMinusGroupBinding;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Abstract, so callers get instances only through the static inflate and bind methods. Every field
 * is final and is assigned exactly once in the constructor, so a reference read from an instance
 * keeps pointing at the same view for that instance's whole life.
 */
public abstract class AddSkillExamBinding extends ViewDataBinding {
  @NonNull
  public final View addressDividerSkillExam;

  @NonNull
  public final TextView addressPreSkillExamTv;

  @NonNull
  public final EditText addressSkillExamEt;

  @NonNull
  public final TextView attendPreSkillExamTv;

  /**
   * Typed as a RecyclerView even though the name ends in Tv, so treat it as a list. It shows no
   * rows until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView attendSkillExamTv;

  @NonNull
  public final AppCompatImageView autoPubExplainIv;

  @NonNull
  public final TextView autoPubPreSkillExamTv;

  @NonNull
  public final SwitchMaterial autoPubSkillExamSch;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to every view it
   * references. Hide or show the section through the group, because a member view's own visibility
   * is overwritten whenever the group's visibility is applied again.
   */
  @NonNull
  public final Group autoPubTheoryGroup;

  @NonNull
  public final View blankLine;

  @NonNull
  public final View cheatDivider;

  @NonNull
  public final AppCompatImageView cheatExplainIv;

  @NonNull
  public final TextView cheatPreSkillExamTv;

  @NonNull
  public final Group cheatSettingsGroup;

  @NonNull
  public final SwitchMaterial cheatSkillExamSch;

  @NonNull
  public final Group cheatTheoryGroup;

  @NonNull
  public final TextView deptPreSkillExamTv;

  @NonNull
  public final TextView deptSkillExamTv;

  @NonNull
  public final TextView descPreSkillExamTv;

  @NonNull
  public final EditText descSkillExamEt;

  @NonNull
  public final View dividerExamPaper;

  @NonNull
  public final TextView endTimePreSkillExamTv;

  @NonNull
  public final TextView endTimeSkillExamTv;

  @NonNull
  public final View examBlankLine;

  @NonNull
  public final Group examInfoTitleGroup;

  @NonNull
  public final View examPaperInfoBg;

  @NonNull
  public final TextView examPaperPreSkillExamTv;

  @NonNull
  public final TextView examPaperSkillExamTv;

  @NonNull
  public final TextView examTimePreSkillExamTv;

  /**
   * A nested binding for an included layout rather than a plain view. Reach its inner views
   * through this object's own fields, and its root view through getRoot().
   */
  @NonNull
  public final AddInputMinusGroupBinding examTimeSkillExam;

  @NonNull
  public final Group examTimeTheoryGroup;

  @NonNull
  public final TextView examTimeUnitSkillExamTv;

  @NonNull
  public final TextView examTypePreSkillExamTv;

  /**
   * Read the current choice with getCheckedRadioButtonId(), which returns -1 when no button is
   * checked. Code that reads it must handle that case as well as the ids of the two radio button
   * fields below.
   */
  @NonNull
  public final RadioGroup examTypeSkillRG;

  @NonNull
  public final TextView examinerPreSkillExamTv;

  @NonNull
  public final TextView facePreSkillExamTv;

  /**
   * Read the on or off state with isChecked(). Listeners set through setOnCheckedChangeListener
   * also fire on programmatic setChecked calls that change the state, so set them after restoring
   * saved values if only user taps should count.
   */
  @NonNull
  public final SwitchMaterial faceSkillExamSch;

  @NonNull
  public final Group faceTheoryGroup;

  @NonNull
  public final TextView namePaperInfoTv;

  @NonNull
  public final Group offlineGroup;

  @NonNull
  public final RadioButton offlineSkillRBtn;

  @NonNull
  public final RadioButton onlineSkillRBtn;

  @NonNull
  public final TextView optionContentSkillExamTv;

  @NonNull
  public final TextView optionPreSkillExamTv;

  @NonNull
  public final TextView optionSkillExamTv;

  @NonNull
  public final Group paperInfoGroup;

  /**
   * A second list in the form, separate from attendSkillExamTv; each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerExaminerSkillExam;

  @NonNull
  public final TextView scoreUnitSkillExamTv;

  @NonNull
  public final TextView screenPreSkillExamTv;

  @NonNull
  public final TextView screenPsPreSkillExamTv;

  @NonNull
  public final EditText screenPsTheoryEt;

  @NonNull
  public final AddInputMinusGroupBinding screenSkillExam;

  @NonNull
  public final Group skillOptionGroup;

  /**
   * Views constrained to this guideline move when its position changes, for example through
   * setGuidelineBegin, so adjusting it shifts every view that uses it as a start edge.
   */
  @NonNull
  public final Guideline startLineGuide;

  @NonNull
  public final TextView startTimePreSkillExamTv;

  @NonNull
  public final TextView startTimeSkillExamTv;

  @NonNull
  public final Button submitSkillExamBtn;

  @NonNull
  public final TextView sumScorePreSkillExamTv;

  /**
   * The third nested input-minus binding, alongside examTimeSkillExam and screenSkillExam. The
   * three share one type, so mixing them up compiles without error and only shows up at run time.
   */
  @NonNull
  public final AddInputMinusGroupBinding sumScoreSkillExam;

  @NonNull
  public final Group sumScoreTheoryGroup;

  @NonNull
  public final TextView sumSocrePaperInfoTv;

  /**
   * The shared title bar is also a nested binding. Its views come from its own class, not from
   * this layout's fields.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final TextView titlePreSkillExamTv;

  @NonNull
  public final EditText titleSkillExamEt;

  @NonNull
  public final TextView topicNumScorePaperInfoTv;

  @NonNull
  public final TextView typePreSkillExamTv;

  @NonNull
  public final TextView typeSkillExamTv;

  /**
   * Parameters are positional and many share a type (TextView, Group, EditText). Swapping two
   * same-typed arguments compiles without error and silently wires a field to the wrong view, so
   * the argument order must stay in step with the assignment order below.
   */
  protected AddSkillExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressDividerSkillExam, TextView addressPreSkillExamTv, EditText addressSkillExamEt,
      TextView attendPreSkillExamTv, RecyclerView attendSkillExamTv,
      AppCompatImageView autoPubExplainIv, TextView autoPubPreSkillExamTv,
      SwitchMaterial autoPubSkillExamSch, Group autoPubTheoryGroup, View blankLine,
      View cheatDivider, AppCompatImageView cheatExplainIv, TextView cheatPreSkillExamTv,
      Group cheatSettingsGroup, SwitchMaterial cheatSkillExamSch, Group cheatTheoryGroup,
      TextView deptPreSkillExamTv, TextView deptSkillExamTv, TextView descPreSkillExamTv,
      EditText descSkillExamEt, View dividerExamPaper, TextView endTimePreSkillExamTv,
      TextView endTimeSkillExamTv, View examBlankLine, Group examInfoTitleGroup,
      View examPaperInfoBg, TextView examPaperPreSkillExamTv, TextView examPaperSkillExamTv,
      TextView examTimePreSkillExamTv, AddInputMinusGroupBinding examTimeSkillExam,
      Group examTimeTheoryGroup, TextView examTimeUnitSkillExamTv,
      TextView examTypePreSkillExamTv, RadioGroup examTypeSkillRG,
      TextView examinerPreSkillExamTv, TextView facePreSkillExamTv,
      SwitchMaterial faceSkillExamSch, Group faceTheoryGroup, TextView namePaperInfoTv,
      Group offlineGroup, RadioButton offlineSkillRBtn, RadioButton onlineSkillRBtn,
      TextView optionContentSkillExamTv, TextView optionPreSkillExamTv,
      TextView optionSkillExamTv, Group paperInfoGroup, RecyclerView recyclerExaminerSkillExam,
      TextView scoreUnitSkillExamTv, TextView screenPreSkillExamTv,
      TextView screenPsPreSkillExamTv, EditText screenPsTheoryEt,
      AddInputMinusGroupBinding screenSkillExam, Group skillOptionGroup,
      Guideline startLineGuide, TextView startTimePreSkillExamTv,
      TextView startTimeSkillExamTv, Button submitSkillExamBtn,
      TextView sumScorePreSkillExamTv, AddInputMinusGroupBinding sumScoreSkillExam,
      Group sumScoreTheoryGroup, TextView sumSocrePaperInfoTv, BaseTitlebarLayoutBinding titleBar,
      TextView titlePreSkillExamTv, EditText titleSkillExamEt,
      TextView topicNumScorePaperInfoTv, TextView typePreSkillExamTv,
      TextView typeSkillExamTv) {
    // _localFieldCount sizes the parent's tracking of observable variables. It must be passed
    // before any field is used, because the parent constructor sets up the root view and the
    // binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDividerSkillExam = addressDividerSkillExam;
    this.addressPreSkillExamTv = addressPreSkillExamTv;
    this.addressSkillExamEt = addressSkillExamEt;
    this.attendPreSkillExamTv = attendPreSkillExamTv;
    this.attendSkillExamTv = attendSkillExamTv;
    this.autoPubExplainIv = autoPubExplainIv;
    this.autoPubPreSkillExamTv = autoPubPreSkillExamTv;
    this.autoPubSkillExamSch = autoPubSkillExamSch;
    this.autoPubTheoryGroup = autoPubTheoryGroup;
    this.blankLine = blankLine;
    this.cheatDivider = cheatDivider;
    this.cheatExplainIv = cheatExplainIv;
    this.cheatPreSkillExamTv = cheatPreSkillExamTv;
    this.cheatSettingsGroup = cheatSettingsGroup;
    this.cheatSkillExamSch = cheatSkillExamSch;
    this.cheatTheoryGroup = cheatTheoryGroup;
    this.deptPreSkillExamTv = deptPreSkillExamTv;
    this.deptSkillExamTv = deptSkillExamTv;
    this.descPreSkillExamTv = descPreSkillExamTv;
    this.descSkillExamEt = descSkillExamEt;
    this.dividerExamPaper = dividerExamPaper;
    this.endTimePreSkillExamTv = endTimePreSkillExamTv;
    this.endTimeSkillExamTv = endTimeSkillExamTv;
    this.examBlankLine = examBlankLine;
    this.examInfoTitleGroup = examInfoTitleGroup;
    this.examPaperInfoBg = examPaperInfoBg;
    this.examPaperPreSkillExamTv = examPaperPreSkillExamTv;
    this.examPaperSkillExamTv = examPaperSkillExamTv;
    this.examTimePreSkillExamTv = examTimePreSkillExamTv;
    this.examTimeSkillExam = examTimeSkillExam;
    this.examTimeTheoryGroup = examTimeTheoryGroup;
    this.examTimeUnitSkillExamTv = examTimeUnitSkillExamTv;
    this.examTypePreSkillExamTv = examTypePreSkillExamTv;
    this.examTypeSkillRG = examTypeSkillRG;
    this.examinerPreSkillExamTv = examinerPreSkillExamTv;
    this.facePreSkillExamTv = facePreSkillExamTv;
    this.faceSkillExamSch = faceSkillExamSch;
    this.faceTheoryGroup = faceTheoryGroup;
    this.namePaperInfoTv = namePaperInfoTv;
    this.offlineGroup = offlineGroup;
    this.offlineSkillRBtn = offlineSkillRBtn;
    this.onlineSkillRBtn = onlineSkillRBtn;
    this.optionContentSkillExamTv = optionContentSkillExamTv;
    this.optionPreSkillExamTv = optionPreSkillExamTv;
    this.optionSkillExamTv = optionSkillExamTv;
    this.paperInfoGroup = paperInfoGroup;
    this.recyclerExaminerSkillExam = recyclerExaminerSkillExam;
    this.scoreUnitSkillExamTv = scoreUnitSkillExamTv;
    this.screenPreSkillExamTv = screenPreSkillExamTv;
    this.screenPsPreSkillExamTv = screenPsPreSkillExamTv;
    this.screenPsTheoryEt = screenPsTheoryEt;
    this.screenSkillExam = screenSkillExam;
    this.skillOptionGroup = skillOptionGroup;
    this.startLineGuide = startLineGuide;
    this.startTimePreSkillExamTv = startTimePreSkillExamTv;
    this.startTimeSkillExamTv = startTimeSkillExamTv;
    this.submitSkillExamBtn = submitSkillExamBtn;
    this.sumScorePreSkillExamTv = sumScorePreSkillExamTv;
    this.sumScoreSkillExam = sumScoreSkillExam;
    this.sumScoreTheoryGroup = sumScoreTheoryGroup;
    this.sumSocrePaperInfoTv = sumSocrePaperInfoTv;
    this.titleBar = titleBar;
    this.titlePreSkillExamTv = titlePreSkillExamTv;
    this.titleSkillExamEt = titleSkillExamEt;
    this.topicNumScorePaperInfoTv = topicNumScorePaperInfoTv;
    this.typePreSkillExamTv = typePreSkillExamTv;
    this.typeSkillExamTv = typeSkillExamTv;
  }

  @NonNull
  public static AddSkillExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component. root supplies layout
    // params, and attachToRoot set to true also adds the inflated tree to root. With a null root,
    // attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddSkillExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.add_skill_exam and returns its binding cast to this type. A different
    // layout id here would yield a binding whose fields do not match these views.
    return ViewDataBinding.<AddSkillExamBinding>inflateInternal(inflater, R.layout.add_skill_exam, root, attachToRoot, component);
  }

  @NonNull
  public static AddSkillExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view gets no layout params from a container and is
    // not attached to anything. The caller must add getRoot() to a hierarchy or pass it to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddSkillExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false explicitly, which is the detached case described above.
    return ViewDataBinding.<AddSkillExamBinding>inflateInternal(inflater, R.layout.add_skill_exam, null, false, component);
  }

  @NonNull
  public static AddSkillExamBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one. The view passed in
    // must be the root of an add_skill_exam layout for the typed fields to line up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddSkillExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id and the given root view. The cast
    // assumes the result belongs to add_skill_exam, which holds only when the view was inflated
    // from that layout.
    return (AddSkillExamBinding)bind(component, view, R.layout.add_skill_exam);
  }
}
