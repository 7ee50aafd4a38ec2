/*
 * Exposes the views of the graduation_activity layout as typed fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The inflate and
 * bind overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies the concrete views
 * through the protected constructor.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.other.R;

public abstract class GraduationActivityBinding extends ViewDataBinding {
  /**
   * RecyclerView found in the layout by its id; set once at construction and never null
   * afterwards.
   */
  @NonNull
  public final RecyclerView recyclerGraduation;

  /**
   * Binding object of the included title bar layout, so that layout's views are reached through
   * this object rather than as direct fields here.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleGraduation;

  protected GraduationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerGraduation, BaseTitlebarLayoutBinding titleGraduation) {
    // The local field count tells the base class how many observable slots to track; the
    // implementation passes 1, which it uses for the included title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerGraduation = recyclerGraduation;
    this.titleGraduation = titleGraduation;
  }

  @NonNull
  public static GraduationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app registers one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.graduation_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GraduationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraduationActivityBinding>inflateInternal(inflater, R.layout.graduation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GraduationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.graduation_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GraduationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraduationActivityBinding>inflateInternal(inflater, R.layout.graduation_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from graduation_activity instead of inflating a new one.
   */
  public static GraduationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GraduationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding class to build for the view; the result is
    // then cast to this type.
    return (GraduationActivityBinding)bind(component, view, R.layout.graduation_activity);
  }
}
