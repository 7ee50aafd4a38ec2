/*
 * Declares the binding for a page that combines four included layouts: a title bar, a theory-test
 * header, a skill-exam header and a record-content section. It holds no data variables of its own
 * and only exposes the child bindings. Static factories inflate the teach_record_theory layout or
 * attach to an already inflated view.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public abstract class TeachRecordTheoryBinding extends ViewDataBinding {
  @NonNull
  public final TheoryTestDetailHeaderBinding header;

  @NonNull
  public final TeachRecordContentLayoutBinding record;

  @NonNull
  public final SkillExamHeaderBinding skillExamHeader;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * Only subclasses call this constructor; the four child bindings are stored in final fields and
   * stay fixed.
   */
  protected TeachRecordTheoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TheoryTestDetailHeaderBinding header, TeachRecordContentLayoutBinding record,
      SkillExamHeaderBinding skillExamHeader, BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.record = record;
    this.skillExamHeader = skillExamHeader;
    this.titleBar = titleBar;
  }

  @NonNull
  public static TeachRecordTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachRecordTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated page joins root; if false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TeachRecordTheoryBinding>inflateInternal(inflater, R.layout.teach_record_theory, root, attachToRoot, component);
  }

  @NonNull
  public static TeachRecordTheoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachRecordTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the root view.
    return ViewDataBinding.<TeachRecordTheoryBinding>inflateInternal(inflater, R.layout.teach_record_theory, null, false, component);
  }

  @NonNull
  public static TeachRecordTheoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachRecordTheoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a teach_record_theory layout for the cast to hold.
    return (TeachRecordTheoryBinding)bind(component, view, R.layout.teach_record_theory);
  }
}
