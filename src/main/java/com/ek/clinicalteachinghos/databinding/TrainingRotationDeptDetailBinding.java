/*
 * Holds the typed view references for the training_rotation_dept_detail layout. These are plain
 * widgets, including a card, a RecyclerView, texts, images and a ConstraintLayout Guideline, plus
 * two bindings of included layouts: a title bar and a teacher-distribute item. An instance comes
 * from the inflate overloads, which build the tree from the layout resource, or from the bind
 * overloads, which wrap a view already built from it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one. The protected
 * constructor assigns every field once, so the fields never change for the life of the binding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class TrainingRotationDeptDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView innerCardMyRotation;

  @NonNull
  public final RecyclerView teacherDeptRecycler;

  /**
   * A binding rather than a View because this part of the layout is an include. Its own views are
   * reached through its fields, and its root through getRoot().
   */
  @NonNull
  public final ItemTeacherDistributeBinding teacherDistributeLayout;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final TextView titleBgMyRotationTv;

  @NonNull
  public final ShapeableImageView topBgMyRotationIv;

  /**
   * A Guideline is only a positioning aid for ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline topTitleGuideline;

  @NonNull
  public final ImageView warningIconMyRotationIv;

  /**
   * _localFieldCount is how many observed slots the subclass tracks.
   * TrainingRotationDeptDetailBindingImpl passes 2, one for each included binding.
   */
  protected TrainingRotationDeptDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView innerCardMyRotation, RecyclerView teacherDeptRecycler,
      ItemTeacherDistributeBinding teacherDistributeLayout, BaseTitlebarLayoutBinding titleBar,
      TextView titleBgMyRotationTv, ShapeableImageView topBgMyRotationIv,
      Guideline topTitleGuideline, ImageView warningIconMyRotationIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerCardMyRotation = innerCardMyRotation;
    this.teacherDeptRecycler = teacherDeptRecycler;
    this.teacherDistributeLayout = teacherDistributeLayout;
    this.titleBar = titleBar;
    this.titleBgMyRotationTv = titleBgMyRotationTv;
    this.topBgMyRotationIv = topBgMyRotationIv;
    this.topTitleGuideline = topTitleGuideline;
    this.warningIconMyRotationIv = warningIconMyRotationIv;
  }

  /**
   * Inflates with the default component. If attachToRoot is false, root only provides layout
   * parameters and the new tree is not added to it.
   */
  @NonNull
  public static TrainingRotationDeptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.training_rotation_dept_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TrainingRotationDeptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this abstract type. The object it
    // creates is the concrete binding registered for R.layout.training_rotation_dept_detail.
    return ViewDataBinding.<TrainingRotationDeptDetailBinding>inflateInternal(inflater, R.layout.training_rotation_dept_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingRotationDeptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself, for instance by calling
    // setContentView with it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.training_rotation_dept_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TrainingRotationDeptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainingRotationDeptDetailBinding>inflateInternal(inflater, R.layout.training_rotation_dept_detail, null, false, component);
  }

  public static TrainingRotationDeptDetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component. The view must have been inflated from
    // training_rotation_dept_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TrainingRotationDeptDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for view under this layout id and casts it to this type.
    return (TrainingRotationDeptDetailBinding)bind(component, view, R.layout.training_rotation_dept_detail);
  }
}
