/*
 * Data-binding class for the item_dao_shi layout that holds seven of the layout's views as final
 * fields, each set once in the constructor. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_dao_shi. The class is
 * abstract, so every factory returns whatever concrete binding the data-binding runtime creates
 * for that layout, cast to this type.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDaoShiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout addStudyDirectionRL;
    @NonNull
    public final android.view.View bottomDividerItemDaoShi;
    @NonNull
    public final com.ek.commenlib.widget.InfoTextViewLayout degreeTypeDaoShiITVL;
    @NonNull
    public final android.widget.RelativeLayout deleteDaoShiRL;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteIconDaoShiIv;
    @NonNull
    public final com.ek.commenlib.widget.InfoTextViewLayout professionNameDaoShiITVL;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView studyDirectionRecycler;
    /**
     * When root is non-null and attachToRoot is true, the inflated views are added to root. When
     * root is null, nothing is attached.
     */
    @NonNull
    public static ItemDaoShiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDaoShiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDaoShiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ek.personmanager.R.layout.item_dao_shi, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the binding's root
     * view to a parent itself.
     */
    @NonNull
    public static ItemDaoShiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDaoShiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemDaoShiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ek.personmanager.R.layout.item_dao_shi, null, false, component);
    }
    /**
     * The view passed in should already be the root of an inflated item_dao_shi layout, because
     * the layout id handed to ViewDataBinding.bind is fixed.
     */
    @NonNull
    public static ItemDaoShiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDaoShiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDaoShiBinding)bind(component, view, com.ek.personmanager.R.layout.item_dao_shi);
    }
    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by it.
     * The view arguments are stored exactly as passed.
     */
    protected ItemDaoShiBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull
        android.widget.RelativeLayout addStudyDirectionRL, @NonNull
        android.view.View bottomDividerItemDaoShi, @NonNull
        com.ek.commenlib.widget.InfoTextViewLayout degreeTypeDaoShiITVL, @NonNull
        android.widget.RelativeLayout deleteDaoShiRL, @NonNull
        androidx.appcompat.widget.AppCompatImageView deleteIconDaoShiIv, @NonNull
        com.ek.commenlib.widget.InfoTextViewLayout professionNameDaoShiITVL, @NonNull
        androidx.recyclerview.widget.RecyclerView studyDirectionRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addStudyDirectionRL = addStudyDirectionRL;
        this.bottomDividerItemDaoShi = bottomDividerItemDaoShi;
        this.degreeTypeDaoShiITVL = degreeTypeDaoShiITVL;
        this.deleteDaoShiRL = deleteDaoShiRL;
        this.deleteIconDaoShiIv = deleteIconDaoShiIv;
        this.professionNameDaoShiITVL = professionNameDaoShiITVL;
        this.studyDirectionRecycler = studyDirectionRecycler;
    }
}
