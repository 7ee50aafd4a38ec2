/*
 * Abstract binding for the tiaoke_apply_activity layout, exposing its course-room RecyclerView, an
 * included search box binding and an included title bar binding as final fields. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * attaches to a view already inflated from it; the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.SearchInputboxLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;

public abstract class TiaokeApplyActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerCourseRoom;
    @NonNull
    public final SearchInputboxLayoutBinding searchChangeCourse;
    @NonNull
    public final TitlebarCommenLayoutBinding titleTiaoKe;
    /**
     * Called by the concrete subclass with views it has already located; _localFieldCount tells
     * the base class how many observable slots to keep.
     */
    protected TiaokeApplyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerCourseRoom
        , SearchInputboxLayoutBinding searchChangeCourse
        , TitlebarCommenLayoutBinding titleTiaoKe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerCourseRoom = recyclerCourseRoom;
        this.searchChangeCourse = searchChangeCourse;
        this.titleTiaoKe = titleTiaoKe;
    }
    @NonNull
    public static TiaokeApplyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TiaokeApplyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root.
        return ViewDataBinding.<TiaokeApplyActivityBinding>inflateInternal(inflater, R.layout.tiaoke_apply_activity, root, attachToRoot, component);
    }
    @NonNull
    public static TiaokeApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TiaokeApplyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached tree.
        return ViewDataBinding.<TiaokeApplyActivityBinding>inflateInternal(inflater, R.layout.tiaoke_apply_activity, null, false, component);
    }
    public static TiaokeApplyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TiaokeApplyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind, given this layout id, returns this binding type for
        // view.
        return (TiaokeApplyActivityBinding)bind(component, view, R.layout.tiaoke_apply_activity);
    }
}
