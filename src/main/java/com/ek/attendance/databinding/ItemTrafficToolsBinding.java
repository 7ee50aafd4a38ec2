/*
 * Holds direct references to the views of the item_traffic_tools layout, so callers can read and
 * fill them without id lookups. Instances come from the static inflate methods, which build a
 * fresh tree from that layout, or from bind, which wraps an existing one. Overloads without a
 * component argument supply the default component and delegate to the ones that take it. The
 * protected constructor stores the views a subclass finds into final fields, each assigned once.
 */
package com.ek.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.attendance.R;

public abstract class ItemTrafficToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeTipTv;

  @NonNull
  public final TextView trafficDeleteTv;

  @NonNull
  public final View trafficLine1;

  @NonNull
  public final View trafficLine2;

  @NonNull
  public final View trafficLine3;

  @NonNull
  public final TextView trafficTitleTv;

  @NonNull
  public final TextView trafficToolTv;

  /**
   * The only editable view in this binding; its text holds whatever the user typed.
   */
  @NonNull
  public final EditText trafficTrainNumEt;

  @NonNull
  public final TextView trafficTrainNumTitleTv;

  /**
   * Views arrive in the alphabetical order of the fields. So the plain View fields trafficLine1 to
   * trafficLine3 sit third to fifth among the views, wherever they appear in the layout.
   */
  protected ItemTrafficToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeTipTv, TextView trafficDeleteTv, View trafficLine1, View trafficLine2,
      View trafficLine3, TextView trafficTitleTv, TextView trafficToolTv,
      EditText trafficTrainNumEt, TextView trafficTrainNumTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeTipTv = completeTipTv;
    this.trafficDeleteTv = trafficDeleteTv;
    this.trafficLine1 = trafficLine1;
    this.trafficLine2 = trafficLine2;
    this.trafficLine3 = trafficLine3;
    this.trafficTitleTv = trafficTitleTv;
    this.trafficToolTv = trafficToolTv;
    this.trafficTrainNumEt = trafficTrainNumEt;
    this.trafficTrainNumTitleTv = trafficTrainNumTitleTv;
  }

  /**
   * With attachToRoot false, root still provides layout parameters while the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemTrafficToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrafficToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficToolsBinding>inflateInternal(inflater, R.layout.item_traffic_tools, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until the view is added
   * to one.
   */
  @NonNull
  public static ItemTrafficToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrafficToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficToolsBinding>inflateInternal(inflater, R.layout.item_traffic_tools, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_traffic_tools, using the default component.
   */
  public static ItemTrafficToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrafficToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrafficToolsBinding)bind(component, view, R.layout.item_traffic_tools);
  }
}
