/*
 * Abstract binding for the item_sup_evaluate_teacher layout. It exposes a plain View named circle
 * and two TextViews, set once by the constructor, plus static factories that inflate the layout or
 * bind an existing view of it. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding to build the concrete subclass.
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

public abstract class ItemSupEvaluateTeacherBinding extends ViewDataBinding {

    @NonNull
    public final View circle;

    @NonNull
    public final TextView supervisorScoreTv;

    @NonNull
    public final TextView supervisorTeachTv;

    /**
     * A concrete subclass must pass the views in this parameter order; the local field count is
     * passed unchanged to ViewDataBinding.
     */
    protected ItemSupEvaluateTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View circle, TextView supervisorScoreTv, TextView supervisorTeachTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.supervisorScoreTv = supervisorScoreTv;
        this.supervisorTeachTv = supervisorTeachTv;
    }

    @NonNull
    public static ItemSupEvaluateTeacherBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupEvaluateTeacherBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result always wraps an item_sup_evaluate_teacher tree.
        return ViewDataBinding.<ItemSupEvaluateTeacherBinding>inflateInternal(inflater, R.layout.item_sup_evaluate_teacher, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSupEvaluateTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, matching the null and false passed by the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupEvaluateTeacherBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // The inflated tree is left detached; the caller adds its root to a parent if needed.
        return ViewDataBinding.<ItemSupEvaluateTeacherBinding>inflateInternal(inflater, R.layout.item_sup_evaluate_teacher, null, false, component);
    }

    public static ItemSupEvaluateTeacherBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_sup_evaluate_teacher layout, because the
        // lookup below is keyed to that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSupEvaluateTeacherBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast holds because the binding is looked up by this layout's id.
        return (ItemSupEvaluateTeacherBinding)bind(component, view, R.layout.item_sup_evaluate_teacher);
    }

}
