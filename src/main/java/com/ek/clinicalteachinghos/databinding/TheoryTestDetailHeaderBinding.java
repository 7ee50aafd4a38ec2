/*
 * Holds typed references to the views of the theory_test_detail_header layout, plus two bindable
 * variables: a TeachingTaskBean item and a DataUtils2xml helper. Their abstract setters are
 * implemented by a concrete subclass. Callers inflate the layout or bind an existing root through
 * the static factories, then supply both variables through the setters; each getter returns only
 * what was last set, or null. Factories without a component use DataBindingUtil's default
 * component and forward to the deprecated component variants, which pass the fixed layout id to
 * ViewDataBinding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.clinicalteachinghos.utils.DataUtils2xml;

public abstract class TheoryTestDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView attendPersonPreTheoryHeaderTv;

    @NonNull
    public final TextView attendPersonTheoryHeaderTv;

    @NonNull
    public final TextView datePreTheoryHeaderTv;

    @NonNull
    public final TextView dateTheoryHeaderTv;

    @NonNull
    public final TextView deptPreTheoryHeaderTv;

    @NonNull
    public final TextView deptTheoryHeaderTv;

    @NonNull
    public final TextView onLinePreTheoryHeaderTv;

    @NonNull
    public final TextView onLineTheoryHeaderTv;

    /**
     * A ConstraintLayout Guideline, which positions other views but draws nothing itself.
     */
    @NonNull
    public final Guideline startLineTheoryDetail;

    /**
     * A ConstraintLayout Group; visibility set on it applies to every view it references, so those
     * views are shown or hidden together.
     */
    @NonNull
    public final Group teacherGroup;

    @NonNull
    public final TextView teacherPreTheoryHeaderTv;

    @NonNull
    public final TextView teacherTheoryHeaderTv;

    @NonNull
    public final TextView titleTheoryHeaderTv;

    @NonNull
    public final TextView typePreTheoryHeaderTv;

    @NonNull
    public final TextView typeTheoryHeaderTv;

    /**
     * Bindable so that observers can be notified of the item property; the field starts as null.
     */
    @Bindable
    protected TeachingTaskBean mItem;

    /**
     * Also starts as null and is supplied separately through setDataUtil.
     */
    @Bindable
    protected DataUtils2xml mDataUtil;

    /**
     * Receives every view the subclass has already located and stores each in a final field;
     * _localFieldCount is passed through for ViewDataBinding's observed fields.
     */
    protected TheoryTestDetailHeaderBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TextView attendPersonPreTheoryHeaderTv,
                                            TextView attendPersonTheoryHeaderTv, TextView datePreTheoryHeaderTv,
                                            TextView dateTheoryHeaderTv, TextView deptPreTheoryHeaderTv,
                                            TextView deptTheoryHeaderTv, TextView onLinePreTheoryHeaderTv,
                                            TextView onLineTheoryHeaderTv, Guideline startLineTheoryDetail,
                                            Group teacherGroup, TextView teacherPreTheoryHeaderTv,
                                            TextView teacherTheoryHeaderTv, TextView titleTheoryHeaderTv,
                                            TextView typePreTheoryHeaderTv, TextView typeTheoryHeaderTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendPersonPreTheoryHeaderTv = attendPersonPreTheoryHeaderTv;
        this.attendPersonTheoryHeaderTv = attendPersonTheoryHeaderTv;
        this.datePreTheoryHeaderTv = datePreTheoryHeaderTv;
        this.dateTheoryHeaderTv = dateTheoryHeaderTv;
        this.deptPreTheoryHeaderTv = deptPreTheoryHeaderTv;
        this.deptTheoryHeaderTv = deptTheoryHeaderTv;
        this.onLinePreTheoryHeaderTv = onLinePreTheoryHeaderTv;
        this.onLineTheoryHeaderTv = onLineTheoryHeaderTv;
        this.startLineTheoryDetail = startLineTheoryDetail;
        this.teacherGroup = teacherGroup;
        this.teacherPreTheoryHeaderTv = teacherPreTheoryHeaderTv;
        this.teacherTheoryHeaderTv = teacherTheoryHeaderTv;
        this.titleTheoryHeaderTv = titleTheoryHeaderTv;
        this.typePreTheoryHeaderTv = typePreTheoryHeaderTv;
        this.typeTheoryHeaderTv = typeTheoryHeaderTv;
    }

    /**
     * Implemented by the concrete subclass; the annotation allows null.
     */
    public abstract void setItem(@Nullable TeachingTaskBean item);

    @Nullable
    public TeachingTaskBean getItem() {
        return mItem;
    }

    /**
     * The second variable, set independently of the item; this class does not fix the order of the
     * two setter calls.
     */
    public abstract void setDataUtil(@Nullable DataUtils2xml dataUtil);

    @Nullable
    public DataUtils2xml getDataUtil() {
        // Returns the last helper set, or null.
        return mDataUtil;
    }

    @NonNull
    public static TheoryTestDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TheoryTestDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // inflated tree is added to root.
        return ViewDataBinding.<TheoryTestDetailHeaderBinding>inflateInternal(inflater, R.layout.theory_test_detail_header, root, attachToRoot, component);
    }

    @NonNull
    public static TheoryTestDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TheoryTestDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent is given, so the returned root is detached and gets no parent-derived layout
        // parameters.
        return ViewDataBinding.<TheoryTestDetailHeaderBinding>inflateInternal(inflater, R.layout.theory_test_detail_header, null, false, component);
    }

    public static TheoryTestDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TheoryTestDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a theory_test_detail_header tree; the cast assumes the layout id
        // maps to this binding type.
        return (TheoryTestDetailHeaderBinding)bind(component, view, R.layout.theory_test_detail_header);
    }
}
