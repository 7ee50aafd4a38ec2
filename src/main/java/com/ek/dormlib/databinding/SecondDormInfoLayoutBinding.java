/*
 * Holds typed references to the views of R.layout.second_dorm_info_layout: six TextViews, a
 * ShapeableImageView and a Guideline. The protected constructor stores each reference once, from
 * views a subclass has already located in the inflated tree, and callers read them as public final
 * fields. The static inflate and bind methods create instances. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id to ViewDataBinding and cast the returned binding to this type.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so that the concrete subclass, which knows the slot layout, supplies the views.
 */
public abstract class SecondDormInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView floorNameSecondDormTv;

    @NonNull
    public final TextView hospitalSecondDormTv;

    @NonNull
    public final ShapeableImageView iconSecondDorm;

    @NonNull
    public final TextView levelNameSecondDormTv;

    @NonNull
    public final TextView roomNameSecondDormTv;

    /**
     * A Guideline only positions sibling views inside a ConstraintLayout and draws nothing, yet it
     * is exposed like the other views.
     */
    @NonNull
    public final Guideline starLineSecondDorm;

    @NonNull
    public final TextView startBedNameSecondTv;

    @NonNull
    public final TextView titleSecondInfoTv;

    /**
     * Argument order must match the subclass's casts; each parameter receives one slot of the
     * mapped view array.
     */
    protected SecondDormInfoLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView floorNameSecondDormTv, TextView hospitalSecondDormTv,
        ShapeableImageView iconSecondDorm, TextView levelNameSecondDormTv,
        TextView roomNameSecondDormTv, Guideline starLineSecondDorm,
        TextView startBedNameSecondTv, TextView titleSecondInfoTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floorNameSecondDormTv = floorNameSecondDormTv;
        this.hospitalSecondDormTv = hospitalSecondDormTv;
        this.iconSecondDorm = iconSecondDorm;
        this.levelNameSecondDormTv = levelNameSecondDormTv;
        this.roomNameSecondDormTv = roomNameSecondDormTv;
        this.starLineSecondDorm = starLineSecondDorm;
        this.startBedNameSecondTv = startBedNameSecondTv;
        this.titleSecondInfoTv = titleSecondInfoTv;
    }

    @NonNull
    public static SecondDormInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondDormInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because inflateInternal builds the binding that belongs to this layout
        // id.
        return (SecondDormInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.second_dorm_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SecondDormInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondDormInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above but with an explicit component object.
        return (SecondDormInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.second_dorm_info_layout, null, false, component);
    }

    @Nullable
    public static SecondDormInfoLayoutBinding bind(View view) {
        // Wraps a view tree that is already inflated; the result is annotated as possibly null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SecondDormInfoLayoutBinding bind(View view, @Nullable Object component) {
        // The layout id lets the base class confirm that the view came from
        // second_dorm_info_layout.
        return (SecondDormInfoLayoutBinding)bind(component, view, R.layout.second_dorm_info_layout);
    }
}
