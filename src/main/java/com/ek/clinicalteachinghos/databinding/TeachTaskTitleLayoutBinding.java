/*
 * Abstract data-binding class for the teach_task_title_layout layout. It holds one final reference
 * per exposed view and two bindable variables, a TeachingTaskBean item and a DataUtils2xml helper,
 * whose setters a concrete subclass must supply. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). A caller
 * gets an instance from inflate or bind, then calls setItem so the subclass can write the item's
 * fields into the text views.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.clinicalteachinghos.utils.DataUtils2xml;

public abstract class TeachTaskTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressCaseTalkDetailTv;

  @NonNull
  public final Group addressGroupActivityDetail;

  @NonNull
  public final TextView addressTitleCaseTalkDetailTv;

  @NonNull
  public final TextView approvePreStuCaseTv;

  @NonNull
  public final Group approveStuCaseGroup;

  @NonNull
  public final TextView approveStuCaseTalkDetailTv;

  @NonNull
  public final View caseInfoBottomLine;

  @NonNull
  public final TextView completeStuCaseTalkDetailTv;

  @NonNull
  public final TextView dateCaseTalkDetailTv;

  @NonNull
  public final TextView endTimeCaseTalkTv;

  @NonNull
  public final Group endTimeGroup;

  @NonNull
  public final TextView endTimeTitleTv;

  @NonNull
  public final TextView qrCodePerCaseTalkDetailTv;

  @NonNull
  public final TextView qrCodePersonTeachTv;

  @NonNull
  public final TextView recordTeachTaskTv;

  @NonNull
  public final Group reportGroup;

  @NonNull
  public final TextView reportPerPreCaseTalkTv;

  @NonNull
  public final TextView reportStuCaseTalkDetailTv;

  @NonNull
  public final TextView startTimeTitleTv;

  @NonNull
  public final TextView taskStatusCaseTalkItem;

  @NonNull
  public final TextView teacherCaseTalkDetailTv;

  @NonNull
  public final TextView teacherPreCaseDetailTv;

  @NonNull
  public final TextView timeCaseTalkDetailTv;

  @NonNull
  public final TextView timeTimeActivityDetailTv;

  @NonNull
  public final TextView titleCaseTalkDetailTv;

  /**
   * Task shown by the layout. The subclass's setItem writes it, getItem returns it, and the
   * subclass reads it during each rebind. It is null until set.
   */
  @Bindable
  protected TeachingTaskBean mItem;

  /**
   * Second bindable variable. getDataUtil returns whatever setDataUtil last stored, or null before
   * any call.
   */
  @Bindable
  protected DataUtils2xml mDataUtil;

  /**
   * Views arrive in the same order as the fields above. A subclass must pass them in exactly this
   * order. Most of them share the type TextView, so a swapped argument would still compile but
   * would show text in the wrong view. _localFieldCount is forwarded to ViewDataBinding for
   * observed fields.
   */
  protected TeachTaskTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressCaseTalkDetailTv, Group addressGroupActivityDetail,
      TextView addressTitleCaseTalkDetailTv, TextView approvePreStuCaseTv,
      Group approveStuCaseGroup, TextView approveStuCaseTalkDetailTv, View caseInfoBottomLine,
      TextView completeStuCaseTalkDetailTv, TextView dateCaseTalkDetailTv,
      TextView endTimeCaseTalkTv, Group endTimeGroup, TextView endTimeTitleTv,
      TextView qrCodePerCaseTalkDetailTv, TextView qrCodePersonTeachTv, TextView recordTeachTaskTv,
      Group reportGroup, TextView reportPerPreCaseTalkTv, TextView reportStuCaseTalkDetailTv,
      TextView startTimeTitleTv, TextView taskStatusCaseTalkItem, TextView teacherCaseTalkDetailTv,
      TextView teacherPreCaseDetailTv, TextView timeCaseTalkDetailTv,
      TextView timeTimeActivityDetailTv, TextView titleCaseTalkDetailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCaseTalkDetailTv = addressCaseTalkDetailTv;
    this.addressGroupActivityDetail = addressGroupActivityDetail;
    this.addressTitleCaseTalkDetailTv = addressTitleCaseTalkDetailTv;
    this.approvePreStuCaseTv = approvePreStuCaseTv;
    this.approveStuCaseGroup = approveStuCaseGroup;
    this.approveStuCaseTalkDetailTv = approveStuCaseTalkDetailTv;
    this.caseInfoBottomLine = caseInfoBottomLine;
    this.completeStuCaseTalkDetailTv = completeStuCaseTalkDetailTv;
    this.dateCaseTalkDetailTv = dateCaseTalkDetailTv;
    this.endTimeCaseTalkTv = endTimeCaseTalkTv;
    this.endTimeGroup = endTimeGroup;
    this.endTimeTitleTv = endTimeTitleTv;
    this.qrCodePerCaseTalkDetailTv = qrCodePerCaseTalkDetailTv;
    this.qrCodePersonTeachTv = qrCodePersonTeachTv;
    this.recordTeachTaskTv = recordTeachTaskTv;
    this.reportGroup = reportGroup;
    this.reportPerPreCaseTalkTv = reportPerPreCaseTalkTv;
    this.reportStuCaseTalkDetailTv = reportStuCaseTalkDetailTv;
    this.startTimeTitleTv = startTimeTitleTv;
    this.taskStatusCaseTalkItem = taskStatusCaseTalkItem;
    this.teacherCaseTalkDetailTv = teacherCaseTalkDetailTv;
    this.teacherPreCaseDetailTv = teacherPreCaseDetailTv;
    this.timeCaseTalkDetailTv = timeCaseTalkDetailTv;
    this.timeTimeActivityDetailTv = timeTimeActivityDetailTv;
    this.titleCaseTalkDetailTv = titleCaseTalkDetailTv;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is accepted. In the subclass, a
   * null item leaves the plain fields with null text, and the formatted ones become literal
   * strings such as "null null".
   */
  public abstract void setItem(@Nullable TeachingTaskBean item);

  @Nullable
  public TeachingTaskBean getItem() {
    return mItem;
  }

  public abstract void setDataUtil(@Nullable DataUtils2xml dataUtil);

  @Nullable
  public DataUtils2xml getDataUtil() {
    return mDataUtil;
  }

  /**
   * With attachToParent true, the inflated root is added to parent. With false, parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static TeachTaskTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout id and returns the binding typed as this class. component may be null.
   */
  @NonNull
  @Deprecated
  public static TeachTaskTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TeachTaskTitleLayoutBinding>inflateInternal(inflater, R.layout.teach_task_title_layout, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and attachToParent false. The root's layout_ attributes therefore have
   * no parent to be measured against until the caller adds the root somewhere.
   */
  @NonNull
  public static TeachTaskTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachTaskTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeachTaskTitleLayoutBinding>inflateInternal(inflater, R.layout.teach_task_title_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the overload below assumes the view came
   * from teach_task_title_layout.
   */
  public static TeachTaskTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachTaskTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TeachTaskTitleLayoutBinding)bind(component, view, R.layout.teach_task_title_layout);
  }
}
