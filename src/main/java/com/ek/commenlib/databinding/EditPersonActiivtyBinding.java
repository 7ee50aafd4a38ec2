/*
 * Binds the edit_person_actiivty layout to typed, final references for its buttons, text views,
 * input field, chip group, recycler, two constraint groups and an included title bar. The
 * no-component overloads pass DataBindingUtil.getDefaultComponent(), and the overloads that take a
 * component send this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which build the concrete subclass. Every field is set once in the protected constructor, in the
 * order its parameters are declared.
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class EditPersonActiivtyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteEditPersonBtn;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all of the views it
   * references together.
   */
  @NonNull
  public final Group multiEditPersonGroup;

  @NonNull
  public final TextView multiPersonApproveTv;

  @NonNull
  public final TextView multiPersonPreApproveTv;

  /**
   * A Material ChipGroup, which holds the chips shown in this part of the form.
   */
  @NonNull
  public final ChipGroup personApproveChipGroup;

  @NonNull
  public final TextView personTitleEditPerApproTv;

  @NonNull
  public final RecyclerView recyclerEditPerson;

  /**
   * A second ConstraintLayout Group, separate from multiEditPersonGroup, so each set of referenced
   * views can be shown or hidden on its own.
   */
  @NonNull
  public final Group roleEditPersonGroup;

  @NonNull
  public final TextView rolePersonApproveTv;

  @NonNull
  public final TextView selectRolePreApproveTv;

  @NonNull
  public final MaterialButton submitEditPersonBtn;

  /**
   * Holds the binding of the included title bar layout, whose bindings are refreshed through this
   * object.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleEditPer;

  /**
   * The only editable input field in this binding.
   */
  @NonNull
  public final EditText typeEditPerApproEt;

  @NonNull
  public final TextView typeTitleEditPerApproTv;

  /**
   * The subclass must pass the views in exactly this parameter order; two adjacent arguments of
   * the same type, such as the TextViews, would still compile if swapped, but the fields would
   * then be wrong.
   */
  protected EditPersonActiivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton deleteEditPersonBtn, Group multiEditPersonGroup, TextView multiPersonApproveTv,
      TextView multiPersonPreApproveTv, ChipGroup personApproveChipGroup,
      TextView personTitleEditPerApproTv, RecyclerView recyclerEditPerson,
      Group roleEditPersonGroup, TextView rolePersonApproveTv, TextView selectRolePreApproveTv,
      MaterialButton submitEditPersonBtn, TitlebarCommenLayoutBinding titleEditPer,
      EditText typeEditPerApproEt, TextView typeTitleEditPerApproTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteEditPersonBtn = deleteEditPersonBtn;
    this.multiEditPersonGroup = multiEditPersonGroup;
    this.multiPersonApproveTv = multiPersonApproveTv;
    this.multiPersonPreApproveTv = multiPersonPreApproveTv;
    this.personApproveChipGroup = personApproveChipGroup;
    this.personTitleEditPerApproTv = personTitleEditPerApproTv;
    this.recyclerEditPerson = recyclerEditPerson;
    this.roleEditPersonGroup = roleEditPersonGroup;
    this.rolePersonApproveTv = rolePersonApproveTv;
    this.selectRolePreApproveTv = selectRolePreApproveTv;
    this.submitEditPersonBtn = submitEditPersonBtn;
    this.titleEditPer = titleEditPer;
    this.typeEditPerApproEt = typeEditPerApproEt;
    this.typeTitleEditPerApproTv = typeTitleEditPerApproTv;
  }

  @NonNull
  public static EditPersonActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPersonActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the tree can take layout params from it, and with attachToRoot true it
    // is also added to root.
    return ViewDataBinding.<EditPersonActiivtyBinding>inflateInternal(inflater, com.ek.commenlib.R.layout.edit_person_actiivty, root, attachToRoot, component);
  }

  @NonNull
  public static EditPersonActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPersonActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<EditPersonActiivtyBinding>inflateInternal(inflater, com.ek.commenlib.R.layout.edit_person_actiivty, null, false, component);
  }

  public static EditPersonActiivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPersonActiivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from edit_person_actiivty; the cast narrows
    // the library's generic result to this type.
    return (EditPersonActiivtyBinding)bind(component, view, com.ek.commenlib.R.layout.edit_person_actiivty);
  }
}
