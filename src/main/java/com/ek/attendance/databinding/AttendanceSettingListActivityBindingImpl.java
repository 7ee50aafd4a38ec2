/*
 * Connects the attendance_setting_list_activity view tree, rooted at a LinearLayout, to the fields
 * of AttendanceSettingListActivityBinding. That tree includes two layouts, a title bar and a
 * search box, and each one gets its own local field and its own bit in the dirty mask. The
 * constructor unpacks a six-entry slot array, registers both includes and then invalidates
 * everything. After that, executeBindings clears the mask and runs the title bar first and the
 * search box second. Because the binding has no variables, the mask only records this binding's
 * own rebind request and changes in the two includes.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.attendance.BR;
import com.ek.attendance.R;

public class AttendanceSettingListActivityBindingImpl extends AttendanceSettingListActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: slot 0 is the root, slot 1 is the title bar, slot 2 is the
        // search box, and slots 3 to 5 hold deptNameTv, swipeRefreshLayout and recyclerAttendance.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include names, slot numbers and layout ids line up by position, so
        // titlebar_commen_layout goes to slot 1 and search_inputbox_layout to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout"},
            new int[] {1, 2},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout, com.ek.commenlib.R.layout.search_inputbox_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deptNameTv, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerAttendance, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AttendanceSettingListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 must match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttendanceSettingListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field 0 for titleBar and local field 1 for searchLayout, and these
        // ids are the ones onFieldChange switches on. The casts follow the superclass parameter
        // order; for example, searchLayout in slot 2 comes third.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both includes are registered before invalidateAll, so that each of them is reached by
        // the call.
        setContainedBinding(this.searchLayout);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is this binding's own flag, while bits 0 and 1 belong to titleBar
                // and searchLayout.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        searchLayout.invalidateAll();
        // The rebind is requested only after both includes have been invalidated, so one pass
        // covers all three parts.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in the order title bar then search box. The first one that has
        // pending work ends the check with true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables exist here, so any id is accepted and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the owner as well, so that any observation they do follows the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is titleBar and case 1 is searchLayout, which matches the local field count of 2.
        // Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayout((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        // A BR._all change from the title bar ORs in 0x1; for example, 0x4 becomes 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchLayout, int fieldId) {
        // A BR._all change from the search box ORs in 0x2; for example, after invalidateAll and a
        // title bar change, the mask goes from 0x5 to 0x7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before either include runs, so a change that arrives in the
            // middle stays pending.
            mDirtyFlags = 0;
        }
        // The title bar runs before the search box, which is the same order used in invalidateAll
        // and hasPendingBindings.
        executeBindingsOn(titleBar);
        executeBindingsOn(searchLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): searchLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
