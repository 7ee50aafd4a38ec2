/*
 * Data binding base for the listen_course layout. It exposes a CalendarLayout and its
 * CalendarView, a year-month label, a RecyclerView, a SwipeRefreshLayout, and the search box and
 * title bar as included bindings. It declares no bindable variables, so callers reach the screen
 * only through these final fields. Every inflate and bind overload ends in a ViewDataBinding call
 * keyed to R.layout.listen_course, using DataBindingUtil's default component unless one is passed
 * in.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Abstract, so only a subclass constructor can build it. The static factories return such
 * instances typed as this base.
 */
public abstract class ListenCourseBinding extends ViewDataBinding {
    @NonNull
    public final CalendarLayout calendarListenCourse;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final RecyclerView recyclerListenCourse;
    @NonNull
    public final SearchInputboxLayoutBinding searchListenCourse;
    @NonNull
    public final SwipeRefreshLayout swipeListenCourse;
    @NonNull
    public final TitlebarCommenLayoutBinding titleListenCourse;
    @NonNull
    public final TextView yearMonthListenCourseTv;
    /**
     * Views and included bindings arrive already resolved and are stored once; the final fields
     * never change after construction.
     */
    protected ListenCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalendarLayout calendarListenCourse, CalendarView calendarView,
            RecyclerView recyclerListenCourse, SearchInputboxLayoutBinding searchListenCourse,
            SwipeRefreshLayout swipeListenCourse, TitlebarCommenLayoutBinding titleListenCourse,
            TextView yearMonthListenCourseTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarListenCourse = calendarListenCourse;
        this.calendarView = calendarView;
        this.recyclerListenCourse = recyclerListenCourse;
        this.searchListenCourse = searchListenCourse;
        this.swipeListenCourse = swipeListenCourse;
        this.titleListenCourse = titleListenCourse;
        this.yearMonthListenCourseTv = yearMonthListenCourseTv;
    }
    @NonNull
    public static ListenCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent gives the root that parent's layout params. attachToRoot decides
        // whether the root is also added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListenCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListenCourseBinding>inflateInternal(inflater, R.layout.listen_course, root, attachToRoot, component);
    }
    @NonNull
    public static ListenCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListenCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attachToRoot mean the root comes back detached and must be added
        // by the caller.
        return ViewDataBinding.<ListenCourseBinding>inflateInternal(inflater, R.layout.listen_course, null, false, component);
    }
    @NonNull
    public static ListenCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListenCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a listen_course layout, because the binding is cast to this
        // type.
        return (ListenCourseBinding)bind(component, view, R.layout.listen_course);
    }
}
