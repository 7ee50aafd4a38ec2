/*
 * Holds the three named views of the further_explain_dialog layout, two TextViews and a
 * MaterialButton, as public final fields. It offers the same inflate and bind entry points as the
 * other bindings, all tied to R.layout.further_explain_dialog. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;
import com.google.android.material.button.MaterialButton;

public abstract class FurtherExplainDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView explainTitleTv;

    @NonNull
    public final TextView explainTv;

    @NonNull
    public final MaterialButton submitExplain;

    /**
     * The subclass supplies the three views, which are stored as given; _localFieldCount goes to
     * the base class, and the subclass passes 0.
     */
    protected FurtherExplainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView explainTitleTv, TextView explainTv, MaterialButton submitExplain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainTitleTv = explainTitleTv;
        this.explainTv = explainTv;
        this.submitExplain = submitExplain;
    }

    /**
     * root must be non-null here. attachToRoot decides whether the inflated dialog layout is also
     * added to root as a child.
     */
    @NonNull
    public static FurtherExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FurtherExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FurtherExplainDialogBinding>inflateInternal(inflater, R.layout.further_explain_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, which suits content that a dialog will host
     * itself.
     */
    @NonNull
    public static FurtherExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FurtherExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FurtherExplainDialogBinding>inflateInternal(inflater, R.layout.further_explain_dialog, null, false, component);
    }

    /**
     * Binds a view already inflated from further_explain_dialog, using the default component.
     */
    public static FurtherExplainDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FurtherExplainDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FurtherExplainDialogBinding)bind(component, view, R.layout.further_explain_dialog);
    }
}
