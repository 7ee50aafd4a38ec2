/*
 * Concrete binding for add_theory_test. The public constructor runs mapBindings once over the view
 * tree to fill a 34-slot array, then casts each slot into the parent's constructor. Slot 0 is the
 * root LinearLayout, slot 1 the included title bar and slots 2 to 33 the views with ids. Pending
 * work is tracked in a dirty-flag bitmask guarded by synchronizing on this. With no bound
 * variables, a binding pass only clears the flags and forwards to the title bar.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class AddTheoryTestBindingImpl extends AddTheoryTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 34 slots are the root, one include and 32 views with ids; the count, the tables and
        // the constructor casts have to stay in agreement.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The include inside the root (index 0) lands in slot 1 and uses the title bar layout from
        // the library module.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot. The constructor reads by these numbers, so tabLineTheoryTest
        // at slot 2 is the Guideline and submitTheoryTestBtn at slot 33 is the Button.
        sViewsWithIds.put(R.id.tabLineTheoryTest, 2);
        sViewsWithIds.put(R.id.warningGroup, 3);
        sViewsWithIds.put(R.id.warningAddTheoryTv, 4);
        sViewsWithIds.put(R.id.closeWarningAddTheoryIv, 5);
        sViewsWithIds.put(R.id.titlePreTheoryTestTv, 6);
        sViewsWithIds.put(R.id.titleTheoryTestEt, 7);
        sViewsWithIds.put(R.id.typePreTheoryTestTv, 8);
        sViewsWithIds.put(R.id.typeTheoryTestTv, 9);
        sViewsWithIds.put(R.id.deptPreTheoryTestTv, 10);
        sViewsWithIds.put(R.id.deptTheoryTestTv, 11);
        sViewsWithIds.put(R.id.onLinePreTheoryTestTv, 12);
        sViewsWithIds.put(R.id.onLineTheoryTestTv, 13);
        sViewsWithIds.put(R.id.testTaskGroup, 14);
        sViewsWithIds.put(R.id.taskPreTheoryTestTv, 15);
        sViewsWithIds.put(R.id.taskTheoryTestTv, 16);
        sViewsWithIds.put(R.id.timeGroup, 17);
        sViewsWithIds.put(R.id.startTimePreTheoryTestTv, 18);
        sViewsWithIds.put(R.id.startTimeTheoryTestTv, 19);
        sViewsWithIds.put(R.id.endTimePreTheoryTestTv, 20);
        sViewsWithIds.put(R.id.endTimeTheoryTestTv, 21);
        sViewsWithIds.put(R.id.addressPreTheoryTestTv, 22);
        sViewsWithIds.put(R.id.addressTheoryTestEt, 23);
        sViewsWithIds.put(R.id.attendPersonGroup, 24);
        sViewsWithIds.put(R.id.attendPersonPreTheoryTestTv, 25);
        sViewsWithIds.put(R.id.attendPersonTheoryTestTv, 26);
        sViewsWithIds.put(R.id.teacherGroup, 27);
        sViewsWithIds.put(R.id.teacherPreTheoryTestTv, 28);
        sViewsWithIds.put(R.id.teacherTheoryTestTv, 29);
        sViewsWithIds.put(R.id.blankLine, 30);
        sViewsWithIds.put(R.id.descPreTheoryTestTv, 31);
        sViewsWithIds.put(R.id.descTheoryTestEt, 32);
        sViewsWithIds.put(R.id.submitTheoryTestBtn, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddTheoryTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills all 34 slots before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AddTheoryTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field-name order, not slot order. The first one,
        // addressPreTheoryTestTv, therefore comes from bindings[22], and the Guideline argument
        // comes from bindings[2]. The 1 is the local field count, covering the title bar only.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Registers titleBar as a child, so its binding runs within this binding's passes.
        setContainedBinding(this.titleBar);
        // Records this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, so any non-zero value means a pass
                // is due.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated in step, so both bind in the same pass.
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
        // Pending work in the title bar counts as pending for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the title bar follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing anything; no binding code reads variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Only a change reported as BR._all marks flag 0; other field ids are ignored.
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
            // Flags are cleared under the lock before the child runs, so updates made during the
            // pass set fresh flags for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
