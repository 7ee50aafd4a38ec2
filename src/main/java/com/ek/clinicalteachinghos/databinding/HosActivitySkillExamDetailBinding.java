/*
 * Holds typed references to the views of the skill exam detail layout, including an included title
 * bar binding. The inflate and bind entry points load or wrap hos_activity_skill_exam_detail. This
 * class declares no bindable variable and no abstract setter, only final view references set once
 * by the protected constructor.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public abstract class HosActivitySkillExamDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView examerDetailSkillOptionTv;

  @NonNull
  public final TextView imagePreSkillDetailTv;

  /**
   * Each RecyclerView needs its own adapter and layout manager before it shows any items.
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
   * Callers attach a refresh listener and call setRefreshing(false) when loading ends, or the
   * spinner keeps showing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshBase;

  /**
   * This is a binding rather than a View: reach the title bar's views through its fields and its
   * root through getRoot().
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  protected HosActivitySkillExamDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView examerDetailSkillOptionTv, TextView imagePreSkillDetailTv,
      RecyclerView recyclerImageSkillExam, RecyclerView recyclerSkillExam,
      TextView scoreSkillDetailTv, CardView stuSelfScoreSkillExam, CardView stuSelfSkillExamCard,
      SwipeRefreshLayout swipeRefreshBase, BaseTitlebarLayoutBinding titleBar) {
    // The superclass records the root view and sizes its observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.examerDetailSkillOptionTv = examerDetailSkillOptionTv;
    this.imagePreSkillDetailTv = imagePreSkillDetailTv;
    this.recyclerImageSkillExam = recyclerImageSkillExam;
    this.recyclerSkillExam = recyclerSkillExam;
    this.scoreSkillDetailTv = scoreSkillDetailTv;
    this.stuSelfScoreSkillExam = stuSelfScoreSkillExam;
    this.stuSelfSkillExamCard = stuSelfSkillExamCard;
    this.swipeRefreshBase = swipeRefreshBase;
    this.titleBar = titleBar;
  }

  @NonNull
  public static HosActivitySkillExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HosActivitySkillExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the layout against root, attaches it only when attachToRoot is true, and
    // returns the binding for the result.
    return ViewDataBinding.<HosActivitySkillExamDetailBinding>inflateInternal(inflater, R.layout.hos_activity_skill_exam_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HosActivitySkillExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HosActivitySkillExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<HosActivitySkillExamDetailBinding>inflateInternal(inflater, R.layout.hos_activity_skill_exam_detail, null, false, component);
  }

  public static HosActivitySkillExamDetailBinding bind(@NonNull View view) {
    // This wraps a view already inflated from hos_activity_skill_exam_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HosActivitySkillExamDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library select this layout's binding before the cast.
    return (HosActivitySkillExamDetailBinding)bind(component, view, R.layout.hos_activity_skill_exam_detail);
  }
}
