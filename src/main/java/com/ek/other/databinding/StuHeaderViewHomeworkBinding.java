/*
 * Holds typed references to the eleven id-bearing views of the stu_header_view_homework layout,
 * which are TextViews, a ConstraintLayout Group and a plain View. It provides static factories
 * that either inflate that layout or bind to an existing root view. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout resource id, so a renamed layout
 * has to be updated in all of them. The protected constructor only stores views handed to it by
 * the subclass that locates them.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public abstract class StuHeaderViewHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailStuViewHomeworkTv;

  @NonNull
  public final TextView publishDateStuHomeworkTv;

  @NonNull
  public final TextView resultStuViewHomeworkBtn;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group scoreStuHomeworkGroup;

  @NonNull
  public final TextView statusStuViewHomeworkTv;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View stuContentHomework;

  @NonNull
  public final TextView stuHomeworkTitleTv;

  @NonNull
  public final TextView sumScorePreStuHomeworkTv;

  @NonNull
  public final TextView sumScoreViewHomeworkTv;

  @NonNull
  public final TextView teacherStuHomeworkTv;

  @NonNull
  public final TextView timeStuHomeworkTv;

  /**
   * Arguments arrive in alphabetical field order, not in slot order; the subclass picks each one
   * from its slot.
   */
  protected StuHeaderViewHomeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailStuViewHomeworkTv, TextView publishDateStuHomeworkTv,
      TextView resultStuViewHomeworkBtn, Group scoreStuHomeworkGroup,
      TextView statusStuViewHomeworkTv, View stuContentHomework, TextView stuHomeworkTitleTv,
      TextView sumScorePreStuHomeworkTv, TextView sumScoreViewHomeworkTv,
      TextView teacherStuHomeworkTv, TextView timeStuHomeworkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailStuViewHomeworkTv = detailStuViewHomeworkTv;
    this.publishDateStuHomeworkTv = publishDateStuHomeworkTv;
    this.resultStuViewHomeworkBtn = resultStuViewHomeworkBtn;
    this.scoreStuHomeworkGroup = scoreStuHomeworkGroup;
    this.statusStuViewHomeworkTv = statusStuViewHomeworkTv;
    this.stuContentHomework = stuContentHomework;
    this.stuHomeworkTitleTv = stuHomeworkTitleTv;
    this.sumScorePreStuHomeworkTv = sumScorePreStuHomeworkTv;
    this.sumScoreViewHomeworkTv = sumScoreViewHomeworkTv;
    this.teacherStuHomeworkTv = teacherStuHomeworkTv;
    this.timeStuHomeworkTv = timeStuHomeworkTv;
  }

  /**
   * Delegates with the default component; passing a parent with attachToRoot false still gives the
   * root that parent's layout params.
   */
  @NonNull
  public static StuHeaderViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StuHeaderViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component so a caller can supply a DataBindingComponent other than the
    // default.
    return ViewDataBinding.<StuHeaderViewHomeworkBinding>inflateInternal(inflater, R.layout.stu_header_view_homework, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static StuHeaderViewHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StuHeaderViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<StuHeaderViewHomeworkBinding>inflateInternal(inflater, R.layout.stu_header_view_homework, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static StuHeaderViewHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuHeaderViewHomeworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type; the view should be a root of
    // stu_header_view_homework.
    return (StuHeaderViewHomeworkBinding)bind(component, view, R.layout.stu_header_view_homework);
  }
}
