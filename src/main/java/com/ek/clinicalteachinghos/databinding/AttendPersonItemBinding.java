/*
 * Binds one attendance-list row to a Person. The static inflate and bind factories build the row
 * from layout attend_person_item through ViewDataBinding and expose its six views as final fields.
 * The current Person is held in mStu. A concrete subclass implements setStu and writes the
 * person's fields into the text views, and getStu only reads back what setStu last stored. Inflate
 * or bind first, then call setStu so the views have data to show.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.databaselib.model.Person;

public abstract class AttendPersonItemBinding extends ViewDataBinding {
  @NonNull
  public final View attendContainer;

  @NonNull
  public final View blankAttend;

  @NonNull
  public final TextView nameAttend;

  @NonNull
  public final TextView phoneAttend;

  @NonNull
  public final TextView replyTimeAttend;

  @NonNull
  public final TextView typeAttend;

  /**
   * Written only through the subclass's setStu, and null is accepted; with null the name and phone
   * views get no text.
   */
  @Bindable
  protected Person mStu;

  protected AttendPersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View attendContainer, View blankAttend, TextView nameAttend, TextView phoneAttend,
      TextView replyTimeAttend, TextView typeAttend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendContainer = attendContainer;
    this.blankAttend = blankAttend;
    this.nameAttend = nameAttend;
    this.phoneAttend = phoneAttend;
    this.replyTimeAttend = replyTimeAttend;
    this.typeAttend = typeAttend;
  }

  public abstract void setStu(@Nullable Person stu);

  @Nullable
  public Person getStu() {
    return mStu;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned row is not yet added to it.
   */
  @NonNull
  public static AttendPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendPersonItemBinding>inflateInternal(inflater, R.layout.attend_person_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttendPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view carries no parent
   * layout parameters until something adds it.
   */
  @NonNull
  @Deprecated
  public static AttendPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendPersonItemBinding>inflateInternal(inflater, R.layout.attend_person_item, null, false, component);
  }

  public static AttendPersonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that was already inflated instead of inflating a new one; that view is
   * expected to be the root of attend_person_item.
   */
  @Deprecated
  public static AttendPersonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttendPersonItemBinding)bind(component, view, R.layout.attend_person_item);
  }
}
