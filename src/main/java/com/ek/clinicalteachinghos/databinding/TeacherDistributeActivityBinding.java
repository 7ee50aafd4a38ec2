/*
 * Abstract binding for the teacher_distribute_activity layout. It exposes a RecyclerView list, a
 * SwipeRefreshLayout, a submit MaterialButton and two text views, plus nested bindings for a
 * search box and a title bar from the commenlib module. It declares no bindable variables, so
 * callers drive the views directly through these fields. The static inflate overloads build
 * R.layout.teacher_distribute_activity through inflateInternal, and bind wraps an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.google.android.material.button.MaterialButton;

public abstract class TeacherDistributeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerTeaDistribute;

  /**
   * This is the binding of an included layout, not a view. Its own fields reach the search box
   * views inside it.
   */
  @NonNull
  public final SearchInputboxLayoutBinding searchTeaDistri;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView selectedPersonNameTv;

  @NonNull
  public final MaterialButton submitTeaDistriBtn;

  @NonNull
  public final SwipeRefreshLayout swipeTeachDistri;

  /**
   * Also an included layout's binding, whose fields hold the title bar views.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarTeaDistri;

  /**
   * A subclass must pass the views in this parameter order. selectText and selectedPersonNameTv
   * share the type TextView, so swapping them would compile but mix up the two views.
   */
  protected TeacherDistributeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerTeaDistribute,
      SearchInputboxLayoutBinding searchTeaDistri, TextView selectText, TextView selectedPersonNameTv,
      MaterialButton submitTeaDistriBtn, SwipeRefreshLayout swipeTeachDistri,
      TitlebarCommenLayoutBinding titleBarTeaDistri) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTeaDistribute = recyclerTeaDistribute;
    this.searchTeaDistri = searchTeaDistri;
    this.selectText = selectText;
    this.selectedPersonNameTv = selectedPersonNameTv;
    this.submitTeaDistriBtn = submitTeaDistriBtn;
    this.swipeTeachDistri = swipeTeachDistri;
    this.titleBarTeaDistri = titleBarTeaDistri;
  }

  /**
   * With attachToParent true, the inflated root is added to parent.
   */
  @NonNull
  public static TeacherDistributeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherDistributeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TeacherDistributeActivityBinding>inflateInternal(inflater, R.layout.teacher_distribute_activity, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root, for example as an activity's
   * content view.
   */
  @NonNull
  public static TeacherDistributeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherDistributeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherDistributeActivityBinding>inflateInternal(inflater, R.layout.teacher_distribute_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the overload below assumes it came from
   * teacher_distribute_activity.
   */
  public static TeacherDistributeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherDistributeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TeacherDistributeActivityBinding)bind(component, view, R.layout.teacher_distribute_activity);
  }
}
