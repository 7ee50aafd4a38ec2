/*
 * Abstract binding for the item_stu_course_data_layout layout. It holds references to the layout's
 * text views, arrow icon, image RecyclerView, a plain divider View, and the binding of an included
 * homework-info layout. Static inflate and bind factories produce the concrete subclass through
 * ViewDataBinding, and the overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.other.R;

public abstract class ItemStuCourseDataLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView courseDataContentTv;

    @NonNull
    public final AppCompatImageView courseDataItemArrow;

    @NonNull
    public final TextView courseDataTitleTv;

    @NonNull
    public final TextView fileNumTv;

    @NonNull
    public final RecyclerView recyclerImageCourse;

    /**
     * This field holds a nested binding for the included layout rather than a view; the included
     * views are reached through it, and the concrete subclass keeps it refreshed together with
     * this binding.
     */
    @NonNull
    public final ItemCourseHomeworkInfoBinding stuHomeworkDataLayout;

    /**
     * A plain View with no widget type, used only for its placement in the layout.
     */
    @NonNull
    public final View topLine;

    /**
     * The subclass passes its casts in exactly this parameter order, so reordering parameters here
     * would need the same reordering there.
     */
    protected ItemStuCourseDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView courseDataContentTv, AppCompatImageView courseDataItemArrow, TextView courseDataTitleTv, TextView fileNumTv, RecyclerView recyclerImageCourse, ItemCourseHomeworkInfoBinding stuHomeworkDataLayout, View topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseDataContentTv = courseDataContentTv;
        this.courseDataItemArrow = courseDataItemArrow;
        this.courseDataTitleTv = courseDataTitleTv;
        this.fileNumTv = fileNumTv;
        this.recyclerImageCourse = recyclerImageCourse;
        this.stuHomeworkDataLayout = stuHomeworkDataLayout;
        this.topLine = topLine;
    }

    @NonNull
    public static ItemStuCourseDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStuCourseDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result always wraps an item_stu_course_data_layout tree,
        // including its included homework layout.
        return ViewDataBinding.<ItemStuCourseDataLayoutBinding>inflateInternal(inflater, R.layout.item_stu_course_data_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStuCourseDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, as the null and false passed below show.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStuCourseDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<ItemStuCourseDataLayoutBinding>inflateInternal(inflater, R.layout.item_stu_course_data_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_stu_course_data_layout, because the lookup
     * below uses that layout's id.
     */
    public static ItemStuCourseDataLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStuCourseDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding is looked up by this layout's id.
        return (ItemStuCourseDataLayoutBinding)bind(component, view, R.layout.item_stu_course_data_layout);
    }

}
