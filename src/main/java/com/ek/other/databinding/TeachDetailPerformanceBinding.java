/*
 * Data binding base for the teach_detail_performance layout. It exposes four TextViews for date,
 * hours, position and title, a RecyclerView for the list, and the title bar as an included
 * binding. It declares no bindable variables, so callers work only with these final fields. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed to
 * R.layout.teach_detail_performance, and DataBindingUtil's default component is used when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;

/**
 * Binding for the teach_detail_performance layout (工作课时详情); TeachDetailPerformanceBindingImpl extends it.
 */
public abstract class TeachDetailPerformanceBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateDetailPerformanceTv;

    @NonNull
    public final TextView hoursDetailPerformanceTv;

    @NonNull
    public final TextView positionDetailPerformanceTv;

    @NonNull
    public final RecyclerView recyclerDetailPerformance;

    @NonNull
    public final TitlebarCommenLayoutBinding titleDetailPerformance;

    @NonNull
    public final TextView titleDetailPerformanceTv;

    /**
     * Each view is passed in already resolved from the inflated layout and kept in a final field.
     * _localFieldCount tells ViewDataBinding how many observed local fields to track.
     */
    protected TeachDetailPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dateDetailPerformanceTv
            , TextView hoursDetailPerformanceTv
            , TextView positionDetailPerformanceTv
            , RecyclerView recyclerDetailPerformance
            , TitlebarCommenLayoutBinding titleDetailPerformance
            , TextView titleDetailPerformanceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateDetailPerformanceTv = dateDetailPerformanceTv;
        this.hoursDetailPerformanceTv = hoursDetailPerformanceTv;
        this.positionDetailPerformanceTv = positionDetailPerformanceTv;
        this.recyclerDetailPerformance = recyclerDetailPerformance;
        this.titleDetailPerformance = titleDetailPerformance;
        this.titleDetailPerformanceTv = titleDetailPerformanceTv;
    }

    @NonNull
    public static TeachDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets the root take that parent's layout params. attachToRoot decides
        // whether the root is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeachDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates teach_detail_performance and casts the binding it returns to
        // this type.
        return ViewDataBinding.<TeachDetailPerformanceBinding>inflateInternal(inflater, R.layout.teach_detail_performance, root, attachToRoot, component);
    }

    @NonNull
    public static TeachDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeachDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TeachDetailPerformanceBinding>inflateInternal(inflater, R.layout.teach_detail_performance, null, false, component);
    }

    public static TeachDetailPerformanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeachDetailPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a teach_detail_performance layout, because the binding
        // found for it is cast to this type.
        return (TeachDetailPerformanceBinding)bind(component, view, R.layout.teach_detail_performance);
    }
}
