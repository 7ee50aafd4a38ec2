/*
 * Abstract binding for the tiaoke_detail_layout layout, which shows a course before and after a
 * change and the kind of change. It exposes two nested course-header bindings with their title
 * TextViews, a RadioGroup with three RadioButtons for the change type, and a type TextView, all
 * fixed at construction. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * this layout id, and bind attaches to a view already inflated from it; overloads without a
 * component use DataBindingUtil's default component. The detail activity binding holds one of
 * these as a nested include.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.CourseHeaderLayoutBinding;
import com.ek.other.R;

public abstract class TiaokeDetailLayoutBinding extends ViewDataBinding {
    /**
     * The before and after headers share one binding type but are separate instances, each bound
     * to its own part of the layout.
     */
    @NonNull
    public final CourseHeaderLayoutBinding afterCourseHeader;
    @NonNull
    public final TextView afterCourseTitleTv;
    @NonNull
    public final CourseHeaderLayoutBinding beforeCourseHeader;
    @NonNull
    public final TextView beforeCourseTitleTv;
    @NonNull
    public final RadioButton changeCourseRBtn;
    /**
     * Holds the three radio buttons below, so checking one unchecks the others.
     */
    @NonNull
    public final RadioGroup changeCourseTypeRG;
    @NonNull
    public final RadioButton selfStudyCourseRBtn;
    @NonNull
    public final RadioButton stopCourseRBtn;
    @NonNull
    public final TextView typeChangeCourseTv;
    /**
     * Called by the concrete subclass; parameters are alphabetical, so callers must match them by
     * name, not by layout order.
     */
    protected TiaokeDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CourseHeaderLayoutBinding afterCourseHeader
        , TextView afterCourseTitleTv
        , CourseHeaderLayoutBinding beforeCourseHeader
        , TextView beforeCourseTitleTv
        , RadioButton changeCourseRBtn
        , RadioGroup changeCourseTypeRG
        , RadioButton selfStudyCourseRBtn
        , RadioButton stopCourseRBtn
        , TextView typeChangeCourseTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterCourseHeader = afterCourseHeader;
        this.afterCourseTitleTv = afterCourseTitleTv;
        this.beforeCourseHeader = beforeCourseHeader;
        this.beforeCourseTitleTv = beforeCourseTitleTv;
        this.changeCourseRBtn = changeCourseRBtn;
        this.changeCourseTypeRG = changeCourseTypeRG;
        this.selfStudyCourseRBtn = selfStudyCourseRBtn;
        this.stopCourseRBtn = stopCourseRBtn;
        this.typeChangeCourseTv = typeChangeCourseTv;
    }
    @NonNull
    public static TiaokeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TiaokeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root.
        return ViewDataBinding.<TiaokeDetailLayoutBinding>inflateInternal(inflater, R.layout.tiaoke_detail_layout, root, attachToRoot, component);
    }
    @NonNull
    public static TiaokeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TiaokeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false the tree comes back detached.
        return ViewDataBinding.<TiaokeDetailLayoutBinding>inflateInternal(inflater, R.layout.tiaoke_detail_layout, null, false, component);
    }
    public static TiaokeDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TiaokeDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning this binding type for a view inflated from
        // this layout.
        return (TiaokeDetailLayoutBinding)bind(component, view, R.layout.tiaoke_detail_layout);
    }
}
