/*
 * Typed handle to the views of the add_class_meeting_activity layout. The static inflate and bind
 * methods create or attach a binding through ViewDataBinding, and the subclass constructor fills
 * the public final view fields from its mapped view array. Text inputs, labels, divider views, an
 * image list, a submit button and the included title bar binding are exposed directly, so callers
 * reach them without findViewById. The class holds no variables of its own, and change tracking
 * lives in the subclass.
 */
package com.ek.other.databinding;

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

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.TitleEditTextView;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class AddClassMeetingActivityBinding extends ViewDataBinding {
  /**
   * classMeetingAimEt, classMeetingProcessEt and classMeetingSumUpEt use the commenlib
   * TitleEditTextView, unlike the plain EditText used for title and compere.
   */
  @NonNull
  public final TitleEditTextView classMeetingAimEt;

  @NonNull
  public final EditText classMeetingCompereEt;

  @NonNull
  public final TextView classMeetingCompereTv;

  @NonNull
  public final TextView classMeetingImageTipTv;

  @NonNull
  public final TextView classMeetingInfoTv;

  /**
   * The three line fields are typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View classMeetingLine1;

  @NonNull
  public final View classMeetingLine2;

  @NonNull
  public final View classMeetingLine3;

  @NonNull
  public final TextView classMeetingNumTv;

  @NonNull
  public final TitleEditTextView classMeetingProcessEt;

  @NonNull
  public final TextView classMeetingRecordTv;

  @NonNull
  public final TextView classMeetingStuTitleTv;

  @NonNull
  public final TextView classMeetingStuTv;

  @NonNull
  public final TitleEditTextView classMeetingSumUpEt;

  @NonNull
  public final AppCompatImageView classMeetingTimeIv;

  @NonNull
  public final TextView classMeetingTimeTitleTv;

  @NonNull
  public final TextView classMeetingTimeTv;

  @NonNull
  public final EditText classMeetingTitleEt;

  @NonNull
  public final TextView classMeetingTitleTv;

  @NonNull
  public final RecyclerView recyclerClassMeetingImage;

  @NonNull
  public final MaterialButton submitClassMeetingBtn;

  /**
   * titleBar is the nested binding of the included titlebar_commen_layout, not a View; reach its
   * views through its own fields and its root view through getRoot().
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBar;

  /**
   * Only subclasses call this, passing views already pulled from the layout. _localFieldCount
   * sizes the base class's table of observed fields, and the subclass passes 1, for titleBar.
   */
  protected AddClassMeetingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleEditTextView classMeetingAimEt, EditText classMeetingCompereEt, TextView classMeetingCompereTv,
      TextView classMeetingImageTipTv, TextView classMeetingInfoTv, View classMeetingLine1,
      View classMeetingLine2, View classMeetingLine3, TextView classMeetingNumTv,
      TitleEditTextView classMeetingProcessEt, TextView classMeetingRecordTv,
      TextView classMeetingStuTitleTv, TextView classMeetingStuTv, TitleEditTextView classMeetingSumUpEt,
      AppCompatImageView classMeetingTimeIv, TextView classMeetingTimeTitleTv, TextView classMeetingTimeTv,
      EditText classMeetingTitleEt, TextView classMeetingTitleTv, RecyclerView recyclerClassMeetingImage,
      MaterialButton submitClassMeetingBtn, TitlebarCommenLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classMeetingAimEt = classMeetingAimEt;
    this.classMeetingCompereEt = classMeetingCompereEt;
    this.classMeetingCompereTv = classMeetingCompereTv;
    this.classMeetingImageTipTv = classMeetingImageTipTv;
    this.classMeetingInfoTv = classMeetingInfoTv;
    this.classMeetingLine1 = classMeetingLine1;
    this.classMeetingLine2 = classMeetingLine2;
    this.classMeetingLine3 = classMeetingLine3;
    this.classMeetingNumTv = classMeetingNumTv;
    this.classMeetingProcessEt = classMeetingProcessEt;
    this.classMeetingRecordTv = classMeetingRecordTv;
    this.classMeetingStuTitleTv = classMeetingStuTitleTv;
    this.classMeetingStuTv = classMeetingStuTv;
    this.classMeetingSumUpEt = classMeetingSumUpEt;
    this.classMeetingTimeIv = classMeetingTimeIv;
    this.classMeetingTimeTitleTv = classMeetingTimeTitleTv;
    this.classMeetingTimeTv = classMeetingTimeTv;
    this.classMeetingTitleEt = classMeetingTitleEt;
    this.classMeetingTitleTv = classMeetingTitleTv;
    this.recyclerClassMeetingImage = recyclerClassMeetingImage;
    this.submitClassMeetingBtn = submitClassMeetingBtn;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, a given root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static AddClassMeetingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddClassMeetingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for its root view,
    // typed to the class the caller expects.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_class_meeting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddClassMeetingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddClassMeetingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root view has no parent and no layout parameters
    // from one until the caller adds it to a container.
    return ViewDataBinding.<AddClassMeetingActivityBinding>inflateInternal(inflater, R.layout.add_class_meeting_activity, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from add_class_meeting_activity, using the
   * default component.
   */
  public static AddClassMeetingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddClassMeetingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view; the cast assumes the view
    // came from this same layout.
    return (AddClassMeetingActivityBinding)bind(component, view, R.layout.add_class_meeting_activity);
  }
}
