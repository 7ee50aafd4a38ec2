/*
 * Declares the binding type for the graduation option layout. Its public final fields hold a
 * DoubleBtnView and the bindings of an included swipe recycler layout and title bar, set once by
 * the protected constructor. The static inflate and bind methods pass the
 * graduation_option_activity layout id to ViewDataBinding, with overloads that supply
 * DataBindingUtil's default component.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GraduationOptionActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.ek.commenlib.widget.DoubleBtnView doubleBtnGraduation;
    @NonNull
    public final com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding swipeGraduation;
    @NonNull
    public final com.ek.commenlib.databinding.TitlebarCommenLayoutBinding titleBarGraduation;
    /**
     * _localFieldCount is handed to ViewDataBinding to size the set of observed fields.
     */
    protected GraduationOptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ek.commenlib.widget.DoubleBtnView doubleBtnGraduation, com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding swipeGraduation, com.ek.commenlib.databinding.TitlebarCommenLayoutBinding titleBarGraduation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doubleBtnGraduation = doubleBtnGraduation;
        this.swipeGraduation = swipeGraduation;
        this.titleBarGraduation = titleBarGraduation;
    }

    @NonNull
    public static GraduationOptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GraduationOptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GraduationOptionActivityBinding>inflateInternal(inflater, com.ek.stu.furtherstudy.R.layout.graduation_option_activity, root, attachToRoot, component);
    }

    @NonNull
    public static GraduationOptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GraduationOptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against.
        return ViewDataBinding.<GraduationOptionActivityBinding>inflateInternal(inflater, com.ek.stu.furtherstudy.R.layout.graduation_option_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static GraduationOptionActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GraduationOptionActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GraduationOptionActivityBinding)bind(component, view, com.ek.stu.furtherstudy.R.layout.graduation_option_activity);
    }
}
