/*
 * Concrete binding for add_repair_activity. It locates thirty slots in the inflated tree, hands
 * the views to the abstract parent and keeps a dirty-flag mask that drives rebinding. The layout
 * declares no variables, so the only observed object is the included title bar binding, tracked as
 * local field 0. invalidateAll and whole-object changes in the title bar set bits in mDirtyFlags.
 * executeBindings later clears the mask and forwards pending work to the title bar. The mask is
 * only read or written inside blocks synchronized on this binding.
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

public class AddRepairActivityBindingImpl extends AddRepairActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The thirty slots match the count passed to mapBindings. Slot 0 is the root, slot 1 is
        // the title bar include and slots 2 to 29 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Declares that root slot 0 contains the titlebar_commen_layout include, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Maps each view id to its slot. For example, the view with id bottomLl lands in
        // bindings[27] and is passed as the first view argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dormInfoPreRepairTv, 2);
        sViewsWithIds.put(R.id.dormInfoRepairTv, 3);
        sViewsWithIds.put(R.id.changeDormTypeLL, 4);
        sViewsWithIds.put(R.id.changeDormTypeRG, 5);
        sViewsWithIds.put(R.id.changeDormRBtn, 6);
        sViewsWithIds.put(R.id.continueDormRBtn, 7);
        sViewsWithIds.put(R.id.repairPreTv, 8);
        sViewsWithIds.put(R.id.typeRepairCG, 9);
        sViewsWithIds.put(R.id.quitDormTypeLl, 10);
        sViewsWithIds.put(R.id.quitDormTypeRG, 11);
        sViewsWithIds.put(R.id.quitDormRBtn, 12);
        sViewsWithIds.put(R.id.outSchoolQuiteDormRBtn, 13);
        sViewsWithIds.put(R.id.descPreRepairTv, 14);
        sViewsWithIds.put(R.id.inputRepairEt, 15);
        sViewsWithIds.put(R.id.outSchoolAddQuitDormLL, 16);
        sViewsWithIds.put(R.id.outAddQuitDormEt, 17);
        sViewsWithIds.put(R.id.imagePreRepairDormTv, 18);
        sViewsWithIds.put(R.id.loadImageDescIv, 19);
        sViewsWithIds.put(R.id.imageRepair, 20);
        sViewsWithIds.put(R.id.startTimeLl, 21);
        sViewsWithIds.put(R.id.startTimeDormTitleTv, 22);
        sViewsWithIds.put(R.id.startTimeTv, 23);
        sViewsWithIds.put(R.id.endTimeLl, 24);
        sViewsWithIds.put(R.id.endTimeTv, 25);
        sViewsWithIds.put(R.id.imgAddRepairFt, 26);
        sViewsWithIds.put(R.id.bottomLl, 27);
        sViewsWithIds.put(R.id.signatureTipTv, 28);
        sViewsWithIds.put(R.id.submitRepairBtn, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AddRepairActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AddRepairActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and covers only the title bar binding at
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the title bar binding to this one so that its pending bindings run when this
        // binding executes.
        setContainedBinding(this.titleRepair);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind. Afterwards mDirtyFlags is 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleRepair.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, so this returns true even when this binding's
        // own mask is 0.
        if (titleRepair.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so nothing is stored and the call returns true for every
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleRepair.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleRepair((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleRepair(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleRepair, int fieldId) {
        // Only a whole-object change sets bit 0x1. For example, a notice with fieldId 0 after
        // construction turns the mask from 0x2 into 0x3. Any other id returns false and changes
        // nothing.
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
            // The mask is cleared under the lock before the title bar runs. A change that arrives
            // during that run therefore sets a fresh bit, which stays for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleRepair);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleRepair
        flag 1 (0x2L): null
    flag mapping end*/
}
