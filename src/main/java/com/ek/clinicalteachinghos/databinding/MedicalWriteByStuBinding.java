/*
 * Binds a screen layout made of a description text, a swipe-to-refresh container, a list and an
 * included title bar whose own binding type comes from the commenlib module. It has no bindable
 * variables. Callers use the exposed views and the nested title-bar binding directly. They obtain
 * an instance through the static inflate or bind factories, which pass this layout's resource id
 * to ViewDataBinding.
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
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;

/**
 * Each field is set once, from the views the subclass located.
 */
public abstract class MedicalWriteByStuBinding extends ViewDataBinding {
  @NonNull
  public final TextView descMedicalByStuTv;

  @NonNull
  public final RecyclerView recyclerMedicalStu;

  @NonNull
  public final SwipeRefreshLayout swipeMedicalStu;

  /**
   * The title bar is held as its own binding rather than a View, so its views are reached through
   * this object; the subclass links it as a nested binding.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleMedicalStu;

  /**
   * The subclass passes a local field count of 1, which counts the nested title-bar binding as the
   * one observed field.
   */
  protected MedicalWriteByStuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descMedicalByStuTv, RecyclerView recyclerMedicalStu,
      SwipeRefreshLayout swipeMedicalStu, TitlebarCommenLayoutBinding titleMedicalStu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descMedicalByStuTv = descMedicalByStuTv;
    this.recyclerMedicalStu = recyclerMedicalStu;
    this.swipeMedicalStu = swipeMedicalStu;
    this.titleMedicalStu = titleMedicalStu;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root, or root only supplies layout
   * parameters.
   */
  @NonNull
  public static MedicalWriteByStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalWriteByStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicalWriteByStuBinding>inflateInternal(inflater, R.layout.medical_write_by_stu, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static MedicalWriteByStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalWriteByStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MedicalWriteByStuBinding>inflateInternal(inflater, R.layout.medical_write_by_stu, null, false, component);
  }

  /**
   * Wraps a view already inflated from medical_write_by_stu, using the default binding component.
   */
  @NonNull
  public static MedicalWriteByStuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalWriteByStuBinding bind(@NonNull View view, @Nullable Object component) {
    return (MedicalWriteByStuBinding)bind(component, view, R.layout.medical_write_by_stu);
  }
}
