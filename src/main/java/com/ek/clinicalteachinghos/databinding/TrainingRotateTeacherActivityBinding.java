/*
 * Holds the typed view references for the training_rotate_teacher_activity layout: a DrawerLayout
 * and five bindings of included sub-layouts, each exposed as a final field. Callers get an
 * instance in one of two ways. The inflate overloads build the view tree from the layout resource,
 * and the bind overloads wrap a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its sibling, which then hands off to
 * ViewDataBinding. The protected constructor fills the fields once, so any new view in the layout
 * also needs a new constructor parameter and a matching argument in the subclass.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.SlideConditionLayoutBinding;
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;

public abstract class TrainingRotateTeacherActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerBaseSlide;

  @NonNull
  public final SwipeRecyclerBaseLayoutBinding listBaseSlide;

  @NonNull
  public final SearchInputboxLayoutBinding searchBaseSlide;

  @NonNull
  public final SlideConditionLayoutBinding slidBase;

  @NonNull
  public final TrainingRotTeachNumLayoutBinding teachNumLayout;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBaseSlide;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks.
   * TrainingRotateTeacherActivityBindingImpl passes 5, one for each included binding that it
   * listens to.
   */
  protected TrainingRotateTeacherActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerBaseSlide,
      SwipeRecyclerBaseLayoutBinding listBaseSlide, SearchInputboxLayoutBinding searchBaseSlide,
      SlideConditionLayoutBinding slidBase, TrainingRotTeachNumLayoutBinding teachNumLayout,
      TitlebarCommenLayoutBinding titleBaseSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerBaseSlide = drawerBaseSlide;
    this.listBaseSlide = listBaseSlide;
    this.searchBaseSlide = searchBaseSlide;
    this.slidBase = slidBase;
    this.teachNumLayout = teachNumLayout;
    this.titleBaseSlide = titleBaseSlide;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static TrainingRotateTeacherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.training_rotate_teacher_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TrainingRotateTeacherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this abstract type. The object it
    // returns is the concrete binding registered for R.layout.training_rotate_teacher_activity.
    return ViewDataBinding.<TrainingRotateTeacherActivityBinding>inflateInternal(inflater, R.layout.training_rotate_teacher_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingRotateTeacherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.training_rotate_teacher_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TrainingRotateTeacherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainingRotateTeacherActivityBinding>inflateInternal(inflater, R.layout.training_rotate_teacher_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from training_rotate_teacher_activity, using the
   * default component.
   */
  public static TrainingRotateTeacherActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TrainingRotateTeacherActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts the result, so the view must
    // come from this layout.
    return (TrainingRotateTeacherActivityBinding)bind(component, view, R.layout.training_rotate_teacher_activity);
  }
}
