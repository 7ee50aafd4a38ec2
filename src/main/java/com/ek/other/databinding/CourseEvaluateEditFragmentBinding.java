/*
 * Exposes the views of course_evaluate_edit_fragment as typed final fields, and provides inflate
 * and bind factories that all end in a ViewDataBinding helper keyed by that layout id. The helper
 * builds the concrete subclass, which finds each view and hands them all to the protected
 * constructor in a fixed order. There are no nested bindings: every field is a plain view,
 * including the two Guidelines and the two Groups. The fields are set once and then stay the same.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.widget.EvaluateListView;
import com.ek.other.R;

public abstract class CourseEvaluateEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBlankCourse;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText evaluateContentCourseEt;

  @NonNull
  public final TextView evaluateContentTitleCourseTv;

  @NonNull
  public final TextView evaluateScoreTv;

  @NonNull
  public final TextView evaluateTipsContentTv;

  @NonNull
  public final TextView evaluateTipsTv;

  @NonNull
  public final TextView evaluateTitleTv;

  /**
   * The field's type follows the view class used in the layout, so changing that class in the
   * layout changes this type.
   */
  @NonNull
  public final EvaluateListView recyclerCourseEvaluate;

  @NonNull
  public final RecyclerView recyclerSceneImage;

  /**
   * A ConstraintLayout Group lists its member views by id in the layout; this field is the Group
   * itself, not its members.
   */
  @NonNull
  public final Group sceneImageGroup;

  @NonNull
  public final Group sceneImageTipGroup;

  @NonNull
  public final TextView sceneImageTitleTv;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The fourteen views arrive in alphabetical order of field name, not in layout order, and are
   * only stored. _localFieldCount is how many observable fields the base class tracks.
   */
  protected CourseEvaluateEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBlankCourse, Guideline endGuideline,
      EditText evaluateContentCourseEt, TextView evaluateContentTitleCourseTv,
      TextView evaluateScoreTv, TextView evaluateTipsContentTv, TextView evaluateTipsTv,
      TextView evaluateTitleTv, EvaluateListView recyclerCourseEvaluate,
      RecyclerView recyclerSceneImage, Group sceneImageGroup, Group sceneImageTipGroup,
      TextView sceneImageTitleTv, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBlankCourse = bottomBlankCourse;
    this.endGuideline = endGuideline;
    this.evaluateContentCourseEt = evaluateContentCourseEt;
    this.evaluateContentTitleCourseTv = evaluateContentTitleCourseTv;
    this.evaluateScoreTv = evaluateScoreTv;
    this.evaluateTipsContentTv = evaluateTipsContentTv;
    this.evaluateTipsTv = evaluateTipsTv;
    this.evaluateTitleTv = evaluateTitleTv;
    this.recyclerCourseEvaluate = recyclerCourseEvaluate;
    this.recyclerSceneImage = recyclerSceneImage;
    this.sceneImageGroup = sceneImageGroup;
    this.sceneImageTipGroup = sceneImageTipGroup;
    this.sceneImageTitleTv = sceneImageTitleTv;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static CourseEvaluateEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers, so all four inflate overloads end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseEvaluateEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflation unchanged, and the layout id decides which binding
    // class is built.
    return ViewDataBinding.<CourseEvaluateEditFragmentBinding>inflateInternal(inflater, R.layout.course_evaluate_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseEvaluateEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseEvaluateEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container, and root
    // layout parameters that need a parent are not applied.
    return ViewDataBinding.<CourseEvaluateEditFragmentBinding>inflateInternal(inflater, R.layout.course_evaluate_edit_fragment, null, false, component);
  }

  public static CourseEvaluateEditFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseEvaluateEditFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result of the base bind is cast to this type.
    return (CourseEvaluateEditFragmentBinding)bind(component, view, R.layout.course_evaluate_edit_fragment);
  }
}
