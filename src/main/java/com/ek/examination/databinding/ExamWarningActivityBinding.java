/*
 * Abstract binding for exam_warning_activity. It exposes the layout's views as final fields, one
 * nested title-bar binding, and a single bindable variable, mItem, of type ExamDescBean. setItem
 * is abstract and left to the concrete subclass, while getItem reads mItem directly. Instances
 * come from the inflate overloads, which inflate this layout through
 * ViewDataBinding.inflateInternal, or from bind on a root view that has already been inflated.
 */
package com.ek.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.examination.R;
import com.ek.examination.model.ExamDescBean;

/**
 * Typed holder for the exam_warning_activity views. The item variable fills the exam and student
 * texts; the other views are set by the caller.
 */
public abstract class ExamWarningActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarBgExamIv;

  /**
   * A ConstraintLayout Guideline, held only as a reference point for positioning; it shows no
   * content.
   */
  @NonNull
  public final Guideline centerExamGuideLine;

  @NonNull
  public final TextView dateExamTv;

  @NonNull
  public final TextView deptExamTv;

  @NonNull
  public final TextView durationExamTv;

  @NonNull
  public final TextView endTimeExamTv;

  /**
   * examHeaderCard and stuInfoHeaderCard are CardView containers, not text views.
   */
  @NonNull
  public final CardView examHeaderCard;

  @NonNull
  public final TextView examNameExamTv;

  @NonNull
  public final TextView onlineExamDescTv;

  @NonNull
  public final TextView onlineExamTitleTv;

  @NonNull
  public final TextView passLineExamTv;

  @NonNull
  public final TextView schoolExamTv;

  /**
   * A TextView, not a Button, so any click handling on it has to be attached by the caller.
   */
  @NonNull
  public final TextView startExamBtn;

  @NonNull
  public final TextView startTimeExamTv;

  @NonNull
  public final CardView stuInfoHeaderCard;

  @NonNull
  public final TextView stuNameExamTv;

  /**
   * A nested binding of the title-bar layout from the common module rather than a plain view, so
   * its own fields are reached through it.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarExamWarning;

  @NonNull
  public final TextView topicNumExamTv;

  @NonNull
  public final TextView warningExamTv;

  @Bindable
  protected ExamDescBean mItem;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass's super call must
   * pass views in that order. Most of them are TextViews, so a swapped pair would still compile
   * and bind the wrong views.
   */
  protected ExamWarningActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarBgExamIv, Guideline centerExamGuideLine, TextView dateExamTv,
      TextView deptExamTv, TextView durationExamTv, TextView endTimeExamTv,
      CardView examHeaderCard, TextView examNameExamTv, TextView onlineExamDescTv,
      TextView onlineExamTitleTv, TextView passLineExamTv, TextView schoolExamTv,
      TextView startExamBtn, TextView startTimeExamTv, CardView stuInfoHeaderCard,
      TextView stuNameExamTv, TitlebarCommenLayoutBinding titleBarExamWarning,
      TextView topicNumExamTv, TextView warningExamTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBgExamIv = avatarBgExamIv;
    this.centerExamGuideLine = centerExamGuideLine;
    this.dateExamTv = dateExamTv;
    this.deptExamTv = deptExamTv;
    this.durationExamTv = durationExamTv;
    this.endTimeExamTv = endTimeExamTv;
    this.examHeaderCard = examHeaderCard;
    this.examNameExamTv = examNameExamTv;
    this.onlineExamDescTv = onlineExamDescTv;
    this.onlineExamTitleTv = onlineExamTitleTv;
    this.passLineExamTv = passLineExamTv;
    this.schoolExamTv = schoolExamTv;
    this.startExamBtn = startExamBtn;
    this.startTimeExamTv = startTimeExamTv;
    this.stuInfoHeaderCard = stuInfoHeaderCard;
    this.stuNameExamTv = stuNameExamTv;
    this.titleBarExamWarning = titleBarExamWarning;
    this.topicNumExamTv = topicNumExamTv;
    this.warningExamTv = warningExamTv;
  }

  /**
   * Accepts null; how the views react to a new bean is defined by the concrete subclass.
   */
  public abstract void setItem(@Nullable ExamDescBean item);

  @Nullable
  public ExamDescBean getItem() {
    // Returns null until a bean has been stored in mItem.
    return mItem;
  }

  @NonNull
  public static ExamWarningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamWarningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ExamWarningActivityBinding>inflateInternal(inflater, R.layout.exam_warning_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ExamWarningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExamWarningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // in a hierarchy.
    return ViewDataBinding.<ExamWarningActivityBinding>inflateInternal(inflater, R.layout.exam_warning_activity, null, false, component);
  }

  public static ExamWarningActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamWarningActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the mapper with exam_warning_activity's id; the cast holds only when the
    // returned binding belongs to this layout.
    return (ExamWarningActivityBinding)bind(component, view, R.layout.exam_warning_activity);
  }
}
