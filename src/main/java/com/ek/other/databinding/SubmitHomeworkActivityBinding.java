/*
 * Holds typed references to the views of the submit_homework_activity layout and offers static
 * factories that inflate or bind that layout through the data binding library. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin passes the layout id to ViewDataBinding, and the concrete subclass
 * then fills the final fields through the protected constructor. Callers read the public final
 * fields directly after inflation. titleSubmitHomework is itself a binding for an included title
 * bar rather than a plain view.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class SubmitHomeworkActivityBinding extends ViewDataBinding {
  @NonNull
  public final View contentBottomLineSubHomework;

  @NonNull
  public final EditText contentStuAddHomeworkEt;

  @NonNull
  public final View imgLineSubHomework;

  @NonNull
  public final LinearLayout imgSubHomeworkLL;

  @NonNull
  public final TextView numStuAddHomeworkTv;

  @NonNull
  public final RecyclerView recyclerImgStuAddHomework;

  @NonNull
  public final RecyclerView recyclerVideoStuAddHomework;

  @NonNull
  public final MaterialButton submitStuHomeworkBtn;

  @NonNull
  public final MaterialButton taskSubmitHomework;

  /**
   * A nested binding object, not a View: reach the title bar's views through its own fields; the
   * subclass forwards invalidation, pending checks, lifecycle and execution to it.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleSubmitHomework;

  @NonNull
  public final TextView typeStuHomeworkTv;

  @NonNull
  public final LinearLayout videoSubHomeworkLL;

  /**
   * Only subclasses call this, and the argument order must match their super call exactly: two
   * RecyclerViews, two MaterialButtons, two LinearLayouts and two plain Views share types, so a
   * swapped pair would still compile and bind the wrong views. _localFieldCount tells
   * ViewDataBinding how many observed local fields to track; the subclass passes 1 for the
   * included title bar.
   */
  protected SubmitHomeworkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentBottomLineSubHomework, EditText contentStuAddHomeworkEt, View imgLineSubHomework,
      LinearLayout imgSubHomeworkLL, TextView numStuAddHomeworkTv,
      RecyclerView recyclerImgStuAddHomework, RecyclerView recyclerVideoStuAddHomework,
      MaterialButton submitStuHomeworkBtn, MaterialButton taskSubmitHomework,
      TitlebarCommenLayoutBinding titleSubmitHomework, TextView typeStuHomeworkTv,
      LinearLayout videoSubHomeworkLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBottomLineSubHomework = contentBottomLineSubHomework;
    this.contentStuAddHomeworkEt = contentStuAddHomeworkEt;
    this.imgLineSubHomework = imgLineSubHomework;
    this.imgSubHomeworkLL = imgSubHomeworkLL;
    this.numStuAddHomeworkTv = numStuAddHomeworkTv;
    this.recyclerImgStuAddHomework = recyclerImgStuAddHomework;
    this.recyclerVideoStuAddHomework = recyclerVideoStuAddHomework;
    this.submitStuHomeworkBtn = submitStuHomeworkBtn;
    this.taskSubmitHomework = taskSubmitHomework;
    this.titleSubmitHomework = titleSubmitHomework;
    this.typeStuHomeworkTv = typeStuHomeworkTv;
    this.videoSubHomeworkLL = videoSubHomeworkLL;
  }

  /**
   * Gives the same result as the four-argument form called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static SubmitHomeworkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} to access the default bindingComponent.
   */
  @NonNull
  @Deprecated
  public static SubmitHomeworkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the caller adds the view later.
    return ViewDataBinding.<SubmitHomeworkActivityBinding>inflateInternal(inflater, R.layout.submit_homework_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SubmitHomeworkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root LayoutParams are not applied and the caller
    // must supply them when attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} to access the default bindingComponent.
   */
  @NonNull
  @Deprecated
  public static SubmitHomeworkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubmitHomeworkActivityBinding>inflateInternal(inflater, R.layout.submit_homework_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from submit_homework_activity instead of inflating a
   * new tree.
   */
  public static SubmitHomeworkActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} to access the default bindingComponent.
   */
  @Deprecated
  public static SubmitHomeworkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the layout id passed here
    // selects which binding class is created.
    return (SubmitHomeworkActivityBinding)bind(component, view, R.layout.submit_homework_activity);
  }
}
