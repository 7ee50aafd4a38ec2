/*
 * Implements the case-talk item binding for a layout with no variables and no includes. A static
 * table assigns fifteen views to slots 1 to 15 of a 16-slot array, with slot 0 holding the root
 * ConstraintLayout. The constructor hands these slots to the parent's fields. The dirty-flag steps
 * still run, but executeBindings only clears the flag, because nothing is bound.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public class CaseTalkItemBindingImpl extends CaseTalkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay below 16, the size passed to mapBindings, and slot 0 is taken by
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topViewCaseTalk, 1);
        sViewsWithIds.put(R.id.titleCaseTalkTv, 2);
        sViewsWithIds.put(R.id.taskStatusCaseTalkItem, 3);
        sViewsWithIds.put(R.id.teacherCaseTalkTv, 4);
        sViewsWithIds.put(R.id.activtyDateStuCaseTalkTv, 5);
        sViewsWithIds.put(R.id.addressCaseTalkTv, 6);
        sViewsWithIds.put(R.id.myTaskCaseTalkTv, 7);
        sViewsWithIds.put(R.id.colonCaseTalkTv, 8);
        sViewsWithIds.put(R.id.reportCaseTalkTv, 9);
        sViewsWithIds.put(R.id.addPatientCaseTalkTv, 10);
        sViewsWithIds.put(R.id.scanCaseTalkTv, 11);
        sViewsWithIds.put(R.id.recordCaseTalkTv, 12);
        sViewsWithIds.put(R.id.dividerCaseItem, 13);
        sViewsWithIds.put(R.id.moreBtnCaseTalkTv, 14);
        sViewsWithIds.put(R.id.evaluateCaseTalkBtn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CaseTalkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CaseTalkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false. Argument order
        // follows the parent's field-name list, so bindings[5], the date view, is passed first,
        // not bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has, so this line alone makes the binding
                // dirty.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step. The views are left untouched, so their
            // content has to be set through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
