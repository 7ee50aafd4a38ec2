/*
 * Holds typed references to the views of R.layout.second_level_detail_activity: a title TextView,
 * a RecyclerView, two MaterialButtons and the binding of an included title bar. The protected
 * constructor assigns each field once from views that a subclass has already found. The static
 * inflate overloads inflate the layout, and the bind overloads wrap an existing tree. The
 * overloads without a component delegate to the deprecated ones, passing DataBindingUtil's default
 * component, and those call ViewDataBinding with this layout id and cast the result.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because the concrete subclass supplies the views from its own slot mapping.
 */
public abstract class SecondLevelDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton nextOptionBtn;

    @NonNull
    public final RecyclerView optionRecycler;

    @NonNull
    public final MaterialButton preOptionBtn;

    /**
     * This is the included layout's binding rather than a view, so the title bar's views are
     * reached through it.
     */
    @NonNull
    public final TitlebarCommenLayoutBinding titleBarSecondLevelDetail;

    @NonNull
    public final TextView titleSecondLevelDetailTv;

    /**
     * The order of the view parameters must match the casts in the subclass constructor.
     */
    protected SecondLevelDetailActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton nextOptionBtn, RecyclerView optionRecycler,
        MaterialButton preOptionBtn, TitlebarCommenLayoutBinding titleBarSecondLevelDetail,
        TextView titleSecondLevelDetailTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextOptionBtn = nextOptionBtn;
        this.optionRecycler = optionRecycler;
        this.preOptionBtn = preOptionBtn;
        this.titleBarSecondLevelDetail = titleBarSecondLevelDetail;
        this.titleSecondLevelDetailTv = titleSecondLevelDetailTv;
    }

    @NonNull
    public static SecondLevelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the new tree is added to root; otherwise root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondLevelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding tied to this id, which makes
        // the cast valid.
        return (SecondLevelDetailActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.second_level_detail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SecondLevelDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, as for an activity's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondLevelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree.
        return (SecondLevelDetailActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.second_level_detail_activity, null, false, component);
    }

    @Nullable
    public static SecondLevelDetailActivityBinding bind(View view) {
        // Binds an already inflated view instead of inflating one; the result may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SecondLevelDetailActivityBinding bind(View view, @Nullable Object component) {
        // The layout id lets the base class check the view's origin before the cast.
        return (SecondLevelDetailActivityBinding)bind(component, view, R.layout.second_level_detail_activity);
    }
}
