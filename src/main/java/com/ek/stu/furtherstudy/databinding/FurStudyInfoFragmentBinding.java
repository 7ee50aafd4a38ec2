/*
 * Exposes the views of the fur_study_info_fragment layout as public final fields, so a caller can
 * reach each form row, divider line, label and the submit bar without looking them up by id. The
 * static inflate methods build the view tree from R.layout.fur_study_info_fragment through
 * ViewDataBinding.inflateInternal. The bind methods instead attach to a view tree that was already
 * inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A concrete
 * subclass finds the views and hands them to the protected constructor, which stores each one in
 * its matching field.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.AddInputMinusGroupBinding;
import com.ek.commenlib.widget.DoubleBtnView;
import com.ek.commenlib.widget.InfoRadioGroupLayout;
import com.ek.commenlib.widget.InfoTextViewLayout;
import com.ek.stu.furtherstudy.R;

/**
 * Abstract, so instances come only from the static factories below or from a subclass that
 * supplies every view to the constructor.
 */
public abstract class FurStudyInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final InfoTextViewLayout checkInDateView;

    @NonNull
    public final View checkInDateViewLine;

    @NonNull
    public final InfoRadioGroupLayout commStatusView;

    @NonNull
    public final View commStatusViewLine;

    @NonNull
    public final InfoTextViewLayout communDateView;

    @NonNull
    public final View communDateViewLine;

    @NonNull
    public final TextView dayUnit;

    @NonNull
    public final InfoTextViewLayout deptContactPersonPhoneView;

    @NonNull
    public final View deptContactPersonPhoneViewLine;

    @NonNull
    public final InfoTextViewLayout deptContactPersonView;

    @NonNull
    public final View deptContactPersonViewLine;

    @NonNull
    public final InfoRadioGroupLayout dormStatusView;

    @NonNull
    public final InfoTextViewLayout extendEndDateView;

    @NonNull
    public final View extendEndDateViewLine;

    @NonNull
    public final InfoTextViewLayout extendStartDateView;

    @NonNull
    public final View extendStartDateViewLine;

    @NonNull
    public final InfoTextViewLayout furStudyBatchView;

    @NonNull
    public final View furStudyBatchViewLine;

    @NonNull
    public final InfoTextViewLayout furStudyDeptView;

    /**
     * Not a View but the binding of an included layout, so its own views are reached through this
     * object rather than directly.
     */
    @NonNull
    public final AddInputMinusGroupBinding furStudyDuration;

    @NonNull
    public final TextView furStudyTitleTv;

    @NonNull
    public final TextView oriDateTitleTv;

    @NonNull
    public final TextView oriDateTv;

    @NonNull
    public final TextView oriDeptTitleTv;

    @NonNull
    public final TextView oriDeptTv;

    @NonNull
    public final ConstraintLayout oriFurStudyCl;

    @NonNull
    public final TextView oriFurStudyTitleTv;

    @NonNull
    public final TextView oriUnitTitleTv;

    @NonNull
    public final TextView oriUnitTv;

    @NonNull
    public final InfoTextViewLayout originalUnitView;

    @NonNull
    public final DoubleBtnView submitBtnView;

    @NonNull
    public final LinearLayout submitCl;

    /**
     * Every view argument is stored unchanged in the field of the same name. _localFieldCount
     * tells the base class how many observable slots to track; the subclass passes 1, for the
     * nested furStudyDuration binding.
     */
    protected FurStudyInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        InfoTextViewLayout checkInDateView, View checkInDateViewLine,
        InfoRadioGroupLayout commStatusView, View commStatusViewLine,
        InfoTextViewLayout communDateView, View communDateViewLine, TextView dayUnit,
        InfoTextViewLayout deptContactPersonPhoneView, View deptContactPersonPhoneViewLine,
        InfoTextViewLayout deptContactPersonView, View deptContactPersonViewLine,
        InfoRadioGroupLayout dormStatusView, InfoTextViewLayout extendEndDateView,
        View extendEndDateViewLine, InfoTextViewLayout extendStartDateView,
        View extendStartDateViewLine, InfoTextViewLayout furStudyBatchView,
        View furStudyBatchViewLine, InfoTextViewLayout furStudyDeptView,
        AddInputMinusGroupBinding furStudyDuration, TextView furStudyTitleTv,
        TextView oriDateTitleTv, TextView oriDateTv, TextView oriDeptTitleTv,
        TextView oriDeptTv, ConstraintLayout oriFurStudyCl, TextView oriFurStudyTitleTv,
        TextView oriUnitTitleTv, TextView oriUnitTv, InfoTextViewLayout originalUnitView,
        DoubleBtnView submitBtnView, LinearLayout submitCl) {
        // Java requires the base constructor to run before any field is assigned, so it comes
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInDateView = checkInDateView;
        this.checkInDateViewLine = checkInDateViewLine;
        this.commStatusView = commStatusView;
        this.commStatusViewLine = commStatusViewLine;
        this.communDateView = communDateView;
        this.communDateViewLine = communDateViewLine;
        this.dayUnit = dayUnit;
        this.deptContactPersonPhoneView = deptContactPersonPhoneView;
        this.deptContactPersonPhoneViewLine = deptContactPersonPhoneViewLine;
        this.deptContactPersonView = deptContactPersonView;
        this.deptContactPersonViewLine = deptContactPersonViewLine;
        this.dormStatusView = dormStatusView;
        this.extendEndDateView = extendEndDateView;
        this.extendEndDateViewLine = extendEndDateViewLine;
        this.extendStartDateView = extendStartDateView;
        this.extendStartDateViewLine = extendStartDateViewLine;
        this.furStudyBatchView = furStudyBatchView;
        this.furStudyBatchViewLine = furStudyBatchViewLine;
        this.furStudyDeptView = furStudyDeptView;
        this.furStudyDuration = furStudyDuration;
        this.furStudyTitleTv = furStudyTitleTv;
        this.oriDateTitleTv = oriDateTitleTv;
        this.oriDateTv = oriDateTv;
        this.oriDeptTitleTv = oriDeptTitleTv;
        this.oriDeptTv = oriDeptTv;
        this.oriFurStudyCl = oriFurStudyCl;
        this.oriFurStudyTitleTv = oriFurStudyTitleTv;
        this.oriUnitTitleTv = oriUnitTitleTv;
        this.oriUnitTv = oriUnitTv;
        this.originalUnitView = originalUnitView;
        this.submitBtnView = submitBtnView;
        this.submitCl = submitCl;
    }

    @NonNull
    public static FurStudyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component, which may be null. inflateInternal
     * inflates R.layout.fur_study_info_fragment and returns the binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static FurStudyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FurStudyInfoFragmentBinding>inflateInternal(inflater, R.layout.fur_study_info_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the layout's root element has no parent
     * against which its layout_* attributes can be resolved until the caller adds it somewhere.
     */
    @NonNull
    public static FurStudyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FurStudyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and attachToRoot false are fixed here; these are the same values as in the
        // parent-less overload above.
        return ViewDataBinding.<FurStudyInfoFragmentBinding>inflateInternal(inflater, R.layout.fur_study_info_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from fur_study_info_fragment instead of inflating a new one,
     * using the default component.
     */
    public static FurStudyInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FurStudyInfoFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind looks the binding up by the layout id, and the result is cast to this
        // type.
        return (FurStudyInfoFragmentBinding)bind(component, view, R.layout.fur_study_info_fragment);
    }
}
