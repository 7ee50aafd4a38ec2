/*
 * Declares the typed view holder for the teaching-book layout, exposing its views and two included
 * layouts as public final fields. The title bar and empty-data layout come in as their own binding
 * objects, so their inner views are reached through those fields rather than directly. Static
 * factories inflate the layout or bind an existing view. The component-free overloads supply
 * DataBindingUtil's default component before delegating to the deprecated ones.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ek.commenlib.databinding.EmptyDataLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class TeachingBookBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentLayoutNSV;

  /**
   * Binding of the included empty-data layout; that layout's own views are reached through this
   * object.
   */
  @NonNull
  public final EmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView numTeachingBookTv;

  @NonNull
  public final EditText remarkTeachingBookEt;

  @NonNull
  public final MaterialButton submitTeachingBookBtn;

  /**
   * Container view for a fragment; what it hosts is decided outside this class.
   */
  @NonNull
  public final FragmentContainerView teachCourseFileFragment;

  @NonNull
  public final FragmentContainerView teachImgFragment;

  @NonNull
  public final TextView teachRemarkTv;

  @NonNull
  public final LinearLayout teachingBookImageLL;

  /**
   * Binding of the included title bar, a layout from the common library package.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleTeachingBook;

  @NonNull
  public final TextView warningTeachingBookTv;

  /**
   * The included bindings arrive already built, before this constructor assigns any field.
   * _localFieldCount is the number of observed fields; the implementing class passes 2, one per
   * included binding.
   */
  protected TeachingBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentLayoutNSV, EmptyDataLayoutBinding emptyDataLayout, View line,
      TextView numTeachingBookTv, EditText remarkTeachingBookEt,
      MaterialButton submitTeachingBookBtn, FragmentContainerView teachCourseFileFragment,
      FragmentContainerView teachImgFragment, TextView teachRemarkTv,
      LinearLayout teachingBookImageLL, TitlebarCommenLayoutBinding titleTeachingBook,
      TextView warningTeachingBookTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayoutNSV = contentLayoutNSV;
    this.emptyDataLayout = emptyDataLayout;
    this.line = line;
    this.numTeachingBookTv = numTeachingBookTv;
    this.remarkTeachingBookEt = remarkTeachingBookEt;
    this.submitTeachingBookBtn = submitTeachingBookBtn;
    this.teachCourseFileFragment = teachCourseFileFragment;
    this.teachImgFragment = teachImgFragment;
    this.teachRemarkTv = teachRemarkTv;
    this.teachingBookImageLL = teachingBookImageLL;
    this.titleTeachingBook = titleTeachingBook;
    this.warningTeachingBookTv = warningTeachingBookTv;
  }

  @NonNull
  public static TeachingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; attachToRoot decides whether the inflated tree is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachingBookBinding>inflateInternal(inflater, R.layout.teaching_book, root, attachToRoot, component);
  }

  @NonNull
  public static TeachingBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeachingBookBinding>inflateInternal(inflater, R.layout.teaching_book, null, false, component);
  }

  public static TeachingBookBinding bind(@NonNull View view) {
    // Wraps a view already inflated from teaching_book, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachingBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeachingBookBinding)bind(component, view, R.layout.teaching_book);
  }
}
