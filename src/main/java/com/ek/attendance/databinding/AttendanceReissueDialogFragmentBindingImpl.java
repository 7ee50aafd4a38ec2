/*
 * Fills the dialog layout's view fields by walking the tree once with mapBindings into a ten-slot
 * array. Slot 0 is the root ConstraintLayout and slots 1 to 9 are the views listed in
 * sViewsWithIds. There are no includes, variables or observed fields, so the rebind cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears a single dirty bit.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.attendance.R;

public class AttendanceReissueDialogFragmentBindingImpl extends AttendanceReissueDialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contains no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, closeDialogIv maps to slot 2, which the private constructor casts to
        // AppCompatImageView as the first view argument.
        sViewsWithIds.put(R.id.reissueTitleTv, 1);
        sViewsWithIds.put(R.id.closeDialogIv, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.imageTitleTv, 4);
        sViewsWithIds.put(R.id.recyclerImage, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.reissueRemarkTitleTv, 7);
        sViewsWithIds.put(R.id.reissueInputEt, 8);
        sViewsWithIds.put(R.id.saveBtn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AttendanceReissueDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AttendanceReissueDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag left over from mapping, then setRootTag records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit, and requestRebind schedules executeBindings, which
                // clears it.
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
            // With no expressions, clearing the flag is the whole of the binding work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
