/*
 * Maps the slide_condition_layout tree onto the fields of SlideConditionLayoutBinding and drives
 * its rebind cycle. Construction calls mapBindings over 31 slots: slot 0 is the root LinearLayout,
 * slots 1 to 4 hold the four included chip_group_layout bindings, and slots 5 to 30 hold views
 * found by id. A 64-bit dirty mask records what needs rebinding: bits 0x1 to 0x8 each mark a
 * change reported by one chip binding, and 0x10 marks a full invalidation. The layout declares no
 * variables or expressions of its own, so executeBindings only clears the mask and rebinds the
 * four chip bindings. hasPendingBindings consults this mask before it checks each chip.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.BR;

public class SlideConditionLayoutBindingImpl extends SlideConditionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The thirty-one slots are the root, four includes and twenty-six views with ids (1 + 4 +
        // 26).
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The includes sit inside the tree rooted at slot 0 and go into slots 1 to 4, each
        // inflated from chip_group_layout. The constructor reads them back as hosdisChip (1),
        // typeChip (2), teacherModelChip (3) and sexChip (4).
        sIncludes.setIncludes(0, 
            new String[] {"chip_group_layout", "chip_group_layout", "chip_group_layout", "chip_group_layout"},
            new int[] {1, 2, 3, 4},
            new int[] {com.ek.commenlib.R.layout.chip_group_layout, com.ek.commenlib.R.layout.chip_group_layout, com.ek.commenlib.R.layout.chip_group_layout, com.ek.commenlib.R.layout.chip_group_layout});
        // Pairs each view id with its slot so that mapBindings can store the views that carry ids.
        // The slot numbers here must match the indices the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.commenlib.R.id.teachingDeptSlideLL, 5);
        sViewsWithIds.put(com.ek.commenlib.R.id.bigDeptSlideTv, 6);
        sViewsWithIds.put(com.ek.commenlib.R.id.teachingDeptSlideTv, 7);
        sViewsWithIds.put(com.ek.commenlib.R.id.deptSlideLL, 8);
        sViewsWithIds.put(com.ek.commenlib.R.id.deptSlideTitleTv, 9);
        sViewsWithIds.put(com.ek.commenlib.R.id.deptSlideTv, 10);
        sViewsWithIds.put(com.ek.commenlib.R.id.startTimeSlidLL, 11);
        sViewsWithIds.put(com.ek.commenlib.R.id.startTimeSlideTitleTv, 12);
        sViewsWithIds.put(com.ek.commenlib.R.id.startTimeSlideTv, 13);
        sViewsWithIds.put(com.ek.commenlib.R.id.endTimeSlidLL, 14);
        sViewsWithIds.put(com.ek.commenlib.R.id.endTimeSlideTv, 15);
        sViewsWithIds.put(com.ek.commenlib.R.id.timeSlidLL, 16);
        sViewsWithIds.put(com.ek.commenlib.R.id.timeTitleSlideTv, 17);
        sViewsWithIds.put(com.ek.commenlib.R.id.timeSlideTv, 18);
        sViewsWithIds.put(com.ek.commenlib.R.id.timeSlid2LL, 19);
        sViewsWithIds.put(com.ek.commenlib.R.id.timeTitleSlide2Tv, 20);
        sViewsWithIds.put(com.ek.commenlib.R.id.timeSlide2Tv, 21);
        sViewsWithIds.put(com.ek.commenlib.R.id.schoolSlidLL, 22);
        sViewsWithIds.put(com.ek.commenlib.R.id.schoolSlideTitleTv, 23);
        sViewsWithIds.put(com.ek.commenlib.R.id.schoolSlideTv, 24);
        sViewsWithIds.put(com.ek.commenlib.R.id.professionalSlidLL, 25);
        sViewsWithIds.put(com.ek.commenlib.R.id.professionalSlideTv, 26);
        sViewsWithIds.put(com.ek.commenlib.R.id.classSlidLL, 27);
        sViewsWithIds.put(com.ek.commenlib.R.id.stuClassEt, 28);
        sViewsWithIds.put(com.ek.commenlib.R.id.resetCondition, 29);
        sViewsWithIds.put(com.ek.commenlib.R.id.confirmCondition, 30);
    }
    /**
     * Root of the layout, kept here because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SlideConditionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 31-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SlideConditionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observed local fields, one per chip binding, then casts each slot to a field
        // type in the order the base constructor expects. A mismatched index would throw a
        // ClassCastException or wire the wrong view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.ek.commenlib.databinding.ChipGroupLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.ek.commenlib.databinding.ChipGroupLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[28]
            , (com.ek.commenlib.databinding.ChipGroupLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.ek.commenlib.databinding.ChipGroupLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag below stores this binding on the root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of each included chip binding, which ties the chips to
        // this binding's rebind cycle.
        setContainedBinding(this.hosdisChip);
        setContainedBinding(this.sexChip);
        setContainedBinding(this.teacherModelChip);
        setContainedBinding(this.typeChip);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It replaces the mask instead of being ORed
                // in, so any single chip bits already set are dropped.
                mDirtyFlags = 0x10L;
        }
        // Each chip binding is invalidated as well, so a full refresh reaches the included layouts
        // before requestRebind schedules the pass.
        hosdisChip.invalidateAll();
        typeChip.invalidateAll();
        teacherModelChip.invalidateAll();
        sexChip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every writer of the mask takes the same lock. A nonzero value returns at once
            // without asking the chips.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When no bits of its own are set, any chip still waiting to rebind keeps the whole layout
        // pending.
        if (hosdisChip.hasPendingBindings()) {
            return true;
        }
        if (typeChip.hasPendingBindings()) {
            return true;
        }
        if (teacherModelChip.hasPendingBindings()) {
            return true;
        }
        if (sexChip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each chip binding so the included layouts observe the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        hosdisChip.setLifecycleOwner(lifecycleOwner);
        typeChip.setLifecycleOwner(lifecycleOwner);
        teacherModelChip.setLifecycleOwner(lifecycleOwner);
        sexChip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow a different order from the slots: 0 is hosdisChip, 1 sexChip, 2
        // teacherModelChip and 3 typeChip. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHosdisChip((com.ek.commenlib.databinding.ChipGroupLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSexChip((com.ek.commenlib.databinding.ChipGroupLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTeacherModelChip((com.ek.commenlib.databinding.ChipGroupLayoutBinding) object, fieldId);
            case 3 :
                return onChangeTypeChip((com.ek.commenlib.databinding.ChipGroupLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHosdisChip(com.ek.commenlib.databinding.ChipGroupLayoutBinding HosdisChip, int fieldId) {
        // Only a BR._all change counts. For example, localFieldId 0 with BR._all ORs 0x1 into the
        // mask, so a mask of 0 becomes 0x1 and hasPendingBindings turns true. Any other fieldId
        // returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeHosdisChip, using bit 0x2; the teacher-model and type
     * handlers below use 0x4 and 0x8.
     */
    private boolean onChangeSexChip(com.ek.commenlib.databinding.ChipGroupLayoutBinding SexChip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherModelChip(com.ek.commenlib.databinding.ChipGroupLayoutBinding TeacherModelChip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeChip(com.ek.commenlib.databinding.ChipGroupLayoutBinding TypeChip, int fieldId) {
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
            // The mask is cleared first, so a change reported while the chips rebind sets fresh
            // bits and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only rebinds the included chips, in the same
        // order invalidateAll uses.
        executeBindingsOn(hosdisChip);
        executeBindingsOn(typeChip);
        executeBindingsOn(teacherModelChip);
        executeBindingsOn(sexChip);
    }
    /* flag mapping
        flag 0 (0x1L): hosdisChip
        flag 1 (0x2L): sexChip
        flag 2 (0x4L): teacherModelChip
        flag 3 (0x8L): typeChip
        flag 4 (0x10L): null
    flag mapping end*/
}
