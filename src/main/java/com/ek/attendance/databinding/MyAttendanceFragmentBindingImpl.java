/*
 * Finds the twenty-six views with ids and the included title bar of the layout by slot index, and
 * forwards rebinding to the title bar. The static tables give slot 0 to the root ConstraintLayout,
 * slot 1 to the included base_titlebar_layout and slots 2 to 27 to the views with ids. mapBindings
 * fills a 28-slot array from these tables once. The private constructor then casts each slot into
 * the superclass's alphabetically ordered parameters. Dirty bit 0x1 marks a title bar change and
 * bit 0x2 a full invalidation. executeBindings clears both bits and runs only the title bar's
 * bindings, since nothing in this layout is bound to an expression.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.attendance.BR;
import com.ek.attendance.R;

public class MyAttendanceFragmentBindingImpl extends MyAttendanceFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots: the root, one include and 26 views with ids; this must match the count passed
        // to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The include hangs off the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        // Each id maps to its slot. For example, R.id.attendanceBtnLL maps to slot 20, which the
        // constructor casts to LinearLayout and passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarIv, 2);
        sViewsWithIds.put(R.id.nameAttendanceTvTv, 3);
        sViewsWithIds.put(R.id.deptAttendanceTvTv, 4);
        sViewsWithIds.put(R.id.reissueAttendanceTv, 5);
        sViewsWithIds.put(R.id.recyclerAttendance, 6);
        sViewsWithIds.put(R.id.attendanceInfoLL, 7);
        sViewsWithIds.put(R.id.startTimeCourseDetailStuTv, 8);
        sViewsWithIds.put(R.id.startTimeSignGroup, 9);
        sViewsWithIds.put(R.id.startCheckCourseDetailStu, 10);
        sViewsWithIds.put(R.id.signStartCourseDetailStuTv, 11);
        sViewsWithIds.put(R.id.startLackCardTv, 12);
        sViewsWithIds.put(R.id.startApplySignInTv, 13);
        sViewsWithIds.put(R.id.endTimeCourseDetailStuTv, 14);
        sViewsWithIds.put(R.id.endTimeSignGroup, 15);
        sViewsWithIds.put(R.id.endCheckCourseDetailStu, 16);
        sViewsWithIds.put(R.id.signEndCourseDetailStuTv, 17);
        sViewsWithIds.put(R.id.endLackCardTv, 18);
        sViewsWithIds.put(R.id.endApplySignInTv, 19);
        sViewsWithIds.put(R.id.attendanceBtnLL, 20);
        sViewsWithIds.put(R.id.clockingINTypeTv, 21);
        sViewsWithIds.put(R.id.currentTimeTv, 22);
        sViewsWithIds.put(R.id.scanCodeIv, 23);
        sViewsWithIds.put(R.id.locationAttendanceRl, 24);
        sViewsWithIds.put(R.id.locationAttendanceIv, 25);
        sViewsWithIds.put(R.id.locationAttendanceTv, 26);
        sViewsWithIds.put(R.id.restartLocationTv, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyAttendanceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slots for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MyAttendanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump around because the arguments follow the superclass's alphabetical
        // parameter order: attendanceBtnLL is slot 20, attendanceInfoLL slot 7 and avatarIv slot
        // 2. The 1 is the single observed field, the title bar, which arrives as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextClock) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar binding so its change notices arrive through onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending 0x1 bit, but the nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidation is passed down so the title bar rebinds too.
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
        // Checked after the lock is released; pending work in the title bar alone makes this
        // binding report pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Super runs first, then the title bar, so both bindings use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // BR._all sets bit 0x1 and returns true, which asks for a rebind; any other field id
            // falls through to false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the title bar runs means a change raised during its bindings marks
            // this binding dirty again.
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
