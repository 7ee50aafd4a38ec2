/*
 * Typed holder for the course_sign_in_fragment layout, whose only referenced view is a
 * RecyclerView, plus static factories that create it. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads go to the base bind
 * call. The non-deprecated overloads fill in DataBindingUtil's default component.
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

import com.ek.other.R;

public abstract class CourseSignInFragmentBinding extends ViewDataBinding {

    @NonNull
   public final RecyclerView recyclerSignStu;

    /**
     * Stores the view picked out by the subclass's mapping; the local field count tells the base
     * class how many observable fields it tracks.
     */
    protected CourseSignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView recyclerSignStu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerSignStu = recyclerSignStu;
    }

    /**
     * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
     * params and the caller adds the view.
     */
    public static CourseSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseSignInFragmentBinding>inflateInternal(inflater, R.layout.course_sign_in_fragment, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root has no parent layout params.
     */
    public static CourseSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CourseSignInFragmentBinding>inflateInternal(inflater, R.layout.course_sign_in_fragment, null, false, component);
    }

    public static CourseSignInFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on view having been inflated from course_sign_in_fragment.
     */
    @Deprecated
    public static CourseSignInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseSignInFragmentBinding)bind(component, view, R.layout.course_sign_in_fragment);
    }
}
