/*
 * Declares the binding type for condition_select_2_layout, holding its three TextViews, two
 * Guidelines and two background Views. The constructor only stores the references that the
 * concrete subclass passes in. Static inflate and bind methods create or wrap the layout and cast
 * the result to this type, with the component-less overloads forwarding
 * DataBindingUtil.getDefaultComponent().
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class ConditionSelect2LayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView centerCondition2;
    @NonNull
    public final Guideline centerLineSMS;
    @NonNull
    public final View conditionBg1;
    @NonNull
    public final View conditionBg2;
    @NonNull
    public final TextView endCondition2;
    @NonNull
    public final TextView startCondition2;
    @NonNull
    public final Guideline startLineSMS;

    /**
     * The subclass must pass views in exactly this parameter order; swapping neighbours of the
     * same type, such as the two background Views or the three TextViews, would compile and
     * silently bind the wrong views.
     */
    protected ConditionSelect2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView centerCondition2, Guideline centerLineSMS, View conditionBg1, View conditionBg2, TextView endCondition2, TextView startCondition2, Guideline startLineSMS) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerCondition2 = centerCondition2;
        this.centerLineSMS = centerLineSMS;
        this.conditionBg1 = conditionBg1;
        this.conditionBg2 = conditionBg2;
        this.endCondition2 = endCondition2;
        this.startCondition2 = startCondition2;
        this.startLineSMS = startLineSMS;
    }

    @NonNull
    public static ConditionSelect2LayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConditionSelect2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)  {
        // The cast holds only when condition_select_2_layout maps to a subclass of this type.
        return (ConditionSelect2LayoutBinding)inflateInternal(inflater, R.layout.condition_select_2_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ConditionSelect2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConditionSelect2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)  {
        // With a null parent and attachToRoot false, the returned root is detached and must be
        // added by the caller.
        return (ConditionSelect2LayoutBinding)inflateInternal(inflater, R.layout.condition_select_2_layout, null, false, component);
    }

    public static ConditionSelect2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConditionSelect2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ConditionSelect2LayoutBinding)bind(component, view, R.layout.condition_select_2_layout);
    }
}
