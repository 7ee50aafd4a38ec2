/*
 * Declares the binding type for condition_select_layout, holding three Guidelines, three divider
 * Views, two Groups and five TextViews. Its constructor only stores the references that the
 * concrete subclass supplies. Static inflate and bind methods create or wrap the layout and cast
 * the result to this type; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class ConditionSelectLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final View centerLine;
    @NonNull
    public final Group condition2Group;
    @NonNull
    public final Group conditionGroup;
    @NonNull
    public final TextView dept2ConditionTv;
    @NonNull
    public final TextView deptConditionTv;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final View endLine;
    @NonNull
    public final TextView schoolConditionTv;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final View startLine;
    @NonNull
    public final TextView status2ConditionTv;
    @NonNull
    public final TextView statusConditionTv;

    /**
     * Thirteen views arrive in this fixed parameter order; the subclass must match it, because
     * swapping two Guidelines, Groups, Views or TextViews compiles and silently binds the wrong
     * view.
     */
    protected ConditionSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline centerGuideline, View centerLine, Group condition2Group, Group conditionGroup, TextView dept2ConditionTv, TextView deptConditionTv, Guideline endGuideline, View endLine, TextView schoolConditionTv, Guideline startGuideline, View startLine, TextView status2ConditionTv, TextView statusConditionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideline = centerGuideline;
        this.centerLine = centerLine;
        this.condition2Group = condition2Group;
        this.conditionGroup = conditionGroup;
        this.dept2ConditionTv = dept2ConditionTv;
        this.deptConditionTv = deptConditionTv;
        this.endGuideline = endGuideline;
        this.endLine = endLine;
        this.schoolConditionTv = schoolConditionTv;
        this.startGuideline = startGuideline;
        this.startLine = startLine;
        this.status2ConditionTv = status2ConditionTv;
        this.statusConditionTv = statusConditionTv;
    }

    @NonNull
    public static ConditionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConditionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)  {
        // The cast holds only when condition_select_layout maps to a subclass of this type.
        return (ConditionSelectLayoutBinding)inflateInternal(inflater, R.layout.condition_select_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ConditionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConditionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)  {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a container.
        return (ConditionSelectLayoutBinding)inflateInternal(inflater, R.layout.condition_select_layout, null, false, component);
    }

    public static ConditionSelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConditionSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ConditionSelectLayoutBinding)bind(component, view, R.layout.condition_select_layout);
    }
}
