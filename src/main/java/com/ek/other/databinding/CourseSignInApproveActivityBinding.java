/*
 * Holds typed references to the views of the course_sign_in_approve_activity layout and offers
 * static factories that build the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind call, whose result is cast. The non-deprecated overloads only add DataBindingUtil's default
 * component. The constructor stores the views it is handed, so the subclass that maps the layout
 * decides which view fills each field.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;

public abstract class CourseSignInApproveActivityBinding extends ViewDataBinding {

    @NonNull
   public final TextView allCheckPersonTv;
    @NonNull
    public final TextView confirmBtnBottomTv;
    @NonNull
    public final RecyclerView recyclerApplySignIn;
    @NonNull
    public final RelativeLayout selectPersonBottomContainer;
    @NonNull
    public final TextView sumSelectPersonBottomTv;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A nested binding for an included title bar layout rather than a plain view, so its rebinds
     * and lifecycle owner are driven through this binding's subclass instead of being set directly
     * on a view.
     */
    @NonNull
    public final TitlebarCommenLayoutBinding titleBar;
    @NonNull
    public final TextView totalNumTv;

    /**
     * The caller passes the mapped views in this fixed order, plus the count of local fields the
     * base class should observe; fields are assigned exactly as received.
     */
    protected CourseSignInApproveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 TextView allCheckPersonTv, TextView confirmBtnBottomTv, RecyclerView recyclerApplySignIn, RelativeLayout selectPersonBottomContainer, TextView sumSelectPersonBottomTv, SwipeRefreshLayout swipeRefreshLayout,
                                                 TitlebarCommenLayoutBinding titleBar, TextView totalNumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCheckPersonTv = allCheckPersonTv;
        this.confirmBtnBottomTv = confirmBtnBottomTv;
        this.recyclerApplySignIn = recyclerApplySignIn;
        this.selectPersonBottomContainer = selectPersonBottomContainer;
        this.sumSelectPersonBottomTv = sumSelectPersonBottomTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        this.totalNumTv = totalNumTv;
    }

    /**
     * With attachToRoot true the inflated view is added to root at once; with false root only
     * supplies layout params and the caller must add the view itself.
     */
    public static CourseSignInApproveActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseSignInApproveActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseSignInApproveActivityBinding>inflateInternal(inflater, R.layout.course_sign_in_approve_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout params until it is added
     * somewhere.
     */
    public static CourseSignInApproveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseSignInApproveActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CourseSignInApproveActivityBinding>inflateInternal(inflater, R.layout.course_sign_in_approve_activity, null, false, component);
    }
    public static CourseSignInApproveActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on view having been inflated from course_sign_in_approve_activity.
     */
    @Deprecated
    public static CourseSignInApproveActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseSignInApproveActivityBinding)bind(component, view, R.layout.course_sign_in_approve_activity);
    }
}
