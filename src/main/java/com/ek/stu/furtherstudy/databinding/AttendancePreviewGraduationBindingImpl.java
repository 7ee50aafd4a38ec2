/*
 * Concrete binding for the attendance preview layout that resolves each id-bearing view once, at
 * construction. mapBindings scans the root into a ten-slot array using the index table below, and
 * that array is then reordered into the parent's constructor. The layout binds no variables or
 * observables, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.ek.stu.furtherstudy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;

public class AttendancePreviewGraduationBindingImpl extends AttendancePreviewGraduationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // card, which is why mapBindings is sized 10 for nine ids. Adding a view needs a new slot
        // and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attendanceTitlePreviewGraduationTv, 1);
        sViewsWithIds.put(R.id.timePreviewGraduationTv, 2);
        sViewsWithIds.put(R.id.daysPreviewGraduationTv, 3);
        sViewsWithIds.put(R.id.bgPreviewGraduation, 4);
        sViewsWithIds.put(R.id.centerLinePreviewGraduation, 5);
        sViewsWithIds.put(R.id.leaveTitlePreviewGraduationTv, 6);
        sViewsWithIds.put(R.id.leavePreviewGraduationTv, 7);
        sViewsWithIds.put(R.id.absentPreviewGraduationTv, 8);
        sViewsWithIds.put(R.id.latePreviewGraduationTv, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;

    public AttendancePreviewGraduationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AttendancePreviewGraduationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example,
        // R.id.absentPreviewGraduationTv maps to 8, so bindings[8] goes first as the absent view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        // Registers this binding on the root view so that later lookups from the view find it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super(...) returned.
        // This call lowers it to 1 and requests the first rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
