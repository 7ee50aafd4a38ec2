/*
 * Declares the binding for one evaluation list row. Its view references are public final fields,
 * and item and dataUtil are two @Bindable fields whose setters a subclass must supply. Every
 * static factory reaches inflateInternal or bind with R.layout.evaluate_list_item, and the shorter
 * overloads pass the default binding component.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.clinicalteachinghos.utils.DataUtils2xml;

public abstract class EvaluateListItemBinding extends ViewDataBinding {
    @NonNull
    public final View blankEvaluate;
    @NonNull
    public final TextView departmentTeachTaskItem;
    @NonNull
    public final TextView diagnosisTeachTaskTv;
    @NonNull
    public final View dotLineEvaluate;
    @NonNull
    public final TextView evaluatePerItemTv;
    @NonNull
    public final TextView evaluateTimeItemTv;
    @NonNull
    public final TextView levelEvaluateItemTv;
    @NonNull
    public final TextView scoreEvaluateItemTv;
    @NonNull
    public final Group showEvaluateInfo;
    @NonNull
    public final View taskContainer;
    @NonNull
    public final TextView teacherTeachTaskItem;
    @NonNull
    public final TextView titleTeachTaskItem;
    /**
     * Protected so that the subclass's setItem can write it; getItem only returns whatever was
     * last stored.
     */
    @Bindable
    protected TeachingTaskBean mItem;

    @Bindable
    protected DataUtils2xml mDataUtil;

    /**
     * Only stores the views passed in. _localFieldCount goes to the superclass to size its table
     * of observed fields.
     */
    protected EvaluateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View blankEvaluate, TextView departmentTeachTaskItem, TextView diagnosisTeachTaskTv,
        View dotLineEvaluate, TextView evaluatePerItemTv, TextView evaluateTimeItemTv,
        TextView levelEvaluateItemTv, TextView scoreEvaluateItemTv, Group showEvaluateInfo,
        View taskContainer, TextView teacherTeachTaskItem, TextView titleTeachTaskItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blankEvaluate = blankEvaluate;
        this.departmentTeachTaskItem = departmentTeachTaskItem;
        this.diagnosisTeachTaskTv = diagnosisTeachTaskTv;
        this.dotLineEvaluate = dotLineEvaluate;
        this.evaluatePerItemTv = evaluatePerItemTv;
        this.evaluateTimeItemTv = evaluateTimeItemTv;
        this.levelEvaluateItemTv = levelEvaluateItemTv;
        this.scoreEvaluateItemTv = scoreEvaluateItemTv;
        this.showEvaluateInfo = showEvaluateInfo;
        this.taskContainer = taskContainer;
        this.teacherTeachTaskItem = teacherTeachTaskItem;
        this.titleTeachTaskItem = titleTeachTaskItem;
    }

    public abstract void setItem(@Nullable TeachingTaskBean item);

    @Nullable
    public TeachingTaskBean getItem() {
        return mItem;
    }

    public abstract void setDataUtil(@Nullable DataUtils2xml dataUtil);

    @Nullable
    public DataUtils2xml getDataUtil() {
        return mDataUtil;
    }

    @NonNull
    public static EvaluateListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EvaluateListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root. root may be null only if
        // attachToRoot is false.
        return ViewDataBinding.<EvaluateListItemBinding>inflateInternal(inflater, R.layout.evaluate_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static EvaluateListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EvaluateListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<EvaluateListItemBinding>inflateInternal(inflater, R.layout.evaluate_list_item, null, false, component);
    }

    @NonNull
    public static EvaluateListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EvaluateListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated evaluate_list_item layout, because the result
        // is cast to this type.
        return (EvaluateListItemBinding)bind(component, view, R.layout.evaluate_list_item);
    }
}
