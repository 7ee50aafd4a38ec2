/*
 * Holds typed references to the views of the theory_result_list layout, including a nested binding
 * for its included title bar. It also keeps a bindable TeachingTaskBean item that a subclass turns
 * into displayed text. Callers create an instance through an inflate overload or attach one to an
 * existing view through bind, then supply the data with setItem. getItem only returns what was
 * last set. Overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated component variants, which pass the fixed layout id to ViewDataBinding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public abstract class TheoryResultListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomContainer;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View centerLine;

    @NonNull
    public final RelativeLayout headerTheoryResultRL;

    @NonNull
    public final TextView onLinePreTheoryResultListTv;

    @NonNull
    public final TextView onLineTheoryResultListTv;

    @NonNull
    public final TextView passPerNumTheoryResultTv;

    /**
     * This class only exposes the RecyclerView and attaches no adapter to it.
     */
    @NonNull
    public final RecyclerView recyclerTheoryResult;

    @NonNull
    public final RecyclerView recyclerViewLetter;

    @NonNull
    public final AppCompatButton submitTheoryResultBtn;

    @NonNull
    public final TextView timePreTheoryResultListTv;

    @NonNull
    public final TextView timeTheoryResultListTv;

    /**
     * A binding object, not a View: the included title bar's views are reached through its fields,
     * and its root view through getRoot().
     */
    @NonNull
    public final BaseTitlebarLayoutBinding titleBar;

    @NonNull
    public final TextView titleTheoryResultListTv;

    @NonNull
    public final TextView typePreTheoryResultListTv;

    @NonNull
    public final TextView typeTheoryResultListTv;

    @NonNull
    public final TextView unPassPerNumTheoryResultTv;

    @Bindable
    protected TeachingTaskBean mItem;

    /**
     * Receives every view the subclass has already located, including the title bar binding, and
     * stores each in its final field.
     */
    protected TheoryResultListBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, RelativeLayout bottomContainer, View centerLine,
                                      RelativeLayout headerTheoryResultRL, TextView onLinePreTheoryResultListTv,
                                      TextView onLineTheoryResultListTv, TextView passPerNumTheoryResultTv,
                                      RecyclerView recyclerTheoryResult, RecyclerView recyclerViewLetter,
                                      AppCompatButton submitTheoryResultBtn, TextView timePreTheoryResultListTv,
                                      TextView timeTheoryResultListTv, BaseTitlebarLayoutBinding titleBar,
                                      TextView titleTheoryResultListTv, TextView typePreTheoryResultListTv,
                                      TextView typeTheoryResultListTv, TextView unPassPerNumTheoryResultTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.centerLine = centerLine;
        this.headerTheoryResultRL = headerTheoryResultRL;
        this.onLinePreTheoryResultListTv = onLinePreTheoryResultListTv;
        this.onLineTheoryResultListTv = onLineTheoryResultListTv;
        this.passPerNumTheoryResultTv = passPerNumTheoryResultTv;
        this.recyclerTheoryResult = recyclerTheoryResult;
        this.recyclerViewLetter = recyclerViewLetter;
        this.submitTheoryResultBtn = submitTheoryResultBtn;
        this.timePreTheoryResultListTv = timePreTheoryResultListTv;
        this.timeTheoryResultListTv = timeTheoryResultListTv;
        this.titleBar = titleBar;
        this.titleTheoryResultListTv = titleTheoryResultListTv;
        this.typePreTheoryResultListTv = typePreTheoryResultListTv;
        this.typeTheoryResultListTv = typeTheoryResultListTv;
        this.unPassPerNumTheoryResultTv = unPassPerNumTheoryResultTv;
    }

    /**
     * The concrete subclass stores the bean, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setItem(@Nullable TeachingTaskBean item);

    @Nullable
    public TeachingTaskBean getItem() {
        return mItem;
    }

    @NonNull
    public static TheoryResultListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless one has been set
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TheoryResultListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<TheoryResultListBinding>inflateInternal(inflater, R.layout.theory_result_list, root, attachToRoot, component);
    }

    @NonNull
    public static TheoryResultListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TheoryResultListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no parent-derived layout
        // parameters.
        return ViewDataBinding.<TheoryResultListBinding>inflateInternal(inflater, R.layout.theory_result_list, null, false, component);
    }

    public static TheoryResultListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TheoryResultListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an already inflated theory_result_list tree; the cast assumes the
        // layout id maps to this binding type.
        return (TheoryResultListBinding)bind(component, view, R.layout.theory_result_list);
    }
}
