/*
 * Data binding base for the item_sms_manager layout: it exposes seven TextViews and a bindable
 * SMSBean item. Every inflate and bind overload ends in a ViewDataBinding call keyed to
 * R.layout.item_sms_manager, and the overloads without a component argument pass DataBindingUtil's
 * default component. setItem is abstract, so the concrete subclass decides how the bean reaches
 * mItem and the views. getItem only returns mItem, which is null until a subclass assigns it.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;
import com.ek.other.model.SMSBean;

/**
 * Binding for the item_sms_manager layout (one sent SMS record); ItemSmsManagerBindingImpl extends it.
 */
public abstract class ItemSmsManagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentSMSManagerTv;

    @NonNull
    public final TextView descSMSManagerTv;

    @NonNull
    public final TextView personSMSManagerTv;

    @NonNull
    public final TextView receivePersonSMSManagerTv;

    @NonNull
    public final TextView receivePhoneSMSManagerTv;

    @NonNull
    public final TextView timeSMSManagerTv;

    @NonNull
    public final TextView titleSMSManagerTv;

    /**
     * The bound SMS record, kept here for getItem. Assigning it is left to the subclass's setItem.
     */
    @Bindable
    protected SMSBean mItem;

    /**
     * Each view arrives already resolved from the inflated layout and is kept in a final field.
     * _localFieldCount tells ViewDataBinding how many observed local fields to track.
     */
    protected ItemSmsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView contentSMSManagerTv
            , TextView descSMSManagerTv
            , TextView personSMSManagerTv
            , TextView receivePersonSMSManagerTv
            , TextView receivePhoneSMSManagerTv
            , TextView timeSMSManagerTv
            , TextView titleSMSManagerTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSMSManagerTv = contentSMSManagerTv;
        this.descSMSManagerTv = descSMSManagerTv;
        this.personSMSManagerTv = personSMSManagerTv;
        this.receivePersonSMSManagerTv = receivePersonSMSManagerTv;
        this.receivePhoneSMSManagerTv = receivePhoneSMSManagerTv;
        this.timeSMSManagerTv = timeSMSManagerTv;
        this.titleSMSManagerTv = titleSMSManagerTv;
    }

    public abstract void setItem(@Nullable SMSBean item);

    @Nullable
    public SMSBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSmsManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent so that the inflated root gets that parent's layout params.
        // attachToRoot alone decides whether the root is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmsManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSmsManagerBinding>inflateInternal(inflater, R.layout.item_sms_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSmsManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which leaves the caller to add the root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSmsManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSmsManagerBinding>inflateInternal(inflater, R.layout.item_sms_manager, null, false, component);
    }

    public static ItemSmsManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSmsManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_sms_manager layout, because the binding returned
        // for it is cast to this type.
        return (ItemSmsManagerBinding)bind(component, view, R.layout.item_sms_manager);
    }
}
