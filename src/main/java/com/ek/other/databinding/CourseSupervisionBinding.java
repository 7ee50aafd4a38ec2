/*
 * Typed holder for the views of the course_supervision layout, together with static factories that
 * inflate or bind it. The fields are plain references: text views, two chip groups, an editable
 * text field, a button, an image view, two bare Views and a nested binding for an included title
 * bar. Inflate overloads call ViewDataBinding.inflateInternal with the course_supervision layout
 * id, and bind overloads call the base bind and cast the result. Overloads without a component
 * argument add DataBindingUtil's default component. The constructor stores what it is given in
 * parameter order, so a subclass must map each view to the matching position.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class CourseSupervisionBinding extends ViewDataBinding {

    /**
     * Typed only as View, so only the base view API is reachable through it without a cast.
     */
    @NonNull
   public final View courseBgSupervision;
    @NonNull
    public final TextView deptSupervisionTv;
    /**
     * A ChipGroup keeps its chips as children, so a selection is read through the group, for
     * example with getCheckedChipIds.
     */
    @NonNull
    public final ChipGroup descChipGroup;
    @NonNull
    public final TextView descSupervisionTv;
    @NonNull
    public final TextView languageSupervisionTv;
    @NonNull
    public final TextView nameSupervisionTv;
    @NonNull
    public final TextView numSupervisionTv;
    /**
     * The only editable field here; its current text has to be read from the EditText when needed,
     * because the binding keeps no copy.
     */
    @NonNull
    public final EditText otherSupervisionEt;
    @NonNull
    public final TextView otherSupervisionTv;
    @NonNull
    public final TextView positionSupervisionTv;
    @NonNull
    public final TextView satisfactionSupervisionTv;
    @NonNull
    public final TextView sectionSupervisionTv;
    @NonNull
    public final ChipGroup statisticalChipGroup;
    @NonNull
    public final TextView statusSupervisionTv;
    /**
     * Click handling is set on this reference directly, because this class wires no listeners.
     */
    @NonNull
    public final MaterialButton submitSupervisionBtn;
    @NonNull
    public final View supervisionRecordBg;
    @NonNull
    public final TextView teacherSupervisionTv;
    @NonNull
    public final AppCompatImageView timeIconSupervisionIv;
    @NonNull
    public final TextView timeSupervisionTv;
    /**
     * A binding of the included title bar layout, not a view; its own views are reached through
     * it, and titleSupervision.getRoot() gives its root.
     */
    @NonNull
    public final TitlebarCommenLayoutBinding titleSupervision;
    @NonNull
    public final TextView titleSupervisionRecordTv;
    @NonNull
    public final TextView typeSupervisionTv;

    /**
     * Takes twenty-two views in alphabetical field order; the subclass must cast and pass each one
     * in exactly this order, or fields of the same type receive the wrong views.
     */
    protected CourseSupervisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View courseBgSupervision, TextView deptSupervisionTv, ChipGroup descChipGroup, TextView descSupervisionTv, TextView languageSupervisionTv, TextView nameSupervisionTv, TextView numSupervisionTv, EditText otherSupervisionEt, TextView otherSupervisionTv, TextView positionSupervisionTv, TextView satisfactionSupervisionTv, TextView sectionSupervisionTv, ChipGroup statisticalChipGroup, TextView statusSupervisionTv, MaterialButton submitSupervisionBtn, View supervisionRecordBg, TextView teacherSupervisionTv, AppCompatImageView timeIconSupervisionIv, TextView timeSupervisionTv, TitlebarCommenLayoutBinding titleSupervision, TextView titleSupervisionRecordTv, TextView typeSupervisionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseBgSupervision = courseBgSupervision;
        this.deptSupervisionTv = deptSupervisionTv;
        this.descChipGroup = descChipGroup;
        this.descSupervisionTv = descSupervisionTv;
        this.languageSupervisionTv = languageSupervisionTv;
        this.nameSupervisionTv = nameSupervisionTv;
        this.numSupervisionTv = numSupervisionTv;
        this.otherSupervisionEt = otherSupervisionEt;
        this.otherSupervisionTv = otherSupervisionTv;
        this.positionSupervisionTv = positionSupervisionTv;
        this.satisfactionSupervisionTv = satisfactionSupervisionTv;
        this.sectionSupervisionTv = sectionSupervisionTv;
        this.statisticalChipGroup = statisticalChipGroup;
        this.statusSupervisionTv = statusSupervisionTv;
        this.submitSupervisionBtn = submitSupervisionBtn;
        this.supervisionRecordBg = supervisionRecordBg;
        this.teacherSupervisionTv = teacherSupervisionTv;
        this.timeIconSupervisionIv = timeIconSupervisionIv;
        this.timeSupervisionTv = timeSupervisionTv;
        this.titleSupervision = titleSupervision;
        this.titleSupervisionRecordTv = titleSupervisionRecordTv;
        this.typeSupervisionTv = typeSupervisionTv;
    }

    /**
     * With attachToRoot true the view is added to root at once; with false root only lends layout
     * params and the caller adds the view.
     */
    public static CourseSupervisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseSupervisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseSupervisionBinding>inflateInternal(inflater, R.layout.course_supervision, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view gets no parent layout params.
     */
    public static CourseSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseSupervisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CourseSupervisionBinding>inflateInternal(inflater, R.layout.course_supervision, null, false, component);
    }

    public static CourseSupervisionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on view having been inflated from course_supervision.
     */
    @Deprecated
    public static CourseSupervisionBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseSupervisionBinding)bind(component, view, R.layout.course_supervision);
    }
}
