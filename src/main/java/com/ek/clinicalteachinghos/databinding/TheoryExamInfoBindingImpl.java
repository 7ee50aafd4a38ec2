/*
 * Concrete binding for theory_exam_info that locates its eleven id-bearing views and exposes them,
 * with no data expressions to evaluate. The constructor maps the view tree into an array indexed
 * by the static id table and passes each slot to the parent constructor. It then tags the root and
 * marks everything dirty; executeBindings later only clears that mark. The dirty flag is read and
 * written only inside synchronized(this).
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public class TheoryExamInfoBindingImpl extends TheoryExamInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // FrameLayout, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTheoryExamInfoTv, 1);
        sViewsWithIds.put(R.id.typeNameTheoryExamInfoTv, 2);
        sViewsWithIds.put(R.id.topicNumTheoryExamInfoTv, 3);
        sViewsWithIds.put(R.id.sumScoreTheoryExamInfoTv, 4);
        sViewsWithIds.put(R.id.timeTheoryExamInfoTv, 5);
        sViewsWithIds.put(R.id.faceTheoryExamInfoTv, 6);
        sViewsWithIds.put(R.id.autoPubTheoryExamInfoTv, 7);
        sViewsWithIds.put(R.id.cheatTheoryExamInfoTv, 8);
        sViewsWithIds.put(R.id.screenExamInfoGroup, 9);
        sViewsWithIds.put(R.id.screenNumTheoryExamInfoTv, 10);
        sViewsWithIds.put(R.id.screenPsTheoryExamInfoTv, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TheoryExamInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TheoryExamInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. The slots are passed in the parent's
        // argument order, not index order; for example, slot 7 becomes autoPubTheoryExamInfoTv and
        // slot 1 becomes titleTheoryExamInfoTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that mapBindings read on the root. setRootTag then stores this binding
        // on the root, so a later bind of the same root can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and nothing is stored, because this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
