/*
 * Concrete binding for a schedule layout whose root is a ConstraintLayout holding an included
 * title bar and sixteen views with ids. The constructor walks the view tree once into an 18-slot
 * array, hands the typed views to the superclass, registers the title bar as a child binding and
 * marks everything dirty. One long of dirty flags, guarded by synchronizing on this, is shared by
 * invalidateAll, onChangeTitleBar, hasPendingBindings and executeBindings. No variables are
 * handled, so each binding pass only forwards work to the title bar.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.attendance.BR;
import com.ek.attendance.R;

public class MyScheduleFragmentBindingImpl extends MyScheduleFragmentBinding {

    /**
     * Records the one include: slot 0, the root, contains base_titlebar_layout, and that binding
     * lands in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so adding an id means extending this
     * map and the array size together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 18 covers slot 0 for the root, slot 1 for the include and slots 2 to 17 for the
        // sixteen ids below; it must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yearMonthTitleTv, 2);
        sViewsWithIds.put(R.id.scrollCurrentDateTv, 3);
        sViewsWithIds.put(R.id.deptNameTv, 4);
        sViewsWithIds.put(R.id.attendanceTipCl, 5);
        sViewsWithIds.put(R.id.normalTipTv, 6);
        sViewsWithIds.put(R.id.abnormalTipTv, 7);
        sViewsWithIds.put(R.id.commitTipTv, 8);
        sViewsWithIds.put(R.id.calendarAttendance, 9);
        sViewsWithIds.put(R.id.calendarView, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.attendanceInfoCl, 12);
        sViewsWithIds.put(R.id.attendanceTimeTv, 13);
        sViewsWithIds.put(R.id.signInTeachStatusGroup, 14);
        sViewsWithIds.put(R.id.teachReportStatusTv, 15);
        sViewsWithIds.put(R.id.signInTeachStatusTv, 16);
        sViewsWithIds.put(R.id.recyclerAttendance, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an 18-element Object array from root using sIncludes and sViewsWithIds,
     * then the private constructor takes that array.
     */
    public MyScheduleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MyScheduleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the title bar as field 0.
        // Arguments are not in slot order, so each cast must match the view at its slot, e.g.
        // bindings[7] is the abnormalTipTv TextView and bindings[9] the CalendarLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.haibin.calendarview.CalendarLayout) bindings[9]
            , (com.haibin.calendarview.CalendarView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried for mapping before setRootTag stores this binding
        // on root.
        this.mboundView0.setTag(null);
        // Registers the included title bar so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mDirtyFlags becomes 0x2 and a first
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending title bar bit 0x1 is dropped in favour of
                // the catch-all 0x2.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so lifecycle-aware data in the title bar follows this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids of
        // the title bar return false.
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
        // Nothing is stored; true is returned for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so any flag set while the title bar binds
            // stays for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    */
}
