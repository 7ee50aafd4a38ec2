/*
 * Holds typed references to the views of the skill_evaluate_table_activity layout: several text
 * views, two custom skill-table info layouts, a fragment container, a submit area and an included
 * title bar. It declares no layout variables, so callers set these views directly. Inflate
 * overloads without a component supply DataBindingUtil's default one and forward to overloads that
 * pass R.layout.skill_evaluate_table_activity to ViewDataBinding.inflateInternal, while bind wraps
 * an inflated view. The returned object is a concrete subclass that built the views.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.skillExam2.widget.SkillTableInfoLayout;
import com.ek.clinicalteachinghos.skillExam2.widget.SkillTableInfoStuLayout;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of skill_evaluate_table_activity that carry ids or are included; the generated Impl fills them in.
 */
public abstract class SkillEvaluateTableActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView evaluatedTargetPersonTv;

  /**
   * Both info layouts are custom widgets from the skillExam2 package and are exposed with their
   * own types, so their methods can be called directly.
   */
  @NonNull
  public final SkillTableInfoStuLayout skillTableInfoStuView;

  @NonNull
  public final SkillTableInfoLayout skillTableInfoView;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final LinearLayout submitLl;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references at once,
   * though it draws nothing itself.
   */
  @NonNull
  public final Group tableDesGroup;

  @NonNull
  public final FragmentContainerView tableFragment;

  @NonNull
  public final TextView tableItemDesTv;

  @NonNull
  public final TextView tableItemTitleTv;

  /**
   * Unlike the other bindings here, the title bar uses TitlebarCommenLayoutBinding rather than
   * BaseTitlebarLayoutBinding.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  @NonNull
  public final TextView totalScoreTv;

  /**
   * ViewDataBinding first gets the component, the root and the observed local field count, and
   * then each view is kept in a final field.
   */
  protected SkillEvaluateTableActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView evaluatedTargetPersonTv, SkillTableInfoStuLayout skillTableInfoStuView, SkillTableInfoLayout skillTableInfoView, MaterialButton submitBtn, LinearLayout submitLl, Group tableDesGroup, FragmentContainerView tableFragment, TextView tableItemDesTv, TextView tableItemTitleTv, TitlebarCommenLayoutBinding titleBar, TextView totalScoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluatedTargetPersonTv = evaluatedTargetPersonTv;
    this.skillTableInfoStuView = skillTableInfoStuView;
    this.skillTableInfoView = skillTableInfoView;
    this.submitBtn = submitBtn;
    this.submitLl = submitLl;
    this.tableDesGroup = tableDesGroup;
    this.tableFragment = tableFragment;
    this.tableItemDesTv = tableItemDesTv;
    this.tableItemTitleTv = tableItemTitleTv;
    this.titleBar = titleBar;
    this.totalScoreTv = totalScoreTv;
  }

  @NonNull
  public static SkillEvaluateTableActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillEvaluateTableActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SkillEvaluateTableActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.skill_evaluate_table_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SkillEvaluateTableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the view has no parent and gets no layout parameters from one.
   */
  @Deprecated
  @NonNull
  public static SkillEvaluateTableActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SkillEvaluateTableActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.skill_evaluate_table_activity, null, false, component);
  }

  public static SkillEvaluateTableActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a skill_evaluate_table_activity layout for the lookup by layout
   * id and the cast to hold.
   */
  @Deprecated
  public static SkillEvaluateTableActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkillEvaluateTableActivityBinding)bind(component, view, R.layout.skill_evaluate_table_activity);
  }
}
