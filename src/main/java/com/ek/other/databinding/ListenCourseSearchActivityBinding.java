/*
 * Holds the typed view handles for the search screen layout: a list, a cancel label, an included
 * search box and a refresh layout, each fixed once by the protected constructor. Its static
 * inflate and bind methods resolve the listen_course_search_activity layout through
 * ViewDataBinding and cast the result to this type, with the component-free overloads passing
 * DataBindingUtil.getDefaultComponent().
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
import com.ek.other.R;

public abstract class ListenCourseSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerListenCourse;
    @NonNull
    public final TextView searchCancelTv;
    /**
     * The binding of the included search layout rather than a view; its inner views are reached
     * through it.
     */
    @NonNull
    public final SearchInputboxLayoutBinding searchListenCourse;
    @NonNull
    public final SwipeRefreshLayout swipeListenCourse;
    /**
     * The subclass passes 1 as _localFieldCount, the single observed include.
     */
    protected ListenCourseSearchActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerListenCourse, TextView searchCancelTv,
            SearchInputboxLayoutBinding searchListenCourse,
            SwipeRefreshLayout swipeListenCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerListenCourse = recyclerListenCourse;
        this.searchCancelTv = searchCancelTv;
        this.searchListenCourse = searchListenCourse;
        this.swipeListenCourse = swipeListenCourse;
    }
    @NonNull
    public static ListenCourseSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Attaching to root depends on attachToRoot; otherwise root only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListenCourseSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ListenCourseSearchActivityBinding>inflateInternal(inflater, R.layout.listen_course_search_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ListenCourseSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListenCourseSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListenCourseSearchActivityBinding>inflateInternal(inflater, R.layout.listen_course_search_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ListenCourseSearchActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects the root view of this layout and casts the parent's bind result to this type.
        return (ListenCourseSearchActivityBinding)bind(component, view, R.layout.listen_course_search_activity);
    }
    @NonNull
    public static ListenCourseSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
