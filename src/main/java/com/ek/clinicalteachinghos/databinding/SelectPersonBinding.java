/*
 * Typed view holder for the select_person layout, built on the data binding library's
 * ViewDataBinding. The static inflate and bind methods all resolve to R.layout.select_person. The
 * library then picks the concrete subclass, and this type only exposes that layout's views as
 * final fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * The title bar is held as a nested BaseTitlebarLayoutBinding rather than a plain view, so its
 * children are reached through that binding.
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

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SelectPersonBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addPersonFBtn;

  @NonNull
  public final RecyclerView recyclerPersonList;

  @NonNull
  public final RecyclerView recyclerPersonType;

  @NonNull
  public final TextView selectPersonNumTv;

  @NonNull
  public final MaterialButton submitSelectPerson;

  /**
   * Binding of an included layout rather than a view; SelectPersonBindingImpl registers it as a
   * contained binding so invalidation and rebinds cascade into it.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBarSelectPerson;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks (SelectPersonBindingImpl
   * passes 1, for the title bar). The view arguments come from the subclass's bindings array, so
   * their order must match its casts.
   */
  protected SelectPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addPersonFBtn, RecyclerView recyclerPersonList,
      RecyclerView recyclerPersonType, TextView selectPersonNumTv,
      MaterialButton submitSelectPerson, BaseTitlebarLayoutBinding titleBarSelectPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPersonFBtn = addPersonFBtn;
    this.recyclerPersonList = recyclerPersonList;
    this.recyclerPersonType = recyclerPersonType;
    this.selectPersonNumTv = selectPersonNumTv;
    this.submitSelectPerson = submitSelectPerson;
    this.titleBarSelectPerson = titleBarSelectPerson;
  }

  @NonNull
  public static SelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectPersonBinding>inflateInternal(inflater, R.layout.select_person, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the inflated root gets no parent layout
    // params.
    return ViewDataBinding.<SelectPersonBinding>inflateInternal(inflater, R.layout.select_person, null, false, component);
  }

  public static SelectPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a select_person layout for the cast to hold.
    return (SelectPersonBinding)bind(component, view, R.layout.select_person);
  }
}
