/*
 * Holds typed references to the views of R.layout.second_level_evalute_activity. Two fields are
 * bindings of included layouts, a swipe-and-recycler content area and a title bar; the rest are a
 * RelativeLayout, a MaterialButton and two TextViews. The protected constructor assigns each field
 * once from views a subclass passes in. Callers create instances through the static inflate and
 * bind methods. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass this layout id to ViewDataBinding and cast the result.
 */
package com.ek.dormlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so that a subclass with the slot mapping can supply the views.
 */
public abstract class SecondLevelEvaluteActivityBinding extends ViewDataBinding {
    /**
     * Included layout, so this field holds that layout's binding and its views are reached through
     * it.
     */
    @NonNull
    public final SwipeRecyclerBaseLayoutBinding contentSecondLevel;

    @NonNull
    public final RelativeLayout scoreBottomSecondLevelEvaRL;

    @NonNull
    public final MaterialButton submitSecondLevelBtn;

    @NonNull
    public final TextView sumScorePreSecondLevelEvaTv;

    @NonNull
    public final TextView sumScoreSecondLevelEvaTv;

    /**
     * A second included binding; with two includes, a subclass would observe more than one local
     * field.
     */
    @NonNull
    public final TitlebarCommenLayoutBinding titleSecondLevel;

    /**
     * _localFieldCount tells the base class how many observable fields, such as included bindings,
     * the subclass tracks.
     */
    protected SecondLevelEvaluteActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwipeRecyclerBaseLayoutBinding contentSecondLevel,
        RelativeLayout scoreBottomSecondLevelEvaRL, MaterialButton submitSecondLevelBtn,
        TextView sumScorePreSecondLevelEvaTv, TextView sumScoreSecondLevelEvaTv,
        TitlebarCommenLayoutBinding titleSecondLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSecondLevel = contentSecondLevel;
        this.scoreBottomSecondLevelEvaRL = scoreBottomSecondLevelEvaRL;
        this.submitSecondLevelBtn = submitSecondLevelBtn;
        this.sumScorePreSecondLevelEvaTv = sumScorePreSecondLevelEvaTv;
        this.sumScoreSecondLevelEvaTv = sumScoreSecondLevelEvaTv;
        this.titleSecondLevel = titleSecondLevel;
    }

    @NonNull
    public static SecondLevelEvaluteActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller attaches the view, and root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondLevelEvaluteActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding type registered for this
        // layout id.
        return (SecondLevelEvaluteActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.second_level_evalute_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SecondLevelEvaluteActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so no container layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecondLevelEvaluteActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot false give a detached tree.
        return (SecondLevelEvaluteActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.second_level_evalute_activity, null, false, component);
    }

    @Nullable
    public static SecondLevelEvaluteActivityBinding bind(View view) {
        // Wraps an already inflated view tree instead of inflating; the return value may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SecondLevelEvaluteActivityBinding bind(View view, @Nullable Object component) {
        // The layout id lets the base class confirm the view came from
        // second_level_evalute_activity before the cast.
        return (SecondLevelEvaluteActivityBinding)bind(component, view, R.layout.second_level_evalute_activity);
    }
}
