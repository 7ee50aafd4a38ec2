/*
 * Fills the add_teach_plan binding from the inflated tree, whose only included layout is the title
 * bar. The root and the include are found through tags; eight views are found by id. All of them
 * go to the parent constructor. A two-bit flag word tracks a title bar change (0x1) and a full
 * invalidation (0x2). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the title bar child. No expressions are bound, so a pass only executes the
 * child.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.commenlib.R;

public class AddTeachPlanBindingImpl extends AddTeachPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root LinearLayout, which hosts the title bar include in slot 1.
        // Slots 2 to 9 are views found by id, for example the submit button in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {R.layout.base_titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.titleTeachPlanEt, 2);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.activityAddTeachPlan, 3);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.teacherAddTeachPlan, 4);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.dateAddTeachPlan, 5);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.stuTypeInternship, 6);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.stuTypeRotation, 7);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.addressTeachPlanEt, 8);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.submitAddTeachPlanBtn, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddTeachPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 entries, one more than the highest slot index (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddTeachPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0, the title bar). The casts follow the parent's alphabetical
        // parameters: slot 3 (the activity text) comes first and slot 2 (the title edit box) last.
        // A slot paired with the wrong type throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleAddTeachPlan);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-invalidation bit and bit 0x1 belongs to the title bar. The child is
     * invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleAddTeachPlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when own flags are non-zero or the title bar still has work. Own flags are read
        // under the lock first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleAddTeachPlan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleAddTeachPlan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleAddTeachPlan((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) of the title bar sets bit 0x1 and asks for a rebind. Any
     * other property change is ignored.
     */
    private boolean onChangeTitleAddTeachPlan(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleAddTeachPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing the flags first, under the lock, means a change during the child's execution sets a
     * bit again. It is then bound on the next pass rather than lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleAddTeachPlan);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleAddTeachPlan
        flag 1 (0x2L): null
    flag mapping end*/
}
