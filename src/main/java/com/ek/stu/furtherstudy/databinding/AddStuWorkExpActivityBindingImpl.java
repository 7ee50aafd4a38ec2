/*
 * Concrete binding for add_stu_work_exp_activity that locates the layout's views once, hands them
 * to the superclass, and ties the included title bar's binding to its own rebind cycle. Pending
 * work lives in a long of dirty bits. invalidateAll and title bar changes set bits, requestRebind
 * schedules a pass, and executeBindings zeroes the bits and then rebinds the title bar. No
 * variables are bound.
 */
package com.ek.stu.furtherstudy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.BR;
import com.ek.stu.furtherstudy.R;

public class AddStuWorkExpActivityBindingImpl extends AddStuWorkExpActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root RelativeLayout, 1 is the title bar included under it, and 2 to
        // 8 are the seven views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stuUnitNameView, 2);
        sViewsWithIds.put(R.id.stuDeptView, 3);
        sViewsWithIds.put(R.id.stuDutyView, 4);
        sViewsWithIds.put(R.id.stuMajorView, 5);
        sViewsWithIds.put(R.id.stuDateRangeView, 6);
        sViewsWithIds.put(R.id.submitCl, 7);
        sViewsWithIds.put(R.id.submitPerformanceBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddStuWorkExpActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root a single time and returns a 9-entry array indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddStuWorkExpActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, the title bar alone; the casts map slots to
        // parameters, e.g. bindings[2] to stuUnitNameView and bindings[8] to submitPerformanceBtn.
        super(bindingComponent, root, 1
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[6]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[3]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[4]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[5]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of titleBar, so rebinds the title bar requests are
        // routed through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 has no field behind it and marks a full rebind; the title bar is
                // invalidated by its own call below rather than via bit 0.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar keeps its own flags, so it is asked separately after this binding's bits
        // are found clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        // Any field id other than BR._all leaves the bits untouched and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the bits under the lock first means any bit set after this point waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
