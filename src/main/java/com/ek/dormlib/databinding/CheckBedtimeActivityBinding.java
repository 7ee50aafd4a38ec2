/*
 * Holds typed references for the check_bedtime_activity layout, a list, a submit button and an
 * included base title bar, together with static factories that inflate or bind it. A subclass
 * passes the views to the protected constructor, which keeps them in final fields. Factories
 * without a component fetch DataBindingUtil's default one and delegate, and the delegates pass
 * R.layout.check_bedtime_activity to the ViewDataBinding helpers.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;

public abstract class CheckBedtimeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCheckBedtime;

  @NonNull
  public final MaterialButton submitCheckBedtimeBtn;

  /**
   * A nested binding for the included title bar rather than a single view.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleCheckBedtime;

  protected CheckBedtimeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerCheckBedtime, MaterialButton submitCheckBedtimeBtn,
      BaseTitlebarLayoutBinding titleCheckBedtime) {
    // The local field count sizes the base class's storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCheckBedtime = recyclerCheckBedtime;
    this.submitCheckBedtimeBtn = submitCheckBedtimeBtn;
    this.titleCheckBedtime = titleCheckBedtime;
  }

  @NonNull
  public static CheckBedtimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckBedtimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckBedtimeActivityBinding>inflateInternal(inflater, R.layout.check_bedtime_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CheckBedtimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which reaches the variant that passes no parent and
    // attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckBedtimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<CheckBedtimeActivityBinding>inflateInternal(inflater, R.layout.check_bedtime_activity, null, false, component);
  }

  public static CheckBedtimeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckBedtimeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view of this layout and casts it to this type.
    return (CheckBedtimeActivityBinding)bind(component, view, R.layout.check_bedtime_activity);
  }
}
