/*
 * Holds typed references to the views of the theory_exam_info layout and provides the static entry
 * points that create or attach them. Each inflate overload without a component argument fetches
 * DataBindingUtil's default component. It then forwards to the deprecated overload that takes one,
 * which passes the fixed layout id to ViewDataBinding.inflateInternal. The bind methods follow the
 * same path through ViewDataBinding.bind. The view fields are final and are filled once by the
 * protected constructor, so a subclass must supply every view when it is built.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public abstract class TheoryExamInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView autoPubTheoryExamInfoTv;

    @NonNull
    public final TextView cheatTheoryExamInfoTv;

    @NonNull
    public final TextView faceTheoryExamInfoTv;

    @NonNull
    public final Group screenExamInfoGroup;

    @NonNull
    public final TextView screenNumTheoryExamInfoTv;

    @NonNull
    public final TextView screenPsTheoryExamInfoTv;

    @NonNull
    public final TextView sumScoreTheoryExamInfoTv;

    @NonNull
    public final TextView timeTheoryExamInfoTv;

    @NonNull
    public final TextView titleTheoryExamInfoTv;

    @NonNull
    public final TextView topicNumTheoryExamInfoTv;

    @NonNull
    public final TextView typeNameTheoryExamInfoTv;

    /**
     * Takes views the subclass has already located; _localFieldCount tells ViewDataBinding how
     * many observable fields it must track for this layout.
     */
    protected TheoryExamInfoBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, TextView autoPubTheoryExamInfoTv,
                                    TextView cheatTheoryExamInfoTv, TextView faceTheoryExamInfoTv,
                                    Group screenExamInfoGroup, TextView screenNumTheoryExamInfoTv,
                                    TextView screenPsTheoryExamInfoTv, TextView sumScoreTheoryExamInfoTv,
                                    TextView timeTheoryExamInfoTv, TextView titleTheoryExamInfoTv,
                                    TextView topicNumTheoryExamInfoTv, TextView typeNameTheoryExamInfoTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPubTheoryExamInfoTv = autoPubTheoryExamInfoTv;
        this.cheatTheoryExamInfoTv = cheatTheoryExamInfoTv;
        this.faceTheoryExamInfoTv = faceTheoryExamInfoTv;
        this.screenExamInfoGroup = screenExamInfoGroup;
        this.screenNumTheoryExamInfoTv = screenNumTheoryExamInfoTv;
        this.screenPsTheoryExamInfoTv = screenPsTheoryExamInfoTv;
        this.sumScoreTheoryExamInfoTv = sumScoreTheoryExamInfoTv;
        this.timeTheoryExamInfoTv = timeTheoryExamInfoTv;
        this.titleTheoryExamInfoTv = titleTheoryExamInfoTv;
        this.topicNumTheoryExamInfoTv = topicNumTheoryExamInfoTv;
        this.typeNameTheoryExamInfoTv = typeNameTheoryExamInfoTv;
    }

    @NonNull
    public static TheoryExamInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless one has been set globally, and it is
        // passed on as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TheoryExamInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<TheoryExamInfoBinding>inflateInternal(inflater, R.layout.theory_exam_info, root, attachToRoot, component);
    }

    @NonNull
    public static TheoryExamInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TheoryExamInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no parent-derived
        // layout parameters.
        return ViewDataBinding.<TheoryExamInfoBinding>inflateInternal(inflater, R.layout.theory_exam_info, null, false, component);
    }

    public static TheoryExamInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TheoryExamInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a theory_exam_info tree; the cast assumes the
        // binding created for this layout id is of this type.
        return (TheoryExamInfoBinding)bind(component, view, R.layout.theory_exam_info);
    }
}
