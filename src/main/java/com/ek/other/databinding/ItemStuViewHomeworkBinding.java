/*
 * Abstract binding for the item_stu_view_homework layout. It exposes the layout's arrow icon, text
 * views, RecyclerView, background View and two MaterialButtons as non-null fields set once by the
 * constructor. Static inflate and bind factories create the concrete subclass through
 * ViewDataBinding, and the overloads without a component argument fill in DataBindingUtil's
 * default component before forwarding.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemStuViewHomeworkBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView arrStuViewHomeworkIv;

    @NonNull
    public final TextView contentStuHomeworkTv;

    @NonNull
    public final RecyclerView recyclerStuHomework;

    @NonNull
    public final TextView scoreStuViewHomeworkTv;

    /**
     * A plain View with no widget type; only its layout placement is used through this field.
     */
    @NonNull
    public final View stuHomeworkBg;

    /**
     * A Material Components button; any click handling is attached outside this class.
     */
    @NonNull
    public final MaterialButton stuHomeworkBtn;

    @NonNull
    public final MaterialButton submitStuHomeworkBtn;

    @NonNull
    public final TextView typeStuHomeworkTv;

    /**
     * The concrete subclass casts its binding slots in this parameter order, so the two must
     * change together.
     */
    protected ItemStuViewHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView arrStuViewHomeworkIv, TextView contentStuHomeworkTv, RecyclerView recyclerStuHomework, TextView scoreStuViewHomeworkTv, View stuHomeworkBg, MaterialButton stuHomeworkBtn, MaterialButton submitStuHomeworkBtn, TextView typeStuHomeworkTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrStuViewHomeworkIv = arrStuViewHomeworkIv;
        this.contentStuHomeworkTv = contentStuHomeworkTv;
        this.recyclerStuHomework = recyclerStuHomework;
        this.scoreStuViewHomeworkTv = scoreStuViewHomeworkTv;
        this.stuHomeworkBg = stuHomeworkBg;
        this.stuHomeworkBtn = stuHomeworkBtn;
        this.submitStuHomeworkBtn = submitStuHomeworkBtn;
        this.typeStuHomeworkTv = typeStuHomeworkTv;
    }

    @NonNull
    public static ItemStuViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStuViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id ties the result to an item_stu_view_homework tree.
        return ViewDataBinding.<ItemStuViewHomeworkBinding>inflateInternal(inflater, R.layout.item_stu_view_homework, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStuViewHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, matching the null and false passed in the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStuViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // The inflated tree is not attached to any parent; the caller adds binding.getRoot() where
        // needed.
        return ViewDataBinding.<ItemStuViewHomeworkBinding>inflateInternal(inflater, R.layout.item_stu_view_homework, null, false, component);
    }

    public static ItemStuViewHomeworkBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_stu_view_homework layout, since the lookup
        // below uses that layout's id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStuViewHomeworkBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast holds because the binding is looked up by this layout's id.
        return (ItemStuViewHomeworkBinding)bind(component, view, R.layout.item_stu_view_homework);
    }

}
