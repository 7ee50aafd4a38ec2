/*
 * Abstract binding for the tiaoke_detail_activity layout. It holds two FragmentContainerViews, a
 * reason EditText, a submit MaterialButton, a nested binding for tiaoke_detail_layout and an
 * included title bar binding, all fixed at construction. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view already
 * inflated from it; overloads without a component use DataBindingUtil's default component.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public abstract class TiaokeDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fileFragment;
    @NonNull
    public final FragmentContainerView imageFragment;
    @NonNull
    public final EditText reasonTiaoKeEt;
    @NonNull
    public final MaterialButton submitTiaoKeBtn;
    @NonNull
    public final TiaokeDetailLayoutBinding tiaoKeDetail;
    @NonNull
    public final TitlebarCommenLayoutBinding titleBarTiaoKe;
    /**
     * Called by the concrete subclass once it has located every view; parameters come in
     * alphabetical order, so callers must match them by name, not by position in the layout.
     */
    protected TiaokeDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fileFragment
        , FragmentContainerView imageFragment
        , EditText reasonTiaoKeEt
        , MaterialButton submitTiaoKeBtn
        , TiaokeDetailLayoutBinding tiaoKeDetail
        , TitlebarCommenLayoutBinding titleBarTiaoKe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileFragment = fileFragment;
        this.imageFragment = imageFragment;
        this.reasonTiaoKeEt = reasonTiaoKeEt;
        this.submitTiaoKeBtn = submitTiaoKeBtn;
        this.tiaoKeDetail = tiaoKeDetail;
        this.titleBarTiaoKe = titleBarTiaoKe;
    }
    @NonNull
    public static TiaokeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TiaokeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the new tree is added to root.
        return ViewDataBinding.<TiaokeDetailActivityBinding>inflateInternal(inflater, R.layout.tiaoke_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static TiaokeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TiaokeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false yields a detached tree.
        return ViewDataBinding.<TiaokeDetailActivityBinding>inflateInternal(inflater, R.layout.tiaoke_detail_activity, null, false, component);
    }
    public static TiaokeDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TiaokeDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning this binding type for a view inflated from
        // this layout.
        return (TiaokeDetailActivityBinding)bind(component, view, R.layout.tiaoke_detail_activity);
    }
}
