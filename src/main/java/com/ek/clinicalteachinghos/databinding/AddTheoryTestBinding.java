/*
 * Holds typed references to every view in the add_theory_test layout and offers static factories
 * that inflate that layout or attach to an existing view inflated from it. The factories delegate
 * to ViewDataBinding.inflateInternal or bind with the layout id, which produce the concrete
 * subclass that locates the views. The constructor copies each view into a public final field and
 * does nothing else. The fields mix TextViews, EditTexts, a Button, an image view, a Guideline,
 * ConstraintLayout Groups and an included title bar binding, and each keeps the exact widget type
 * so callers need no casts.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

/**
 * Abstract because finding the views is the subclass's job; callers work with this type and its
 * public fields.
 */
public abstract class AddTheoryTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressPreTheoryTestTv;

  /**
   * Typed as EditText, so callers can read and change its text directly; titleTheoryTestEt and
   * descTheoryTestEt are the other EditTexts.
   */
  @NonNull
  public final EditText addressTheoryTestEt;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * referenced views can be shown or hidden together. The other Group fields below work the same
   * way.
   */
  @NonNull
  public final Group attendPersonGroup;

  @NonNull
  public final TextView attendPersonPreTheoryTestTv;

  @NonNull
  public final TextView attendPersonTheoryTestTv;

  /**
   * Held as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View blankLine;

  /**
   * An AppCompatImageView rather than a TextView; callers that attach click handling reference it
   * by this type.
   */
  @NonNull
  public final AppCompatImageView closeWarningAddTheoryIv;

  @NonNull
  public final TextView deptPreTheoryTestTv;

  @NonNull
  public final TextView deptTheoryTestTv;

  @NonNull
  public final TextView descPreTheoryTestTv;

  @NonNull
  public final EditText descTheoryTestEt;

  @NonNull
  public final TextView endTimePreTheoryTestTv;

  @NonNull
  public final TextView endTimeTheoryTestTv;

  @NonNull
  public final TextView onLinePreTheoryTestTv;

  @NonNull
  public final TextView onLineTheoryTestTv;

  @NonNull
  public final TextView startTimePreTheoryTestTv;

  @NonNull
  public final TextView startTimeTheoryTestTv;

  /**
   * The only Button in this layout.
   */
  @NonNull
  public final Button submitTheoryTestBtn;

  /**
   * A Guideline only positions other views inside ConstraintLayout and is never drawn.
   */
  @NonNull
  public final Guideline tabLineTheoryTest;

  @NonNull
  public final TextView taskPreTheoryTestTv;

  @NonNull
  public final TextView taskTheoryTestTv;

  @NonNull
  public final Group teacherGroup;

  @NonNull
  public final TextView teacherPreTheoryTestTv;

  @NonNull
  public final TextView teacherTheoryTestTv;

  @NonNull
  public final Group testTaskGroup;

  @NonNull
  public final Group timeGroup;

  /**
   * A nested binding, not a view: the views of the included title bar are reached through its own
   * fields.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  @NonNull
  public final TextView titlePreTheoryTestTv;

  @NonNull
  public final EditText titleTheoryTestEt;

  @NonNull
  public final TextView typePreTheoryTestTv;

  @NonNull
  public final TextView typeTheoryTestTv;

  @NonNull
  public final TextView warningAddTheoryTv;

  @NonNull
  public final Group warningGroup;

  /**
   * The parameters follow field-name order, while the subclass takes them from numbered slots, so
   * adding a view means adding it here, in the field list and in the subclass call at the same
   * position. Two parameters of the same type passed in the wrong order would silently swap fields
   * without any cast error.
   */
  protected AddTheoryTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressPreTheoryTestTv, EditText addressTheoryTestEt, Group attendPersonGroup,
      TextView attendPersonPreTheoryTestTv, TextView attendPersonTheoryTestTv, View blankLine,
      AppCompatImageView closeWarningAddTheoryIv, TextView deptPreTheoryTestTv,
      TextView deptTheoryTestTv, TextView descPreTheoryTestTv, EditText descTheoryTestEt,
      TextView endTimePreTheoryTestTv, TextView endTimeTheoryTestTv,
      TextView onLinePreTheoryTestTv, TextView onLineTheoryTestTv,
      TextView startTimePreTheoryTestTv, TextView startTimeTheoryTestTv,
      Button submitTheoryTestBtn, Guideline tabLineTheoryTest, TextView taskPreTheoryTestTv,
      TextView taskTheoryTestTv, Group teacherGroup, TextView teacherPreTheoryTestTv,
      TextView teacherTheoryTestTv, Group testTaskGroup, Group timeGroup,
      BaseTitlebarLayoutBinding titleBar, TextView titlePreTheoryTestTv,
      EditText titleTheoryTestEt, TextView typePreTheoryTestTv, TextView typeTheoryTestTv,
      TextView warningAddTheoryTv, Group warningGroup) {
    // _localFieldCount sizes the observed-field tracking in ViewDataBinding; the subclass passes
    // 1, for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPreTheoryTestTv = addressPreTheoryTestTv;
    this.addressTheoryTestEt = addressTheoryTestEt;
    this.attendPersonGroup = attendPersonGroup;
    this.attendPersonPreTheoryTestTv = attendPersonPreTheoryTestTv;
    this.attendPersonTheoryTestTv = attendPersonTheoryTestTv;
    this.blankLine = blankLine;
    this.closeWarningAddTheoryIv = closeWarningAddTheoryIv;
    this.deptPreTheoryTestTv = deptPreTheoryTestTv;
    this.deptTheoryTestTv = deptTheoryTestTv;
    this.descPreTheoryTestTv = descPreTheoryTestTv;
    this.descTheoryTestEt = descTheoryTestEt;
    this.endTimePreTheoryTestTv = endTimePreTheoryTestTv;
    this.endTimeTheoryTestTv = endTimeTheoryTestTv;
    this.onLinePreTheoryTestTv = onLinePreTheoryTestTv;
    this.onLineTheoryTestTv = onLineTheoryTestTv;
    this.startTimePreTheoryTestTv = startTimePreTheoryTestTv;
    this.startTimeTheoryTestTv = startTimeTheoryTestTv;
    this.submitTheoryTestBtn = submitTheoryTestBtn;
    this.tabLineTheoryTest = tabLineTheoryTest;
    this.taskPreTheoryTestTv = taskPreTheoryTestTv;
    this.taskTheoryTestTv = taskTheoryTestTv;
    this.teacherGroup = teacherGroup;
    this.teacherPreTheoryTestTv = teacherPreTheoryTestTv;
    this.teacherTheoryTestTv = teacherTheoryTestTv;
    this.testTaskGroup = testTaskGroup;
    this.timeGroup = timeGroup;
    this.titleBar = titleBar;
    this.titlePreTheoryTestTv = titlePreTheoryTestTv;
    this.titleTheoryTestEt = titleTheoryTestEt;
    this.typePreTheoryTestTv = typePreTheoryTestTv;
    this.typeTheoryTestTv = typeTheoryTestTv;
    this.warningAddTheoryTv = warningAddTheoryTv;
    this.warningGroup = warningGroup;
  }

  @NonNull
  public static AddTheoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTheoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root immediately; a null root means no
    // parent layout params are applied.
    return ViewDataBinding.<AddTheoryTestBinding>inflateInternal(inflater, R.layout.add_theory_test, root, attachToRoot, component);
  }

  @NonNull
  public static AddTheoryTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, as the two-argument variant below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTheoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the caller adds the returned root, for example as a dialog or activity
    // content view.
    return ViewDataBinding.<AddTheoryTestBinding>inflateInternal(inflater, R.layout.add_theory_test, null, false, component);
  }

  public static AddTheoryTestBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTheoryTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view inflated from this layout, since the lookup
    // uses this layout id and the result is cast to this type.
    return (AddTheoryTestBinding)bind(component, view, R.layout.add_theory_test);
  }
}
