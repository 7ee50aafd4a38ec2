/*
 * Fills the course-evaluation header binding from an inflated tree. Eleven views are found by id
 * into slots 1 to 11, with the ConstraintLayout root in slot 0, and handed to the parent
 * constructor. There are no included layouts, no observed fields and no variables, so the only
 * state is a single dirty bit that invalidateAll sets and executeBindings clears. A binding pass
 * has nothing to write to the views.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class TeacherReviewCourseEvaluateHeaderBindingImpl extends TeacherReviewCourseEvaluateHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only bit 0x1 is used, set by invalidateAll; the initial -1 sets all bits, so
     * hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings only walks the tree for the ids listed below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgTeaReviewCourseEval, 1);
        sViewsWithIds.put(R.id.averageEvalGroup, 2);
        sViewsWithIds.put(R.id.averageTeaReviewCourseEval, 3);
        sViewsWithIds.put(R.id.averageTeaReviewCourseEvalTip, 4);
        sViewsWithIds.put(R.id.starTeaReviewCourseEval, 5);
        sViewsWithIds.put(R.id.personTeaReviewCourseEval, 6);
        sViewsWithIds.put(R.id.personTeaReviewCourseEvalAll, 7);
        sViewsWithIds.put(R.id.personTeaReviewCourseEvalOption, 8);
        sViewsWithIds.put(R.id.recyclerTeaReviewCourseEvalOption, 9);
        sViewsWithIds.put(R.id.radarCourse, 10);
        sViewsWithIds.put(R.id.titleCourseTextEvalTv, 11);
    }

    public TeacherReviewCourseEvaluateHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TeacherReviewCourseEvaluateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow slot numbers rather than parameter order; for
        // example, the background view sits in slot 1 but is the fourth view argument.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.github.mikephil.charting.charts.RadarChart) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
                , (android.widget.TextView) bindings[11]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can be reported and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; the layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This layout declares no variables; every call reports success.
     *
     * @param variableId id of the variable in the layout
     * @param variable   variable value
     * @return always {@code true}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
