/*
 * Typed holder for the four TextViews of the course_stu_sign_in_header layout, with static
 * factories that inflate or bind it. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload reaches the base bind call plus a cast. The
 * overloads without a component use DataBindingUtil's default one. Field order in the constructor
 * fixes which mapped view lands in which field, so the subclass must pass the views in that order.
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

import com.ek.other.R;

public abstract class CourseStuSignInHeaderBinding extends ViewDataBinding {

    @NonNull
   public final TextView applySignInApproveTv;
    @NonNull
    public final TextView signInStatusTv;
    @NonNull
    public final TextView signInStuNumTv;
    @NonNull
    public final TextView signInStuTitleTv;

    /**
     * All four views are non-null by contract; the subclass passes them straight from its slot
     * array.
     */
    protected CourseStuSignInHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView applySignInApproveTv, TextView signInStatusTv, TextView signInStuNumTv, TextView signInStuTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applySignInApproveTv = applySignInApproveTv;
        this.signInStatusTv = signInStatusTv;
        this.signInStuNumTv = signInStuNumTv;
        this.signInStuTitleTv = signInStuTitleTv;
    }

    /**
     * attachToRoot true adds the inflated header to root; false uses root only for layout params.
     */
    public static CourseStuSignInHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseStuSignInHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseStuSignInHeaderBinding>inflateInternal(inflater, R.layout.course_stu_sign_in_header, root, attachToRoot, component);
    }

    public static CourseStuSignInHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseStuSignInHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Builds the header with no parent, so its root view carries no parent layout params until
        // it is added somewhere.
        return ViewDataBinding.<CourseStuSignInHeaderBinding>inflateInternal(inflater, R.layout.course_stu_sign_in_header, null, false, component);
    }

    public static CourseStuSignInHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseStuSignInHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a course_stu_sign_in_header inflation.
        return (CourseStuSignInHeaderBinding)bind(component, view, R.layout.course_stu_sign_in_header);
    }
}
