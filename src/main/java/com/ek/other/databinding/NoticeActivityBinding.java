/*
 * Holds the typed view handles for the notice screen layout: a tab strip, an included title bar
 * and a ViewPager2, each fixed once by the protected constructor. Its static inflate and bind
 * methods resolve the notice_activity layout through ViewDataBinding and cast the result to this
 * type; overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.google.android.material.tabs.TabLayout;

public abstract class NoticeActivityBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabNotice;
    /**
     * The binding of the included title bar layout, not a single view.
     */
    @NonNull
    public final TitlebarCommenLayoutBinding titleBarNotice;
    @NonNull
    public final ViewPager2 viewPagerNotice;
    /**
     * The subclass passes 1 as _localFieldCount, for the title bar include.
     */
    protected NoticeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabNotice, TitlebarCommenLayoutBinding titleBarNotice,
            ViewPager2 viewPagerNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabNotice = tabNotice;
        this.titleBarNotice = titleBarNotice;
        this.viewPagerNotice = viewPagerNotice;
    }
    @NonNull
    public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Attaching to root depends on attachToRoot; otherwise root only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoticeActivityBinding>inflateInternal(inflater, R.layout.notice_activity, root, attachToRoot, component);
    }
    @NonNull
    public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NoticeActivityBinding>inflateInternal(inflater, R.layout.notice_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static NoticeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of this layout and casts the parent's bind result to this type.
        return (NoticeActivityBinding)bind(component, view, R.layout.notice_activity);
    }
    @NonNull
    public static NoticeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
