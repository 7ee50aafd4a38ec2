/*
 * Declares the typed holder for the skill_exam_detail layout. It holds twelve public final
 * references: three are child bindings for included layouts (title bar, skill exam header, theory
 * exam info), and the rest are a NestedScrollView, two RecyclerViews, two CardViews and four
 * TextViews. The protected constructor only stores what a subclass passes in. The static inflate
 * and bind methods all go through ViewDataBinding with R.layout.skill_exam_detail.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public abstract class SkillExamDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included theory_exam_info layout. Its views are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final TheoryExamInfoBinding examInfo;

  @NonNull
  public final TextView examerDetailSkillOptionTv;

  /**
   * Binding of the included skill_exam_header layout. Its views are reached the same way as
   * examInfo's.
   */
  @NonNull
  public final SkillExamHeaderBinding headerSkillExam;

  @NonNull
  public final TextView imagePreSkillDetailTv;

  @NonNull
  public final NestedScrollView mainSkillExamDetail;

  @NonNull
  public final TextView numSkillExamTv;

  /**
   * recyclerImageSkillExam and recyclerSkillExam below are two separate lists, and each needs its
   * own adapter to show anything.
   */
  @NonNull
  public final RecyclerView recyclerImageSkillExam;

  @NonNull
  public final RecyclerView recyclerSkillExam;

  @NonNull
  public final TextView scoreSkillDetailTv;

  @NonNull
  public final CardView stuSelfScoreSkillExam;

  @NonNull
  public final CardView stuSelfSkillExamCard;

  /**
   * Binding of the included base_titlebar_layout.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * Parameters arrive in field-name order (examInfo first, titleBar last), not in layout or slot
   * order. A subclass must pass each cast object to the matching position.
   */
  protected SkillExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TheoryExamInfoBinding examInfo, TextView examerDetailSkillOptionTv,
      SkillExamHeaderBinding headerSkillExam, TextView imagePreSkillDetailTv,
      NestedScrollView mainSkillExamDetail, TextView numSkillExamTv,
      RecyclerView recyclerImageSkillExam, RecyclerView recyclerSkillExam,
      TextView scoreSkillDetailTv, CardView stuSelfScoreSkillExam, CardView stuSelfSkillExamCard,
      BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examInfo = examInfo;
    this.examerDetailSkillOptionTv = examerDetailSkillOptionTv;
    this.headerSkillExam = headerSkillExam;
    this.imagePreSkillDetailTv = imagePreSkillDetailTv;
    this.mainSkillExamDetail = mainSkillExamDetail;
    this.numSkillExamTv = numSkillExamTv;
    this.recyclerImageSkillExam = recyclerImageSkillExam;
    this.recyclerSkillExam = recyclerSkillExam;
    this.scoreSkillDetailTv = scoreSkillDetailTv;
    this.stuSelfScoreSkillExam = stuSelfScoreSkillExam;
    this.stuSelfSkillExamCard = stuSelfSkillExamCard;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SkillExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. The returned binding is the
    // same either way.
    return ViewDataBinding.<SkillExamDetailBinding>inflateInternal(inflater, R.layout.skill_exam_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SkillExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SkillExamDetailBinding>inflateInternal(inflater, R.layout.skill_exam_detail, null, false, bindingComponent);
  }

  @NonNull
  public static SkillExamDetailBinding bind(@NonNull View view) {
    // The view has to be the root of a skill_exam_detail tree. The layout id selects which binding
    // class to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillExamDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on R.layout.skill_exam_detail resolving to a SkillExamDetailBinding
    // subclass.
    return (SkillExamDetailBinding)bind(bindingComponent, view, R.layout.skill_exam_detail);
  }
}
