/*
 * Connects the views of one layout to the fields of TransferDormActivityBinding and keeps one
 * included title-bar binding in step with it. The static tables tell mapBindings which array slot
 * each view lands in. The private constructor casts those slots into the superclass fields,
 * registers the included binding and schedules a first pass. A long bitmask holds pending work: a
 * change reported by the title bar sets bit 0, invalidateAll sets bit 1, and executeBindings
 * clears the mask and runs the title bar's own bindings.
 */
package com.ek.dormlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class TransferDormActivityBindingImpl extends TransferDormActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root layout, 1 holds the included title bar's binding,
        // and 2 to 11 hold the views found by id. The include is declared under slot 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoTransferDorm, 2);
        sViewsWithIds.put(R.id.transferDormTypeRG, 3);
        sViewsWithIds.put(R.id.transferDormRBtn, 4);
        sViewsWithIds.put(R.id.goOnDormRBtn, 5);
        sViewsWithIds.put(R.id.hosTitleTransferTv, 6);
        sViewsWithIds.put(R.id.transferRepairCG, 7);
        sViewsWithIds.put(R.id.startTimeTransferDorm, 8);
        sViewsWithIds.put(R.id.endTimeTransferDorm, 9);
        sViewsWithIds.put(R.id.imgTransferDormFragment, 10);
        sViewsWithIds.put(R.id.submitTransferBtn, 11);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout rootLayout;

    public TransferDormActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TransferDormActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in alphabetical order of field name rather than slot
        // order, so the casts run 9, 5, 6, 10, 2 and so on. The count 1 is the single observed
        // field, the title bar, which arrives as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (com.ek.dormlib.view.DormInfoView) bindings[2]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            );
        this.rootLayout = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title bar as a child binding so its changes are reported to onFieldChange.
        setContainedBinding(this.titleTransferDorm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full rebind already covers a pending title-bar bit,
                // so 0x2 alone keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        titleTransferDorm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleTransferDorm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleTransferDorm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTransferDorm((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleTransferDorm(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleTransferDorm, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0. Any other property id returns false,
        // meaning nothing here was invalidated.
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
            // The mask is cleared before the child runs, so a change flagged during the run leaves
            // a nonzero mask and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleTransferDorm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleTransferDorm
        flag 1 (0x2L): null
    flag mapping end*/
}
