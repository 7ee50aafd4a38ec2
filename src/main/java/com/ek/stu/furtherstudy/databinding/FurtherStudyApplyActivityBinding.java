/*
 * Exposes the views of the further_study_apply_activity layout: two RecyclerViews, a ViewPager2,
 * and the binding of an included title bar layout. The static inflate methods inflate
 * R.layout.further_study_apply_activity, and the bind methods attach to a view already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.stu.furtherstudy.R;

public abstract class FurtherStudyApplyActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerInfoStep;

    @NonNull
    public final RecyclerView recyclerStep;

    /**
     * A nested binding rather than a View, so the title bar's own views are reached through this
     * object.
     */
    @NonNull
    public final TitlebarCommenLayoutBinding titleBar;

    @NonNull
    public final ViewPager2 viewPagerApply;

    /**
     * The four views and the nested binding are stored as given; _localFieldCount goes on to the
     * base class.
     */
    protected FurtherStudyApplyActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerInfoStep, RecyclerView recyclerStep,
        TitlebarCommenLayoutBinding titleBar, ViewPager2 viewPagerApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerInfoStep = recyclerInfoStep;
        this.recyclerStep = recyclerStep;
        this.titleBar = titleBar;
        this.viewPagerApply = viewPagerApply;
    }

    /**
     * root must be non-null here. With attachToRoot true the inflated activity layout is added to
     * root as a child.
     */
    @NonNull
    public static FurtherStudyApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FurtherStudyApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FurtherStudyApplyActivityBinding>inflateInternal(inflater, R.layout.further_study_apply_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach; the caller then sets the binding's root view as
     * the content itself.
     */
    @NonNull
    public static FurtherStudyApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FurtherStudyApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FurtherStudyApplyActivityBinding>inflateInternal(inflater, R.layout.further_study_apply_activity, null, false, component);
    }

    /**
     * Binds a view already inflated from further_study_apply_activity, using the default
     * component.
     */
    public static FurtherStudyApplyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FurtherStudyApplyActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind looks the binding up by the layout id, and the result is cast to this
        // type.
        return (FurtherStudyApplyActivityBinding)bind(component, view, R.layout.further_study_apply_activity);
    }
}
