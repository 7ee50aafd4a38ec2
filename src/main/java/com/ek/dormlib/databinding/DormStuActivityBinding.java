/*
 * Binding holder for the dorm_stu_activity layout, exposing three TextViews, a RecyclerView and
 * the binding of an included title-bar layout from commenlib. The static inflate and bind
 * overloads all pass R.layout.dorm_stu_activity to ViewDataBinding, and callers then use the
 * public fields directly.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;

public abstract class DormStuActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView dormNumDormStuTv;

  @NonNull
  public final TextView numDormStuTv;

  @NonNull
  public final RecyclerView recyclerDormStu;

  @NonNull
  public final TextView sexDormStuTv;

  /**
   * Binding of the included title bar rather than a plain view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleBarDormStu;

  /**
   * Subclasses pass the views already found in the inflated tree, and the included binding arrives
   * as a separate binding object stored alongside them.
   */
  protected DormStuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dormNumDormStuTv, TextView numDormStuTv, RecyclerView recyclerDormStu,
      TextView sexDormStuTv, TitlebarCommenLayoutBinding titleBarDormStu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dormNumDormStuTv = dormNumDormStuTv;
    this.numDormStuTv = numDormStuTv;
    this.recyclerDormStu = recyclerDormStu;
    this.sexDormStuTv = sexDormStuTv;
    this.titleBarDormStu = titleBarDormStu;
  }

  @NonNull
  public static DormStuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DormStuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<DormStuActivityBinding>inflateInternal(inflater, R.layout.dorm_stu_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DormStuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DormStuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DormStuActivityBinding>inflateInternal(inflater, R.layout.dorm_stu_activity, null, false, component);
  }

  public static DormStuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already-inflated view with the given component, and the non-deprecated overload
   * passes the default one.
   */
  @Deprecated
  public static DormStuActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DormStuActivityBinding)bind(component, view, R.layout.dorm_stu_activity);
  }
}
