/*
 * Data binding base for the supervisor_daily_activity layout. It exposes a MaterialButton, a
 * divider View, two TextViews, a QuarterSelectView, a TabLayout, a ViewPager2, and the title bar
 * as an included binding. It declares no bindable variables, so every view is reached through
 * these final fields. Instances come from the inflate overloads or from bind, which all resolve
 * through ViewDataBinding with R.layout.supervisor_daily_activity. Overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.widget.QuarterSelectView;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the supervisor_daily_activity layout (日常工作督导); SupervisorDailyActivityBindingImpl extends it.
 */
public abstract class SupervisorDailyActivityBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton goSupervisorBtn;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView mySupRecordTv;

    @NonNull
    public final TextView onlyUncompletedTv;

    @NonNull
    public final QuarterSelectView quarterSelectView;

    @NonNull
    public final TabLayout tabDailySupervisor;

    @NonNull
    public final TitlebarCommenLayoutBinding titleBar;

    @NonNull
    public final ViewPager2 viewPagerDailySupervisor;

    /**
     * Views arrive already looked up from the inflated layout, in parameter order, and are stored
     * once in final fields. _localFieldCount sizes the observed-field tracking in ViewDataBinding.
     */
    protected SupervisorDailyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton goSupervisorBtn
            , View line1
            , TextView mySupRecordTv
            , TextView onlyUncompletedTv
            , QuarterSelectView quarterSelectView
            , TabLayout tabDailySupervisor
            , TitlebarCommenLayoutBinding titleBar
            , ViewPager2 viewPagerDailySupervisor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goSupervisorBtn = goSupervisorBtn;
        this.line1 = line1;
        this.mySupRecordTv = mySupRecordTv;
        this.onlyUncompletedTv = onlyUncompletedTv;
        this.quarterSelectView = quarterSelectView;
        this.tabDailySupervisor = tabDailySupervisor;
        this.titleBar = titleBar;
        this.viewPagerDailySupervisor = viewPagerDailySupervisor;
    }

    @NonNull
    public static SupervisorDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The parent supplies layout params even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupervisorDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates supervisor_daily_activity and casts the binding it gets back to
        // this type.
        return ViewDataBinding.<SupervisorDailyActivityBinding>inflateInternal(inflater, R.layout.supervisor_daily_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SupervisorDailyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view comes back detached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupervisorDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null root and false attachToRoot, so the result matches the single-argument
        // inflate apart from the chosen component.
        return ViewDataBinding.<SupervisorDailyActivityBinding>inflateInternal(inflater, R.layout.supervisor_daily_activity, null, false, component);
    }

    public static SupervisorDailyActivityBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SupervisorDailyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a supervisor_daily_activity layout, because the result is
        // cast to this type.
        return (SupervisorDailyActivityBinding)bind(component, view, R.layout.supervisor_daily_activity);
    }
}
