/*
 * Declares the binding type for the further-study menu layout. Its public final fields hold the
 * bindings of four included item layouts and an included title bar, each set once by the protected
 * constructor. The static inflate and bind methods are the entry points. The overloads without a
 * component fill in DataBindingUtil's default component and call the deprecated ones, which hand
 * the further_study_menu_activity layout id to ViewDataBinding.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FurtherStudyMenuActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding furtherApplyExtendLayout;
    @NonNull
    public final com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding furtherApplyLayout;
    @NonNull
    public final com.ek.stu.furtherstudy.databinding.ItemFurtherStudyRulesBinding furtherDeptLayout;
    @NonNull
    public final com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding furtherFinishLayout;
    @NonNull
    public final com.ek.commenlib.databinding.TitlebarCommenLayoutBinding titleBar;
    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
     * passes 5, one per included binding.
     */
    protected FurtherStudyMenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding furtherApplyExtendLayout, com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding furtherApplyLayout, com.ek.stu.furtherstudy.databinding.ItemFurtherStudyRulesBinding furtherDeptLayout, com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding furtherFinishLayout, com.ek.commenlib.databinding.TitlebarCommenLayoutBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.furtherApplyExtendLayout = furtherApplyExtendLayout;
        this.furtherApplyLayout = furtherApplyLayout;
        this.furtherDeptLayout = furtherDeptLayout;
        this.furtherFinishLayout = furtherFinishLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FurtherStudyMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FurtherStudyMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FurtherStudyMenuActivityBinding>inflateInternal(inflater, com.ek.stu.furtherstudy.R.layout.further_study_menu_activity, root, attachToRoot, component);
    }

    @NonNull
    public static FurtherStudyMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FurtherStudyMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view's layout_ attributes have no parent to resolve
        // against.
        return ViewDataBinding.<FurtherStudyMenuActivityBinding>inflateInternal(inflater, com.ek.stu.furtherstudy.R.layout.further_study_menu_activity, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static FurtherStudyMenuActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FurtherStudyMenuActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FurtherStudyMenuActivityBinding)bind(component, view, com.ek.stu.furtherstudy.R.layout.further_study_menu_activity);
    }
}
