/*
 * Concrete binding for add_repair_dorm_activity. It finds its eight slots in the inflated tree,
 * passes the views up and tracks rebinding with a two-bit dirty mask. With no declared variables,
 * the included title bar binding is the only observed object, at local field 0. Invalidation or a
 * whole-object change in the title bar sets bits, and executeBindings clears them and runs the
 * title bar's pending bindings.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;
import com.ek.dormlib.BR;

public class AddRepairDormActivityBindingImpl extends AddRepairDormActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots, matching the count given to mapBindings. Slot 0 is the
        // CustomLinearLayout root, slot 1 is the title bar include and slots 2 to 7 are the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dormInfoView, 2);
        sViewsWithIds.put(R.id.repairPreTv, 3);
        sViewsWithIds.put(R.id.typeRepairCG, 4);
        sViewsWithIds.put(R.id.repairTETV, 5);
        sViewsWithIds.put(R.id.imgRepairFragment, 6);
        sViewsWithIds.put(R.id.submitRepairDBtn, 7);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout rootLayout;

    public AddRepairDormActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddRepairDormActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views come out of the slot array by index. For example, bindings[6] is imgRepairFragment
        // because its id was mapped to 6 above.
        super(bindingComponent, root, 1
            , (com.ek.dormlib.view.DormInfoView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            );
        this.rootLayout = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleRepairDorm);
        setRootTag(root);
        // Sets the mask to 0x2, invalidates the title bar and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleRepairDorm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also keeps this binding pending, even after its
        // own mask is 0.
        if (titleRepairDorm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleRepairDorm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleRepairDorm((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleRepairDorm(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleRepairDorm, int fieldId) {
        // A fieldId of BR._all (0) ORs in 0x1, so a mask of 0x2 becomes 0x3. Any other id is
        // ignored and returns false.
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
            // Clearing the mask under the lock before forwarding keeps any bit set during the
            // title bar's run for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleRepairDorm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleRepairDorm
        flag 1 (0x2L): null
    flag mapping end*/
}
