/*
 * Declares typed handles for the add-teaching-document layout: a scroll container, a divider, four
 * fragment containers, and two nested bindings for a title bar and an empty-data view. It also
 * offers static factories that either inflate that layout or bind an existing view, returning the
 * concrete binding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.commenlib.databinding.EmptyDataLayoutBinding;

public abstract class ActivityAddTeachingDocumentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentLayoutSv;

  /**
   * This is a nested binding for the included empty-data layout, not a plain view, so its own
   * views are reached through it.
   */
  @NonNull
  public final EmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final View lineTeachingDoc;

  @NonNull
  public final FragmentContainerView teachCourseFileFragment;

  @NonNull
  public final FragmentContainerView teachCourseImgFragment;

  @NonNull
  public final FragmentContainerView teachPlanFileFragment;

  @NonNull
  public final FragmentContainerView teachPlanImgFragment;

  /**
   * This is a nested binding for the shared title-bar layout.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed fields the
   * subclass will report changes for.
   */
  protected ActivityAddTeachingDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView contentLayoutSv,
      EmptyDataLayoutBinding emptyDataLayout, View lineTeachingDoc,
      FragmentContainerView teachCourseFileFragment, FragmentContainerView teachCourseImgFragment,
      FragmentContainerView teachPlanFileFragment, FragmentContainerView teachPlanImgFragment,
      BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayoutSv = contentLayoutSv;
    this.emptyDataLayout = emptyDataLayout;
    this.lineTeachingDoc = lineTeachingDoc;
    this.teachCourseFileFragment = teachCourseFileFragment;
    this.teachCourseImgFragment = teachCourseImgFragment;
    this.teachPlanFileFragment = teachPlanFileFragment;
    this.teachPlanImgFragment = teachPlanImgFragment;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddTeachingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTeachingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_teaching_document into root, attaching only
    // when attachToRoot is true, and casts the result to this type.
    return ViewDataBinding.<ActivityAddTeachingDocumentBinding>inflateInternal(inflater, R.layout.activity_add_teaching_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTeachingDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated view stays detached (root null, attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTeachingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTeachingDocumentBinding>inflateInternal(inflater, R.layout.activity_add_teaching_document, null, false, component);
  }

  public static ActivityAddTeachingDocumentBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTeachingDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding check that the view really comes from this layout before
    // it creates the binding.
    return (ActivityAddTeachingDocumentBinding)bind(component, view, R.layout.activity_add_teaching_document);
  }
}
