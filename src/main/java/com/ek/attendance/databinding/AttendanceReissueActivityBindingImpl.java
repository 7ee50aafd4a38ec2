/*
 * Connects the attendance_reissue_activity layout to the fields declared by
 * AttendanceReissueActivityBinding. The public constructor walks the view tree once with
 * mapBindings, putting each view into a thirteen-slot array at the index registered in
 * sViewsWithIds or sIncludes. The private constructor then casts those slots into the superclass
 * fields. The layout has no variables or expressions, so binding work is only dirty-flag
 * bookkeeping plus forwarding invalidation, lifecycle owner, pending checks and execution to the
 * included titleBar binding.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.attendance.BR;
import com.ek.attendance.R;

public class AttendanceReissueActivityBindingImpl extends AttendanceReissueActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 is the root, 1 is the included title bar, and 2 to 12 are
        // the views with ids. setIncludes(0, ...) says the include sits directly under the view in
        // slot 0 and its binding, built from the commenlib titlebar_commen_layout, goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot. For example, inputReissueRemarkEt goes to slot 8,
        // which the private constructor casts to EditText and passes as the first view argument.
        sViewsWithIds.put(R.id.reissueTopMsgTv, 2);
        sViewsWithIds.put(R.id.reissueTimeCl, 3);
        sViewsWithIds.put(R.id.reissueTimeTitleTv, 4);
        sViewsWithIds.put(R.id.reissueTimeTv, 5);
        sViewsWithIds.put(R.id.reissueTipTv, 6);
        sViewsWithIds.put(R.id.reissueRemarkTitleTv, 7);
        sViewsWithIds.put(R.id.inputReissueRemarkEt, 8);
        sViewsWithIds.put(R.id.numReissueRemarkTv, 9);
        sViewsWithIds.put(R.id.reissueImageTitleTv, 10);
        sViewsWithIds.put(R.id.recyclerReissueImage, 11);
        sViewsWithIds.put(R.id.submitBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AttendanceReissueActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 passed to mapBindings must stay in step with the slot indexes registered above,
        // which run from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AttendanceReissueActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar binding is observed as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on root so later lookups from the view find it.
        this.mboundView0.setTag(null);
        // Registers titleBar as a child, so its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2) from the mapping below. The child is invalidated
                // separately, and requestRebind schedules executeBindings.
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
        // Pending work in the included title bar also counts, so callers see this binding and its
        // child as one unit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Only a whole-object change (BR._all) marks flag 0 and returns true, which asks the base
        // class to rebind. A notification for a single property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags is all the local work. executeBindingsOn
            // then runs the title bar's own pending bindings.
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
