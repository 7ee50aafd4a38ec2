/*
 * Abstract typed holder for the online_check_post_stu_activity layout, exposing its views as final
 * fields: text labels and values, an editable remark field, two RecyclerViews, several divider
 * Views, a submit MaterialButton, an arrow image and an included title bar binding. A subclass
 * constructor passes in the views it has already found and cast, and each one is assigned once.
 * The static inflate overloads resolve to ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads to ViewDataBinding.bind. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.attendance.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.google.android.material.button.MaterialButton;

public abstract class OnlineCheckPostStuActivityBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView, unlike the other views here, which are TextView, EditText, View,
   * RecyclerView or MaterialButton.
   */
  @NonNull
  public final AppCompatImageView checkPostTimeArrowIv;

  @NonNull
  public final TextView checkPostTimeTv;

  @NonNull
  public final TextView checkPostTitleTv;

  @NonNull
  public final TextView chestTagImageTitleTv;

  @NonNull
  public final TextView cutOffTimeTv;

  @NonNull
  public final TextView deptTitleTv;

  @NonNull
  public final TextView hospitalTitleTv;

  @NonNull
  public final TextView inputDeptTv;

  @NonNull
  public final TextView inputHospitalTv;

  /**
   * The only editable field in this layout; its text is read from the view, since this class holds
   * no copy.
   */
  @NonNull
  public final EditText inputRemarkEt;

  /**
   * Plain View fields; no behaviour beyond View is exposed for them.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final TextView onlineTeacherTv;

  /**
   * Both lists are exposed without adapters; whoever uses this binding has to attach one.
   */
  @NonNull
  public final RecyclerView recyclerChestTagImage;

  @NonNull
  public final RecyclerView recyclerSceneImage;

  @NonNull
  public final TextView remarkTitleTv;

  @NonNull
  public final TextView sceneImageTitleTv;

  @NonNull
  public final TextView stuTypeTitleTv;

  @NonNull
  public final TextView stuTypeTv;

  /**
   * Exposed as MaterialButton, so button styling methods are available without a cast.
   */
  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView teacherTitleTv;

  /**
   * The include here is a TitlebarCommenLayoutBinding, not the BaseTitlebarLayoutBinding used by
   * the other screens in this package.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * Arguments are assigned to the fields of the same name in one pass, so a caller must pass them
   * in exactly this order.
   */
  protected OnlineCheckPostStuActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkPostTimeArrowIv, TextView checkPostTimeTv,
      TextView checkPostTitleTv, TextView chestTagImageTitleTv, TextView cutOffTimeTv,
      TextView deptTitleTv, TextView hospitalTitleTv, TextView inputDeptTv,
      TextView inputHospitalTv, EditText inputRemarkEt, View line0, View line1, View line2,
      View line4, View line5, View line6, View line7, View line8, TextView onlineTeacherTv,
      RecyclerView recyclerChestTagImage, RecyclerView recyclerSceneImage, TextView remarkTitleTv,
      TextView sceneImageTitleTv, TextView stuTypeTitleTv, TextView stuTypeTv,
      MaterialButton submitBtn, TextView teacherTitleTv, TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPostTimeArrowIv = checkPostTimeArrowIv;
    this.checkPostTimeTv = checkPostTimeTv;
    this.checkPostTitleTv = checkPostTitleTv;
    this.chestTagImageTitleTv = chestTagImageTitleTv;
    this.cutOffTimeTv = cutOffTimeTv;
    this.deptTitleTv = deptTitleTv;
    this.hospitalTitleTv = hospitalTitleTv;
    this.inputDeptTv = inputDeptTv;
    this.inputHospitalTv = inputHospitalTv;
    this.inputRemarkEt = inputRemarkEt;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.onlineTeacherTv = onlineTeacherTv;
    this.recyclerChestTagImage = recyclerChestTagImage;
    this.recyclerSceneImage = recyclerSceneImage;
    this.remarkTitleTv = remarkTitleTv;
    this.sceneImageTitleTv = sceneImageTitleTv;
    this.stuTypeTitleTv = stuTypeTitleTv;
    this.stuTypeTv = stuTypeTv;
    this.submitBtn = submitBtn;
    this.teacherTitleTv = teacherTitleTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static OnlineCheckPostStuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineCheckPostStuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for this layout id; attachToRoot true adds the tree to root.
    return ViewDataBinding.<OnlineCheckPostStuActivityBinding>inflateInternal(inflater, R.layout.online_check_post_stu_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineCheckPostStuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineCheckPostStuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<OnlineCheckPostStuActivityBinding>inflateInternal(inflater, R.layout.online_check_post_stu_activity, null, false, component);
  }

  public static OnlineCheckPostStuActivityBinding bind(@NonNull View view) {
    // view must be the root of an inflated online_check_post_stu_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineCheckPostStuActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding type to build, which the cast depends on.
    return (OnlineCheckPostStuActivityBinding)bind(component, view, R.layout.online_check_post_stu_activity);
  }
}
