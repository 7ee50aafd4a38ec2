/*
 * Concrete binding for the leave dialog layout that only looks views up. The constructor maps the
 * root and five id-bearing views into a six-slot array through mapBindings and passes them to the
 * parent's fields. There are no variables or expressions, yet the dirty-flag cycle still runs:
 * invalidateAll sets one bit and requests a rebind. executeBindings merely clears that flag, so no
 * view is ever written here.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public class AttendStuLeaveDialogBindingImpl extends AttendStuLeaveDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every child view is listed here by id, in slots 1 to 5, because none carries a binding
        // expression; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerLineAttendStuLeave, 1);
        sViewsWithIds.put(R.id.titleAttendStuLeaveTv, 2);
        sViewsWithIds.put(R.id.recyclerAttendStuLeaveTv, 3);
        sViewsWithIds.put(R.id.cancelAttendStuLeaveTv, 4);
        sViewsWithIds.put(R.id.submitAttendStuLeaveTv, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AttendStuLeaveDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttendStuLeaveDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root held a binding tag, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout has no variables, so nothing is stored whatever id is passed in.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, and that is what lets hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
