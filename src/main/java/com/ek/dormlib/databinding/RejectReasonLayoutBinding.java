/*
 * Holds typed references to the views of R.layout.reject_reason_layout: a fragment container, a
 * text input, a RecyclerView, a submit button and the included title bar's own binding. The
 * protected constructor sets each reference once, and a subclass passes in views it has already
 * found in the inflated tree. The static inflate and bind methods are the entry points. The short
 * overloads fill in DataBindingUtil's default component and delegate to the long ones, which pass
 * the layout id to ViewDataBinding and cast the result to this type.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;

public abstract class RejectReasonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView imgRejectReason;

    @NonNull
    public final EditText inputRejectReasonEt;

    @NonNull
    public final RecyclerView recyclerReject;

    @NonNull
    public final MaterialButton submitRejectBtn;

    /**
     * Included layout, so this is a binding object rather than a view; its views are reached
     * through its own fields.
     */
    @NonNull
    public final TitlebarCommenLayoutBinding titleBarReject;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * view arguments must already be cast to their types.
     */
    protected RejectReasonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView imgRejectReason, EditText inputRejectReasonEt,
        RecyclerView recyclerReject, MaterialButton submitRejectBtn,
        TitlebarCommenLayoutBinding titleBarReject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRejectReason = imgRejectReason;
        this.inputRejectReasonEt = inputRejectReasonEt;
        this.recyclerReject = recyclerReject;
        this.submitRejectBtn = submitRejectBtn;
        this.titleBarReject = titleBarReject;
    }

    @NonNull
    public static RejectReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RejectReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast holds only because
        // this layout id maps to this binding type.
        return (RejectReasonLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.reject_reason_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RejectReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the views come back detached, as for an activity's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RejectReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false inflates the tree without layout parameters from any
        // parent.
        return (RejectReasonLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.reject_reason_layout, null, false, component);
    }

    @Nullable
    public static RejectReasonLayoutBinding bind(View view) {
        // Wraps a view tree that is already inflated instead of inflating a new one; the result
        // may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static RejectReasonLayoutBinding bind(View view, @Nullable Object component) {
        // Passes the layout id so the base class can check that the view belongs to
        // reject_reason_layout before casting.
        return (RejectReasonLayoutBinding)bind(component, view, R.layout.reject_reason_layout);
    }
}
