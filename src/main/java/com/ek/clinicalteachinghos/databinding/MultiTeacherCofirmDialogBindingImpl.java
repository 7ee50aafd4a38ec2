/*
 * Concrete binding for the dialog. Its seven child views are located by id into slots 1 to 7, with
 * the root ConstraintLayout in slot 0, and handed to the superclass. With no variables and no
 * expressions, the dirty mask holds one full-refresh bit, and executeBindings only clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public class MultiTeacherCofirmDialogBindingImpl extends MultiTeacherCofirmDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor casts; for example, slot 6
        // becomes the first superclass argument, cancelMultiTeacherBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleMultiTeacherTV, 1);
        sViewsWithIds.put(R.id.yesMultiTeacherTV, 2);
        sViewsWithIds.put(R.id.noMultiTeacherTV, 3);
        sViewsWithIds.put(R.id.horizontalLine, 4);
        sViewsWithIds.put(R.id.verticalLine, 5);
        sViewsWithIds.put(R.id.cancelMultiTeacherBtn, 6);
        sViewsWithIds.put(R.id.confirmMultiTeacherBtn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultiTeacherCofirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: seven by id plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MultiTeacherCofirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared; the child views were found by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests one pass even with nothing to bind, so that the pending state clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it replaces the all-ones initial value instead of being
                // ORed into it.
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
        // No observed fields (the local field count is 0), so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the mask is what ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
