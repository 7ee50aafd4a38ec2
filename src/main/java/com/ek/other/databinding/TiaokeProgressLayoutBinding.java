/*
 * Abstract binding for the progress layout. It exposes two buttons, a LinearLayout, a fragment
 * container, a RecyclerView and an included title-bar binding as public final fields, each set
 * once in the constructor. Instances come only from the static inflate and bind methods. The
 * overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * hand R.layout.tiaoke_progress_layout to ViewDataBinding.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;

public abstract class TiaokeProgressLayoutBinding extends ViewDataBinding {

    public final Button agreeToDoneCourseBtn;

    public final LinearLayout bottomBtnToDoneRl;

    public final FragmentContainerView progressInfoFragment;

    public final RecyclerView recyclerTiaoKeProgress;

    public final Button rejectedToDoneCourseBtn;

    /**
     * A nested binding, not a View; its own views are reached through it.
     */
    public final TitlebarCommenLayoutBinding titleBarTiaoKeProgress;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sizes the set of observed fields
     * a subclass can report.
     */
    protected TiaokeProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button agreeToDoneCourseBtn, LinearLayout bottomBtnToDoneRl,
        FragmentContainerView progressInfoFragment, RecyclerView recyclerTiaoKeProgress,
        Button rejectedToDoneCourseBtn, TitlebarCommenLayoutBinding titleBarTiaoKeProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeToDoneCourseBtn = agreeToDoneCourseBtn;
        this.bottomBtnToDoneRl = bottomBtnToDoneRl;
        this.progressInfoFragment = progressInfoFragment;
        this.recyclerTiaoKeProgress = recyclerTiaoKeProgress;
        this.rejectedToDoneCourseBtn = rejectedToDoneCourseBtn;
        this.titleBarTiaoKeProgress = titleBarTiaoKeProgress;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root is only used
     * as the parent context.
     */
    public static TiaokeProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TiaokeProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TiaokeProgressLayoutBinding>inflateInternal(inflater, R.layout.tiaoke_progress_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the root view itself.
     */
    public static TiaokeProgressLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TiaokeProgressLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<TiaokeProgressLayoutBinding>inflateInternal(inflater, R.layout.tiaoke_progress_layout, null, false, component);
    }
    /**
     * The view is expected to be the root of tiaoke_progress_layout, since binding is looked up
     * against that layout id.
     */
    public static TiaokeProgressLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TiaokeProgressLayoutBinding bind(View view, Object component) {
        return (TiaokeProgressLayoutBinding)bind(component, view, R.layout.tiaoke_progress_layout);
    }
}
