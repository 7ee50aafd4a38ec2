/*
 * Connects the attendance_setting_dept_activity view tree, rooted at a ConstraintLayout, to the
 * fields declared by AttendanceSettingDeptActivityBinding. A static table gives the included title
 * bar and thirteen other views their slots in a fifteen-entry array, and the private constructor
 * casts each slot into the matching superclass parameter. The binding has no variables, so its
 * only state is a long dirty mask. Bit 1 of the mask is this binding's own rebind request and bit
 * 0 marks a title bar change. invalidateAll sets the mask, executeBindings clears it and then runs
 * the title bar, and every access to the mask locks on this.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.attendance.BR;
import com.ek.attendance.R;

public class AttendanceSettingDeptActivityBindingImpl extends AttendanceSettingDeptActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has fifteen slots: slot 0 is the root, slot 1 is the title bar include, and
        // slots 2 to 14 hold the views put into sViewsWithIds below. mapBindings receives the same
        // count of 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; for example, calendarAttendance goes to slot 2
        // and submitAttendanceBtn to slot 14.
        sViewsWithIds.put(R.id.calendarAttendance, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.warningAttendanceTv, 4);
        sViewsWithIds.put(R.id.yearMonthTitleTv, 5);
        sViewsWithIds.put(R.id.scrollCurrentDateTv, 6);
        sViewsWithIds.put(R.id.deptNameTv, 7);
        sViewsWithIds.put(R.id.recyclerStuType, 8);
        sViewsWithIds.put(R.id.fastAttendanceTv, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.viewPagerAttendance, 12);
        sViewsWithIds.put(R.id.recyclerBtn, 13);
        sViewsWithIds.put(R.id.submitAttendanceBtn, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AttendanceSettingDeptActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array in a single pass over the tree, before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AttendanceSettingDeptActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the superclass constructor, not the slot numbers. For
        // example, recyclerBtn is slot 13 but it comes before recyclerStuType in slot 8, so any
        // change in the slot table must be matched here. The 1 reserves local field 0 for
        // titleBar.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarLayout) bindings[2]
            , (com.haibin.calendarview.CalendarView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is always the root that is passed to mapBindings, so this cast assumes the root
        // of the layout is a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links titleBar to this binding, so that executeBindings here can drive the title bar's
        // own bindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last because it needs titleBar to be assigned. It replaces the all-ones initial
        // mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten instead of ORed, which drops a pending 0x1. The
                // titleBar.invalidateAll call that follows marks the title bar dirty again.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Posts a rebind, so executeBindings runs later rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked only when this binding's own mask is already 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared in this binding, so the id and the value are ignored and the
        // method reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has a single case, 0, for titleBar, because the superclass was given a local
        // field count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Example: after invalidateAll the mask is 0x2, and a BR._all change from the title bar
        // raises it to 0x3. A change with any other id leaves the mask unchanged and returns
        // false.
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
            // The mask is zeroed before the child binding runs, so a flag that is set during the
            // child's execution survives to the next pass.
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
