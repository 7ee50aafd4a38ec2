/*
 * Connects the attendance_titlebar_layout view tree, rooted at a LinearLayout, to the three view
 * fields declared by AttendanceTitlebarLayoutBinding. The layout includes nothing and the binding
 * declares no variables, so the dirty mask holds a single bit: this binding's own rebind request.
 * invalidateAll sets that bit, and executeBindings only clears it, because this binding has no
 * values to push into its views.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.attendance.R;

public class AttendanceTitlebarLayoutBindingImpl extends AttendanceTitlebarLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings receives null here, and the slot array holds
        // only the root and the views that have ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 3 hold the back key, the title and the leave record
        // views.
        sViewsWithIds.put(R.id.backKeyBaseTitleBar, 1);
        sViewsWithIds.put(R.id.titleBaseTitleBar, 2);
        sViewsWithIds.put(R.id.leaveRecordBaseTitleBar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AttendanceTitlebarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has four entries: the root plus the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttendanceTitlebarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange has no cases. The
        // arguments follow the superclass order, so the leave record in slot 3 comes before the
        // title in slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initial mask is replaced here by 0x1, so hasPendingBindings stays true
        // until the first executeBindings.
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
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because the superclass was given zero local fields, no ids are matched and every change
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because this binding has nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
