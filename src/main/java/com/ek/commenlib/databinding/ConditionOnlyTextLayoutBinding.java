/*
 * Declares the binding type for condition_only_text_layout, which exposes a single TextView. Its
 * static inflate and bind methods either inflate the layout or wrap an existing view, and cast the
 * result to this type. The overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent().
 */
package com.ek.commenlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public abstract class ConditionOnlyTextLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView nameConditionOnlyTv;

    /**
     * Stores the view the concrete subclass found in slot 0; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ConditionOnlyTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameConditionOnlyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameConditionOnlyTv = nameConditionOnlyTv;
    }

    @NonNull
    public static ConditionOnlyTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConditionOnlyTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)  {
        // The cast succeeds only when the layout resource maps to a subclass of this type.
        return (ConditionOnlyTextLayoutBinding)inflateInternal(inflater, R.layout.condition_only_text_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ConditionOnlyTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConditionOnlyTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)  {
        // The parent is null and attachToRoot is false, so the returned root has no parent and the
        // caller must add it to a container.
        return (ConditionOnlyTextLayoutBinding)inflateInternal(inflater, R.layout.condition_only_text_layout, null, false, component);
    }

    public static ConditionOnlyTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConditionOnlyTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from condition_only_text_layout instead of
        // inflating a new one.
        return (ConditionOnlyTextLayoutBinding)bind(component, view, R.layout.condition_only_text_layout);
    }
}
