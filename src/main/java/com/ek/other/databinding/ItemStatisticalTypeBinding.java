/*
 * Abstract binding for the item_statistical_type layout that exposes its single TextView and
 * static factories to inflate that layout or bind an existing view of it. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding to build the concrete binding.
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

public abstract class ItemStatisticalTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView typeStatisticalTv;

    /**
     * The local field count is the number of observed fields the concrete subclass tracks, and it
     * is passed through unchanged to ViewDataBinding.
     */
    protected ItemStatisticalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView typeStatisticalTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeStatisticalTv = typeStatisticalTv;
    }

    @NonNull
    public static ItemStatisticalTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatisticalTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the returned binding always wraps an item_statistical_type
        // view tree.
        return ViewDataBinding.<ItemStatisticalTypeBinding>inflateInternal(inflater, R.layout.item_statistical_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatisticalTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, matching the null and false passed by the
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatisticalTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ItemStatisticalTypeBinding>inflateInternal(inflater, R.layout.item_statistical_type, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_statistical_type layout, since the lookup
     * below is keyed to that layout id.
     */
    public static ItemStatisticalTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatisticalTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the generic bind call is cast to this type, which holds because the lookup
        // uses this layout's id.
        return (ItemStatisticalTypeBinding)bind(component, view, R.layout.item_statistical_type);
    }

}
