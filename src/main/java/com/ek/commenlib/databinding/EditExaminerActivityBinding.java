/*
 * Binds the edit_examiner_activity layout to typed, final view references and offers static
 * factories that build that binding. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Each inflate sends this layout's id to
 * ViewDataBinding.inflateInternal, and each bind sends it to ViewDataBinding.bind, so the data
 * binding library picks the concrete subclass and builds the instance. Fields are set only once,
 * in the protected constructor, and are never reassigned.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class EditExaminerActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addExaminerSkill;

  @NonNull
  public final LinearLayout bianji;

  @NonNull
  public final TextView numEditExaminerTv;

  @NonNull
  public final RecyclerView recyclerEditExaminer;

  @NonNull
  public final MaterialButton submitExaminerSkill;

  /**
   * Holds the binding of the included title bar layout rather than a plain view, so the title
   * bar's own bindings are refreshed through this object.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleEditExaminer;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed slots the subclass
   * tracks; the concrete subclass passes 1, for the title bar.
   */
  protected EditExaminerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addExaminerSkill, LinearLayout bianji, TextView numEditExaminerTv,
      RecyclerView recyclerEditExaminer, MaterialButton submitExaminerSkill,
      TitlebarCommenLayoutBinding titleEditExaminer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExaminerSkill = addExaminerSkill;
    this.bianji = bianji;
    this.numEditExaminerTv = numEditExaminerTv;
    this.recyclerEditExaminer = recyclerEditExaminer;
    this.submitExaminerSkill = submitExaminerSkill;
    this.titleEditExaminer = titleEditExaminer;
  }

  @NonNull
  public static EditExaminerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditExaminerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated tree can take layout params from it, and with attachToRoot
    // true it is also added to root.
    return ViewDataBinding.<EditExaminerActivityBinding>inflateInternal(inflater, com.ek.commenlib.R.layout.edit_examiner_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditExaminerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditExaminerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // into a hierarchy.
    return ViewDataBinding.<EditExaminerActivityBinding>inflateInternal(inflater, com.ek.commenlib.R.layout.edit_examiner_activity, null, false, component);
  }

  public static EditExaminerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditExaminerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from edit_examiner_activity; the cast narrows
    // the library's generic result to this type.
    return (EditExaminerActivityBinding)bind(component, view, com.ek.commenlib.R.layout.edit_examiner_activity);
  }
}
