/*
 * Declares the binding type for the graduation appraise layout, whose root is a DrawerLayout. Its
 * public final fields hold that root, a TabLayout, a ViewPager2 and the bindings of three included
 * layouts (title bar, search box and slide condition), all set once by the protected constructor.
 * The static inflate and bind methods pass the graduation_appraise_activity layout id to
 * ViewDataBinding. The overloads without a component supply DataBindingUtil's default one.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GraduationAppraiseActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerRoot;
    @NonNull
    public final com.ek.commenlib.databinding.SearchInputboxLayoutBinding searchLayout;
    @NonNull
    public final com.ek.commenlib.databinding.SlideConditionLayoutBinding sliderCondition;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabGraduationAppraise;
    @NonNull
    public final com.ek.commenlib.databinding.BaseTitlebarLayoutBinding titleBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerGraduationAppraise;
    /**
     * The subclass passes 3 as _localFieldCount, one per included binding it observes.
     */
    protected GraduationAppraiseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerRoot, com.ek.commenlib.databinding.SearchInputboxLayoutBinding searchLayout, com.ek.commenlib.databinding.SlideConditionLayoutBinding sliderCondition, com.google.android.material.tabs.TabLayout tabGraduationAppraise, com.ek.commenlib.databinding.BaseTitlebarLayoutBinding titleBar, androidx.viewpager2.widget.ViewPager2 viewPagerGraduationAppraise) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerRoot = drawerRoot;
        this.searchLayout = searchLayout;
        this.sliderCondition = sliderCondition;
        this.tabGraduationAppraise = tabGraduationAppraise;
        this.titleBar = titleBar;
        this.viewPagerGraduationAppraise = viewPagerGraduationAppraise;
    }

    @NonNull
    public static GraduationAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GraduationAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GraduationAppraiseActivityBinding>inflateInternal(inflater, com.ek.stu.furtherstudy.R.layout.graduation_appraise_activity, root, attachToRoot, component);
    }

    @NonNull
    public static GraduationAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GraduationAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<GraduationAppraiseActivityBinding>inflateInternal(inflater, com.ek.stu.furtherstudy.R.layout.graduation_appraise_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static GraduationAppraiseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GraduationAppraiseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GraduationAppraiseActivityBinding)bind(component, view, com.ek.stu.furtherstudy.R.layout.graduation_appraise_activity);
    }
}
