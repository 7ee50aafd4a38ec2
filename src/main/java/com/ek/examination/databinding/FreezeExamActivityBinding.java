/*
 * Declares the view references for the freeze-exam layout and the static entry points that inflate
 * or bind it. The concrete class receives the inflated views through the protected constructor and
 * stores them in these final fields. Callers use inflate to create a new view tree from
 * R.layout.freeze_exam_activity, or bind to attach to a view already inflated from it. The layout
 * declares no data variables, so the binding holds only views and the included title bar binding.
 */
package com.ek.examination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.examination.R;

public abstract class FreezeExamActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoSubmitDescFreezeExamTv;

  @NonNull
  public final View dateBgContainer;

  @NonNull
  public final ImageView dateIconFreezeExamIv;

  @NonNull
  public final TextView desc1FreezeExamTv;

  @NonNull
  public final TextView desc2FreezeExamTv;

  @NonNull
  public final EditText passwordFreezeExamEt;

  @NonNull
  public final TextView remainTimeFreezeExamTv;

  @NonNull
  public final Button submitExamFreezeExamBtn;

  /**
   * This is the binding of the included title bar layout, not a view; the title bar's own views
   * are reached through this object.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleFreezeExam;

  @NonNull
  public final Button toAnswerFreezeExamBtn;

  @NonNull
  public final TextView warningFreezeExamTv;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks, and it is passed on
   * unchanged to ViewDataBinding.
   */
  protected FreezeExamActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoSubmitDescFreezeExamTv, View dateBgContainer, ImageView dateIconFreezeExamIv,
      TextView desc1FreezeExamTv, TextView desc2FreezeExamTv, EditText passwordFreezeExamEt,
      TextView remainTimeFreezeExamTv, Button submitExamFreezeExamBtn,
      TitlebarCommenLayoutBinding titleFreezeExam, Button toAnswerFreezeExamBtn,
      TextView warningFreezeExamTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSubmitDescFreezeExamTv = autoSubmitDescFreezeExamTv;
    this.dateBgContainer = dateBgContainer;
    this.dateIconFreezeExamIv = dateIconFreezeExamIv;
    this.desc1FreezeExamTv = desc1FreezeExamTv;
    this.desc2FreezeExamTv = desc2FreezeExamTv;
    this.passwordFreezeExamEt = passwordFreezeExamEt;
    this.remainTimeFreezeExamTv = remainTimeFreezeExamTv;
    this.submitExamFreezeExamBtn = submitExamFreezeExamBtn;
    this.titleFreezeExam = titleFreezeExam;
    this.toAnswerFreezeExamBtn = toAnswerFreezeExamBtn;
    this.warningFreezeExamTv = warningFreezeExamTv;
  }

  @NonNull
  public static FreezeExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreezeExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.<FreezeExamActivityBinding>inflateInternal(inflater, R.layout.freeze_exam_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FreezeExamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreezeExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with no parent and no attaching.
    return ViewDataBinding.<FreezeExamActivityBinding>inflateInternal(inflater, R.layout.freeze_exam_activity, null, false, component);
  }

  public static FreezeExamActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreezeExamActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from freeze_exam_activity, since the layout
    // id selects which binding class is created.
    return (FreezeExamActivityBinding)bind(component, view, R.layout.freeze_exam_activity);
  }
}
