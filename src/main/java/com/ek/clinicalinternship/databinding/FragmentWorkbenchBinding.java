/*
 * Declares typed view fields for the fragment_workbench layout: a swipe container, an included
 * title bar binding, several LinearLayout sections, the RecyclerViews used inside them, and one
 * plain View. The constructor only stores the references the subclass hands in. The static inflate
 * and bind overloads all go through ViewDataBinding with R.layout.fragment_workbench, and those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ek.clinicalinternship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.clinicalinternship.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public abstract class FragmentWorkbenchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attendanceContainerLL;

  @NonNull
  public final RecyclerView attendanceRecycler;

  @NonNull
  public final RecyclerView infoManagerRecycler;

  @NonNull
  public final RecyclerView myWorkRecycler;

  @NonNull
  public final LinearLayout myselfContainer;

  @NonNull
  public final RecyclerView otherMenuRecycler;

  @NonNull
  public final LinearLayout otherMenuWorkbench;

  @NonNull
  public final LinearLayout personManagerLL;

  @NonNull
  public final RecyclerView personManagerRecycler;

  @NonNull
  public final RecyclerView skillTestRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeWorkbench;

  @NonNull
  public final View teachActivityBlank;

  @NonNull
  public final LinearLayout teachActivityLL;

  @NonNull
  public final RecyclerView teachEvaluationRecycler;

  /**
   * This holds the binding of the included title bar layout rather than a view; its views are
   * reached through that binding.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final RecyclerView workbenchRecycler;

  /**
   * Parameters are listed in field-name order, and the subclass must pass its casts in exactly
   * this order. Because many neighbouring parameters are RecyclerViews, swapping two of them would
   * still compile but would assign the wrong view to each field.
   */
  protected FragmentWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attendanceContainerLL, RecyclerView attendanceRecycler,
      RecyclerView infoManagerRecycler, RecyclerView myWorkRecycler, LinearLayout myselfContainer,
      RecyclerView otherMenuRecycler, LinearLayout otherMenuWorkbench,
      LinearLayout personManagerLL, RecyclerView personManagerRecycler,
      RecyclerView skillTestRecycler, SwipeRefreshLayout swipeWorkbench,
      View teachActivityBlank, LinearLayout teachActivityLL,
      RecyclerView teachEvaluationRecycler, BaseTitlebarLayoutBinding titleBar,
      RecyclerView workbenchRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceContainerLL = attendanceContainerLL;
    this.attendanceRecycler = attendanceRecycler;
    this.infoManagerRecycler = infoManagerRecycler;
    this.myWorkRecycler = myWorkRecycler;
    this.myselfContainer = myselfContainer;
    this.otherMenuRecycler = otherMenuRecycler;
    this.otherMenuWorkbench = otherMenuWorkbench;
    this.personManagerLL = personManagerLL;
    this.personManagerRecycler = personManagerRecycler;
    this.skillTestRecycler = skillTestRecycler;
    this.swipeWorkbench = swipeWorkbench;
    this.teachActivityBlank = teachActivityBlank;
    this.teachActivityLL = teachActivityLL;
    this.teachEvaluationRecycler = teachEvaluationRecycler;
    this.titleBar = titleBar;
    this.workbenchRecycler = workbenchRecycler;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench, null, false, component);
  }

  public static FragmentWorkbenchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_workbench, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for view is not a
    // FragmentWorkbenchBinding.
    return (FragmentWorkbenchBinding)bind(component, view, R.layout.fragment_workbench);
  }
}
