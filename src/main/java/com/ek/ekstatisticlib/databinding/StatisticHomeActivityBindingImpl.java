/*
 * Binds the statistics home screen, a ConstraintLayout root that includes one title bar and three
 * statistic-type item layouts. The constructor uses mapBindings to fill five slots: the root and
 * the four included bindings. It hands the included bindings to the superclass, registers them as
 * contained bindings, then calls invalidateAll to schedule the first pass. mDirtyFlags keeps one
 * bit per included binding plus an invalidate-all bit. executeBindings clears those bits and
 * forwards the work to each included binding, since this layout declares no variables or
 * expressions of its own.
 */
package com.ek.ekstatisticlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.ekstatisticlib.BR;

public class StatisticHomeActivityBindingImpl extends StatisticHomeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 for the root slot plus four includes; setIncludes on slot 0 says the root holds
        // includes in slots 1–4, with names, slot indexes and layout ids paired by array position.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "item_statistic_type_layout", "item_statistic_type_layout", "item_statistic_type_layout"},
            new int[] {1, 2, 3, 4},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout, com.ek.ekstatisticlib.R.layout.item_statistic_type_layout, com.ek.ekstatisticlib.R.layout.item_statistic_type_layout, com.ek.ekstatisticlib.R.layout.item_statistic_type_layout});
        // Null means no views other than the root and the includes get their own fields.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll in the
     * constructor replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public StatisticHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 5-entry array: slot 0 is the root view and
        // slots 1–4 are the included bindings placed as sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatisticHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids the superclass tracks, matching cases 0–3 in
        // onFieldChange; the slots are passed in the order 4, 3, 2, 1.
        super(bindingComponent, root, 4
            , (com.ek.ekstatisticlib.databinding.ItemStatisticTypeLayoutBinding) bindings[4]
            , (com.ek.ekstatisticlib.databinding.ItemStatisticTypeLayoutBinding) bindings[3]
            , (com.ek.ekstatisticlib.databinding.ItemStatisticTypeLayoutBinding) bindings[2]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        // Each included binding is registered only after super() has stored the fields, so
        // this.leaveStatis and the others are already non-null here.
        setContainedBinding(this.leaveStatis);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first; setRootTag below then stores this binding on the root
        // instead.
        this.mboundView0.setTag(null);
        setContainedBinding(this.studentStatis);
        setContainedBinding(this.teacherStatis);
        setContainedBinding(this.titleStatisticHome);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any single-include bits, because 0x10 already stands for
                // everything; the children are invalidated on their own before requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x10L;
        }
        titleStatisticHome.invalidateAll();
        teacherStatis.invalidateAll();
        studentStatis.invalidateAll();
        leaveStatis.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, then each include in
            // turn; any one with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleStatisticHome.hasPendingBindings()) {
            return true;
        }
        if (teacherStatis.hasPendingBindings()) {
            return true;
        }
        if (studentStatis.hasPendingBindings()) {
            return true;
        }
        if (leaveStatis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so their observers follow the same lifecycle as this
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        titleStatisticHome.setLifecycleOwner(lifecycleOwner);
        teacherStatis.setLifecycleOwner(lifecycleOwner);
        studentStatis.setLifecycleOwner(lifecycleOwner);
        leaveStatis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0–3 select the included binding whose notification arrived; any other id
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleStatisticHome((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeStudentStatis((com.ek.ekstatisticlib.databinding.ItemStatisticTypeLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLeaveStatis((com.ek.ekstatisticlib.databinding.ItemStatisticTypeLayoutBinding) object, fieldId);
            case 3 :
                return onChangeTeacherStatis((com.ek.ekstatisticlib.databinding.ItemStatisticTypeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleStatisticHome(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleStatisticHome, int fieldId) {
        // Only a whole-object change counts. Example: with flags at 0, a BR._all change on the
        // title bar ORs in 0x1 and returns true; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentStatis(com.ek.ekstatisticlib.databinding.ItemStatisticTypeLayoutBinding StudentStatis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveStatis(com.ek.ekstatisticlib.databinding.ItemStatisticTypeLayoutBinding LeaveStatis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherStatis(com.ek.ekstatisticlib.databinding.ItemStatisticTypeLayoutBinding TeacherStatis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the work is forwarded, so a change that arrives during the
            // forwarded calls sets a fresh bit for the next pass. executeBindingsOn then runs the
            // includes in the order title, teacher, student, leave.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleStatisticHome);
        executeBindingsOn(teacherStatis);
        executeBindingsOn(studentStatis);
        executeBindingsOn(leaveStatis);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id reports true while nothing is stored.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): titleStatisticHome
        flag 1 (0x2L): studentStatis
        flag 2 (0x4L): leaveStatis
        flag 3 (0x8L): teacherStatis
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
