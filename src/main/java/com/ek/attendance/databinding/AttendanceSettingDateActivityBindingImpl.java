/*
 * Connects an already inflated view tree, rooted at a ConstraintLayout, to the view fields of
 * AttendanceSettingDateActivityBinding. A static table gives the included title bar and six other
 * views their own slots in an eight-entry array, and the constructor passes those slots to the
 * superclass. The binding has no variables, so a long dirty mask is its only state. The mask
 * records this binding's own rebind request and any change in the included title bar.
 * invalidateAll sets the mask, executeBindings clears it and then runs the title bar's bindings,
 * and every access to the mask holds the lock on this.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.attendance.BR;
import com.ek.attendance.R;

public class AttendanceSettingDateActivityBindingImpl extends AttendanceSettingDateActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots: slot 0 is the root, slot 1 is the included title bar, and
        // slots 2 to 7 hold the views listed below. The same count of 8 is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yearMonthTitleTv, 2);
        sViewsWithIds.put(R.id.deptNameTv, 3);
        sViewsWithIds.put(R.id.calendarAttendance, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.submitAttendanceBtn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AttendanceSettingDateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AttendanceSettingDateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the first
        // view argument is slot 4 and the last is slot 2, so a mismatch fails with
        // ClassCastException or binds the wrong view. The 1 reserves local field 0 for titleBar.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarLayout) bindings[4]
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers titleBar as a child of this binding, so the title bar's bindings are run from
        // this binding's executeBindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll touches titleBar. The
        // all-ones field initializer runs before this constructor body, so this call leaves the
        // mask at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is this binding's own flag. A later title bar change ORs in 0x1,
                // which gives 0x3.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding too, even when
        // this binding's own mask is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables are declared, so nothing is stored and every id is reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include so that the title bar observes under the same
        // lifecycle as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar, which matches the count of 1 passed to the superclass. Any
        // other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Only the BR._all id sets bit 0 and counts as handled. Any other field id returns false
        // and leaves the mask unchanged.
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
            // The mask is cleared before the title bar runs, so a change that is recorded during
            // that run stays pending for the next pass.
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
