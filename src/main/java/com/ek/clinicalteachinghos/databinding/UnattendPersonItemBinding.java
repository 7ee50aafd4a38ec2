/*
 * Holds the typed view references for the unattend_person_item layout, plus one bindable variable,
 * stu, of type Person. A concrete subclass implements setStu, which stores the value that the
 * layout's expressions read; getStu returns the field as last set. An instance comes from the
 * inflate overloads or from the bind overloads, and each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its sibling. The protected constructor fills the
 * view fields once.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.databaselib.model.Person;

public abstract class UnattendPersonItemBinding extends ViewDataBinding {
  @NonNull
  public final View UnAttendContainer;

  @NonNull
  public final ImageView avatarReplyPerson;

  @NonNull
  public final View blankUnAttend;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view the group
   * references.
   */
  @NonNull
  public final Group evaluateScoreGroup;

  @NonNull
  public final TextView nameUnAttend;

  @NonNull
  public final TextView phoneUnAttend;

  @NonNull
  public final TextView reasonUnAttend;

  @NonNull
  public final TextView replyStatusUnAttend;

  @NonNull
  public final TextView replyTimeUnAttend;

  @NonNull
  public final View scoreLine;

  @NonNull
  public final TextView scoreStatusTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView typeUnAttend;

  @Bindable
  protected Person mStu;

  /**
   * _localFieldCount comes from the concrete subclass and sizes its table of observed fields.
   */
  protected UnattendPersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View UnAttendContainer, ImageView avatarReplyPerson, View blankUnAttend,
      Group evaluateScoreGroup, TextView nameUnAttend, TextView phoneUnAttend,
      TextView reasonUnAttend, TextView replyStatusUnAttend, TextView replyTimeUnAttend,
      View scoreLine, TextView scoreStatusTv, TextView scoreTv, TextView typeUnAttend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UnAttendContainer = UnAttendContainer;
    this.avatarReplyPerson = avatarReplyPerson;
    this.blankUnAttend = blankUnAttend;
    this.evaluateScoreGroup = evaluateScoreGroup;
    this.nameUnAttend = nameUnAttend;
    this.phoneUnAttend = phoneUnAttend;
    this.reasonUnAttend = reasonUnAttend;
    this.replyStatusUnAttend = replyStatusUnAttend;
    this.replyTimeUnAttend = replyTimeUnAttend;
    this.scoreLine = scoreLine;
    this.scoreStatusTv = scoreStatusTv;
    this.scoreTv = scoreTv;
    this.typeUnAttend = typeUnAttend;
  }

  /**
   * Implementations store stu and schedule a rebind so that the views reading it update. Passing
   * null is allowed by the annotation.
   */
  public abstract void setStu(@Nullable Person stu);

  @Nullable
  public Person getStu() {
    return mStu;
  }

  @NonNull
  public static UnattendPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. With attachToRoot false, as is typical for list rows,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.unattend_person_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UnattendPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this abstract type for
    // R.layout.unattend_person_item.
    return ViewDataBinding.<UnattendPersonItemBinding>inflateInternal(inflater, R.layout.unattend_person_item, root, attachToRoot, component);
  }

  @NonNull
  public static UnattendPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.unattend_person_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UnattendPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnattendPersonItemBinding>inflateInternal(inflater, R.layout.unattend_person_item, null, false, component);
  }

  public static UnattendPersonItemBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component. The view must have been inflated from
    // unattend_person_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UnattendPersonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for view under this layout id and casts it to this type.
    return (UnattendPersonItemBinding)bind(component, view, R.layout.unattend_person_item);
  }
}
