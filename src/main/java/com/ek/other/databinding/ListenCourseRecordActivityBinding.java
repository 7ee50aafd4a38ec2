/*
 * Holds the typed view handles for the record screen layout: a date label, a refreshable list, an
 * included search box and an included title bar, each fixed once by the protected constructor. The
 * static inflate and bind methods resolve the listen_course_record_activity layout through
 * ViewDataBinding and cast the resulting binding to this type; overloads without a component pass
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
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;

public abstract class ListenCourseRecordActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateListenRecordTv;
    @NonNull
    public final RecyclerView recyclerListenRecord;
    /**
     * Refers to the binding of the included search layout, not to a single view; its inner views
     * are reached through it.
     */
    @NonNull
    public final SearchInputboxLayoutBinding searchListenRecord;
    @NonNull
    public final SwipeRefreshLayout swipeListenRecord;
    /**
     * Likewise the binding of the included title bar layout.
     */
    @NonNull
    public final TitlebarCommenLayoutBinding titleListenRecord;
    /**
     * _localFieldCount tells the parent how many observable fields a subclass tracks; the subclass
     * passes 2, one per include.
     */
    protected ListenCourseRecordActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView dateListenRecordTv, RecyclerView recyclerListenRecord,
            SearchInputboxLayoutBinding searchListenRecord,
            SwipeRefreshLayout swipeListenRecord,
            TitlebarCommenLayoutBinding titleListenRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateListenRecordTv = dateListenRecordTv;
        this.recyclerListenRecord = recyclerListenRecord;
        this.searchListenRecord = searchListenRecord;
        this.swipeListenRecord = swipeListenRecord;
        this.titleListenRecord = titleListenRecord;
    }
    @NonNull
    public static ListenCourseRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Whether the inflated tree is added to root is decided by attachToRoot; the parent only
        // supplies layout params otherwise.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListenCourseRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ListenCourseRecordActivityBinding>inflateInternal(inflater, R.layout.listen_course_record_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ListenCourseRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and nothing attached, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListenCourseRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListenCourseRecordActivityBinding>inflateInternal(inflater, R.layout.listen_course_record_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ListenCourseRecordActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects the root view of this layout; the parent's bind result is cast to this type.
        return (ListenCourseRecordActivityBinding)bind(component, view, R.layout.listen_course_record_activity);
    }
    @NonNull
    public static ListenCourseRecordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
