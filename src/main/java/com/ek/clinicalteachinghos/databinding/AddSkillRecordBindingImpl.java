/*
 * Connects the add-skill-record screen's inflated views to typed fields and keeps four included
 * layouts in step with this binding: a title bar and three radio groups. The constructor places
 * each tagged or id-bearing view into a 19-slot array and hands the views to the parent class. A
 * single flag word records which child changed. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to all four children. No
 * expressions are bound here, so a binding pass only runs the children's pending bindings.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.commenlib.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;

public class AddSkillRecordBindingImpl extends AddSkillRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) hosts the title bar include, which lands in slot 4. Slots 1, 2 and 3
        // each host one radio_group_layout include, landing in slots 5, 6 and 7. The title bar's
        // layout id comes from the library R imported above; the radio group ids come from the
        // app's own R.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {4},
            new int[] {R.layout.titlebar_commen_layout});
        sIncludes.setIncludes(1, 
            new String[] {"radio_group_layout"},
            new int[] {5},
            new int[] {com.ek.clinicalteachinghos.R.layout.radio_group_layout});
        sIncludes.setIncludes(2, 
            new String[] {"radio_group_layout"},
            new int[] {6},
            new int[] {com.ek.clinicalteachinghos.R.layout.radio_group_layout});
        sIncludes.setIncludes(3, 
            new String[] {"radio_group_layout"},
            new int[] {7},
            new int[] {com.ek.clinicalteachinghos.R.layout.radio_group_layout});
        // Views located by id rather than by tag fill slots 8 to 18. For example, the submit
        // button's id maps to slot 18, which the constructor casts to MaterialButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.addSkillRecordCard, 8);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.nameAddSkillRecordEt, 9);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.dateAddSkillRecordTv, 10);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.dateArrSkillRecordIv, 11);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.numSkillRecordLL, 12);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.numAddSkillRecordEt, 13);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.namePatientSkillRecordLL, 14);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.namePaitentAddSkillRecordEt, 15);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.reasonSkillRecordLL, 16);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.reasonAddSkillRecordEt, 17);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.submitSkillRecordBtn, 18);
    }
    /**
     * The root and the three row containers have no id, so mapBindings finds them through their
     * binding tags; they are held here only so those tags can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * mapBindings walks the tree once and fills an array of 19 entries, one more than the highest
     * slot index (18). The array goes to the private constructor because Java allows no statements
     * before this(...).
     */
    public AddSkillRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AddSkillRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange.
        // The casts follow the parent constructor's parameter order, not slot order: slot 8 (the
        // card) comes first and slot 4 (the title bar) last. A slot paired with the wrong type
        // throws ClassCastException here.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ek.clinicalteachinghos.databinding.RadioGroupLayoutBinding) bindings[5]
            , (com.ek.clinicalteachinghos.databinding.RadioGroupLayoutBinding) bindings[7]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.ek.clinicalteachinghos.databinding.RadioGroupLayoutBinding) bindings[6]
            , (TitlebarCommenLayoutBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers each included binding as a child of this one, so that a rebind request from a
        // child goes through this parent.
        setContainedBinding(this.objectRadioGroup);
        setContainedBinding(this.operateRadioGroup);
        setContainedBinding(this.successRadioGroup);
        setContainedBinding(this.titleAddSkillRecord);
        setRootTag(root);
        // Replaces the initial all-ones flag word with only bit 0x10 and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, the full-invalidation bit; bits 0x1 to 0x8 belong to the children. All
     * four children are invalidated before the rebind is requested, so the next pass refreshes the
     * whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleAddSkillRecord.invalidateAll();
        objectRadioGroup.invalidateAll();
        successRadioGroup.invalidateAll();
        operateRadioGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock first. After that, children are checked one by one and
        // the first with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleAddSkillRecord.hasPendingBindings()) {
            return true;
        }
        if (objectRadioGroup.hasPendingBindings()) {
            return true;
        }
        if (successRadioGroup.hasPendingBindings()) {
            return true;
        }
        if (operateRadioGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleAddSkillRecord.setLifecycleOwner(lifecycleOwner);
        objectRadioGroup.setLifecycleOwner(lifecycleOwner);
        successRadioGroup.setLifecycleOwner(lifecycleOwner);
        operateRadioGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Maps a local slot to one child's handler: slot 0 is the success group, 1 the title bar, 2
     * the operate group and 3 the object group. An unknown slot, or a change the handler rejects,
     * returns false, so no rebind is forced.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessRadioGroup((com.ek.clinicalteachinghos.databinding.RadioGroupLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleAddSkillRecord((TitlebarCommenLayoutBinding) object, fieldId);
            case 2 :
                return onChangeOperateRadioGroup((com.ek.clinicalteachinghos.databinding.RadioGroupLayoutBinding) object, fieldId);
            case 3 :
                return onChangeObjectRadioGroup((com.ek.clinicalteachinghos.databinding.RadioGroupLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets this child's bit (0x1). A single-property change
     * returns false and leaves the flags untouched. The next three handlers use the same rule with
     * bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeSuccessRadioGroup(com.ek.clinicalteachinghos.databinding.RadioGroupLayoutBinding SuccessRadioGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleAddSkillRecord(TitlebarCommenLayoutBinding TitleAddSkillRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperateRadioGroup(com.ek.clinicalteachinghos.databinding.RadioGroupLayoutBinding OperateRadioGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjectRadioGroup(com.ek.clinicalteachinghos.databinding.RadioGroupLayoutBinding ObjectRadioGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before the children run. A change that arrives while
     * they execute therefore sets a bit again and triggers another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleAddSkillRecord);
        executeBindingsOn(objectRadioGroup);
        executeBindingsOn(successRadioGroup);
        executeBindingsOn(operateRadioGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): successRadioGroup
        flag 1 (0x2L): titleAddSkillRecord
        flag 2 (0x4L): operateRadioGroup
        flag 3 (0x8L): objectRadioGroup
        flag 4 (0x10L): null
    flag mapping end*/
}
