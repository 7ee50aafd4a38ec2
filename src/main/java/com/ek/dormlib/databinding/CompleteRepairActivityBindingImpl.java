/*
 * Binds the complete-repair activity layout to a set of view references and keeps its included
 * title bar in step. A static table assigns the root, the title bar include and 15 id-bearing
 * views to slots 0 to 16. mapBindings fills those slots once, and the private constructor passes
 * them to the superclass. State is one dirty-flag word: bit 0 marks a title bar change and bit 1
 * marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the title bar binding, so the included layout refreshes
 * together with its host.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class CompleteRepairActivityBindingImpl extends CompleteRepairActivityBinding {

    /**
     * Describes the include inside the root (slot 0): the title bar layout goes to slot 1 and is
     * bound by its own binding class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count: root at 0, the include at 1 and the id-bearing views at 2
        // through 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Maps each view id to its slot index; mapBindings uses it while walking the view tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dormCompleteRepairTv, 2);
        sViewsWithIds.put(R.id.typePreCompleteRepairTv, 3);
        sViewsWithIds.put(R.id.typeCompleteRepairTv, 4);
        sViewsWithIds.put(R.id.datePreCompleteRepairTv, 5);
        sViewsWithIds.put(R.id.dateCompleteRepairTv, 6);
        sViewsWithIds.put(R.id.descPreCompleteRepairTv, 7);
        sViewsWithIds.put(R.id.descCompleteRepairTv, 8);
        sViewsWithIds.put(R.id.headerLineRepair, 9);
        sViewsWithIds.put(R.id.repairPersonTv, 10);
        sViewsWithIds.put(R.id.repairPersonEt, 11);
        sViewsWithIds.put(R.id.headerLineRepairPerson, 12);
        sViewsWithIds.put(R.id.contentCompleteRepairTv, 13);
        sViewsWithIds.put(R.id.contentCompleteRepairEt, 14);
        sViewsWithIds.put(R.id.recyclerCompRepair, 15);
        sViewsWithIds.put(R.id.submitCompleteRepairBtn, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompleteRepairActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 17-element array filled from the two tables;
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CompleteRepairActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title bar, as local field 0.
        // Arguments follow the superclass parameter order, not slot order; for example, the first
        // argument is slot 14.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        // Registers the title bar so its changes reach onFieldChange here.
        setContainedBinding(this.titleCompleteRepair);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit; plain assignment is enough because only a nonzero
                // value matters.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty flags, so it must be invalidated separately.
        titleCompleteRepair.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (titleCompleteRepair.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleCompleteRepair.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar; any other id returns false, so no rebind is
            // requested.
            case 0 :
                return onChangeTitleCompleteRepair((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleCompleteRepair(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleCompleteRepair, int fieldId) {
        // Only BR._all, meaning a whole-object change, sets bit 0; changes to specific fields are
        // ignored.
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
            // No view here has a bound expression, so clearing the flags and rebinding the title
            // bar is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleCompleteRepair);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleCompleteRepair
        flag 1 (0x2L): null
    flag mapping end*/
}
