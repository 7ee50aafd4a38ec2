/*
 * Abstract binding for the preview_graduation_activity layout. It exposes ten members: two nested
 * bindings (an attendance section and the common library's title bar), two FragmentContainerViews,
 * two MaterialCardViews, two TitleEditTextViews, a DoubleBtnView and a
 * StuInfoGraduationAppraiseView. The static inflate and bind overloads all use the same layout id,
 * and the overloads without a component argument supply DataBindingUtil's default component.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.DoubleBtnView;
import com.ek.commenlib.widget.TitleEditTextView;
import com.ek.stu.furtherstudy.R;
import com.ek.stu.furtherstudy.graduationAppraise.view.StuInfoGraduationAppraiseView;
import com.google.android.material.card.MaterialCardView;

public abstract class PreviewGraduationActivityBinding extends ViewDataBinding {
  /**
   * This is a nested binding object for an included layout, not a View; its root view is reached
   * through getRoot().
   */
  @NonNull
  public final AttendancePreviewGraduationBinding attendancePreviewGraduation;

  @NonNull
  public final TitleEditTextView deptAppraiseTETV;

  /**
   * The fragments hosted in this container and in operationFragment are managed outside this
   * binding.
   */
  @NonNull
  public final FragmentContainerView diseaseFragment;

  @NonNull
  public final DoubleBtnView doubleBtnPreviewGraduation;

  @NonNull
  public final MaterialCardView graduationSummaryMCV;

  @NonNull
  public final FragmentContainerView operationFragment;

  @NonNull
  public final StuInfoGraduationAppraiseView stuHeaderPreviewGraduation;

  @NonNull
  public final MaterialCardView studyRecordMCV;

  @NonNull
  public final TitleEditTextView summaryPreviewGraduationTETV;

  /**
   * This is a nested binding from the common library, like the attendance section above.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarPreviewGraduation;

  protected PreviewGraduationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttendancePreviewGraduationBinding attendancePreviewGraduation,
      TitleEditTextView deptAppraiseTETV, FragmentContainerView diseaseFragment,
      DoubleBtnView doubleBtnPreviewGraduation, MaterialCardView graduationSummaryMCV,
      FragmentContainerView operationFragment,
      StuInfoGraduationAppraiseView stuHeaderPreviewGraduation, MaterialCardView studyRecordMCV,
      TitleEditTextView summaryPreviewGraduationTETV,
      TitlebarCommenLayoutBinding titleBarPreviewGraduation) {
    // _localFieldCount is passed unchanged to ViewDataBinding as the number of observable slots
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendancePreviewGraduation = attendancePreviewGraduation;
    this.deptAppraiseTETV = deptAppraiseTETV;
    this.diseaseFragment = diseaseFragment;
    this.doubleBtnPreviewGraduation = doubleBtnPreviewGraduation;
    this.graduationSummaryMCV = graduationSummaryMCV;
    this.operationFragment = operationFragment;
    this.stuHeaderPreviewGraduation = stuHeaderPreviewGraduation;
    this.studyRecordMCV = studyRecordMCV;
    this.summaryPreviewGraduationTETV = summaryPreviewGraduationTETV;
    this.titleBarPreviewGraduation = titleBarPreviewGraduation;
  }

  @NonNull
  public static PreviewGraduationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewGraduationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete subclass registered for preview_graduation_activity; root may be null
    // when attachToRoot is false.
    return ViewDataBinding.<PreviewGraduationActivityBinding>inflateInternal(inflater, R.layout.preview_graduation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewGraduationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewGraduationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the view has no parent layout parameters.
    return ViewDataBinding.<PreviewGraduationActivityBinding>inflateInternal(inflater, R.layout.preview_graduation_activity, null, false, component);
  }

  public static PreviewGraduationActivityBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewGraduationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view inflated from preview_graduation_activity, otherwise the
    // cast fails.
    return (PreviewGraduationActivityBinding)bind(component, view, R.layout.preview_graduation_activity);
  }
}
