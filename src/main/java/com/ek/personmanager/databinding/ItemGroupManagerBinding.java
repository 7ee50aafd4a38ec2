/*
 * Declares the typed views of the item_group_manager layout and two bindable variables: a
 * GroupBean item and a GroupManagerActivity.AdapterBtnClickListener event. The inflate and bind
 * overloads that take no component resolve DataBindingUtil's default component. They forward to
 * the deprecated overloads, which call ViewDataBinding with R.layout.item_group_manager and cast
 * the result. Subclasses supply setItem and setEvent, while getItem and getEvent just return mItem
 * and mEvent. A reader therefore sees whatever the last setter stored, or null before any call.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupManagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addPersonGroupManagerBtn;
    @NonNull
    public final android.widget.TextView leaderGroupManagerTv;
    @NonNull
    public final android.widget.TextView personGroupManagerTv;
    @NonNull
    public final android.widget.TextView rotationStatusGroupTv;
    @NonNull
    public final android.widget.TextView sumNumGroupManagerTv;
    @NonNull
    public final android.widget.TextView titleGroupManagerTv;
    @NonNull
    public final android.widget.Button updateGroupNameGroupManagerBtn;
    @Bindable
    protected com.ek.personmanager.model.GroupBean mItem;
    /**
     * This is the click target for the row's buttons and has its own BR.event id; it is null until
     * setEvent is called.
     */
    @Bindable
    protected com.ek.personmanager.activity.GroupManagerActivity.AdapterBtnClickListener mEvent;
    @NonNull
    public static ItemGroupManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGroupManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight to LayoutInflater, so with attachToRoot false root
        // only supplies layout parameters.
        return (ItemGroupManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ek.personmanager.R.layout.item_group_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGroupManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGroupManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the caller places the returned root view.
        return (ItemGroupManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ek.personmanager.R.layout.item_group_manager, null, false, component);
    }
    @NonNull
    public static ItemGroupManagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGroupManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class match the view to item_group_manager before the cast.
        return (ItemGroupManagerBinding)bind(component, view, com.ek.personmanager.R.layout.item_group_manager);
    }

    /**
     * An implementation must store the value in mItem, because getItem reads only that field.
     */
    public abstract void setItem(@Nullable com.ek.personmanager.model.GroupBean Item);
    @Nullable
    public com.ek.personmanager.model.GroupBean getItem() {
        return mItem;
    }

    /**
     * As with setItem, getEvent returns only what an implementation writes into mEvent.
     */
    public abstract void setEvent(@Nullable com.ek.personmanager.activity.GroupManagerActivity.AdapterBtnClickListener Event);
    @Nullable
    public com.ek.personmanager.activity.GroupManagerActivity.AdapterBtnClickListener getEvent() {
        return mEvent;
    }

    protected ItemGroupManagerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull
        android.widget.Button addPersonGroupManagerBtn, @NonNull
        android.widget.TextView leaderGroupManagerTv, @NonNull
        android.widget.TextView personGroupManagerTv, @NonNull
        android.widget.TextView rotationStatusGroupTv, @NonNull
        android.widget.TextView sumNumGroupManagerTv, @NonNull
        android.widget.TextView titleGroupManagerTv, @NonNull
        android.widget.Button updateGroupNameGroupManagerBtn) {
        // The local field count goes to the base class first; the seven views are stored after it
        // and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPersonGroupManagerBtn = addPersonGroupManagerBtn;
        this.leaderGroupManagerTv = leaderGroupManagerTv;
        this.personGroupManagerTv = personGroupManagerTv;
        this.rotationStatusGroupTv = rotationStatusGroupTv;
        this.sumNumGroupManagerTv = sumNumGroupManagerTv;
        this.titleGroupManagerTv = titleGroupManagerTv;
        this.updateGroupNameGroupManagerBtn = updateGroupNameGroupManagerBtn;
    }
}
