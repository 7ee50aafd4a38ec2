/*
 * Builds the self dorm info binding from an inflated view tree. The view-tree walk fills a 28-slot
 * array, and the private constructor casts each slot into the matching base class field. The
 * included empty-data layout becomes the single observed local field. mDirtyFlags, guarded by the
 * instance lock, records either a change reported by that child (bit 0x1) or a full refresh (bit
 * 0x2). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on this
 * binding and then on the child, because the layout's only binding work is the child's.
 */
package com.ek.dormlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.dormlib.BR;

public class SelfDormInfoFragmentBindingImpl extends SelfDormInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ConstraintLayout root and slot 1 the included empty_data_layout.
        // sViewsWithIds fills slots 2 to 27, so 28 is one past the highest index.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"empty_data_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.empty_data_layout});
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // authCodeDormEt is put at 24, and bindings[24] is passed as the first, EditText,
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.dormlib.R.id.avatarSelfDormIv, 2);
        sViewsWithIds.put(com.ek.dormlib.R.id.nameSelfDormTv, 3);
        sViewsWithIds.put(com.ek.dormlib.R.id.stuTypeSelfDormTv, 4);
        sViewsWithIds.put(com.ek.dormlib.R.id.stuIdPreSelfDormTv, 5);
        sViewsWithIds.put(com.ek.dormlib.R.id.stuIdSelfDormTv, 6);
        sViewsWithIds.put(com.ek.dormlib.R.id.phonePreSelfDormTv, 7);
        sViewsWithIds.put(com.ek.dormlib.R.id.phoneSelfDormTv, 8);
        sViewsWithIds.put(com.ek.dormlib.R.id.professionalPreSelfDormTv, 9);
        sViewsWithIds.put(com.ek.dormlib.R.id.professionalSelfDormTv, 10);
        sViewsWithIds.put(com.ek.dormlib.R.id.stuLeaderPreSelfDormTv, 11);
        sViewsWithIds.put(com.ek.dormlib.R.id.stuLeaderSelfDormTv, 12);
        sViewsWithIds.put(com.ek.dormlib.R.id.dormInfoPreSelfDormTv, 13);
        sViewsWithIds.put(com.ek.dormlib.R.id.dormInfoSelfDormTv, 14);
        sViewsWithIds.put(com.ek.dormlib.R.id.dormKeeperPreSelfDormTv, 15);
        sViewsWithIds.put(com.ek.dormlib.R.id.chipGroupSelfDorm, 16);
        sViewsWithIds.put(com.ek.dormlib.R.id.scoreGroup, 17);
        sViewsWithIds.put(com.ek.dormlib.R.id.scorePreSelfDormTv, 18);
        sViewsWithIds.put(com.ek.dormlib.R.id.scoreSelfDormTv, 19);
        sViewsWithIds.put(com.ek.dormlib.R.id.imageSelfDormGroup, 20);
        sViewsWithIds.put(com.ek.dormlib.R.id.imagePreSelfDormTv, 21);
        sViewsWithIds.put(com.ek.dormlib.R.id.recyclerImageSelfDormInfo, 22);
        sViewsWithIds.put(com.ek.dormlib.R.id.authCodeSelfDormGroup, 23);
        sViewsWithIds.put(com.ek.dormlib.R.id.authCodeDormEt, 24);
        sViewsWithIds.put(com.ek.dormlib.R.id.descSelfDormInfoTv, 25);
        sViewsWithIds.put(com.ek.dormlib.R.id.signatureTipTv, 26);
        sViewsWithIds.put(com.ek.dormlib.R.id.submitSelfDormBtn, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelfDormInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SelfDormInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count for the included binding. Arguments follow the
        // base constructor's parameter order, which is why the slot indexes jump around (24, 23,
        // 2, 16 and so on).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.ek.commenlib.databinding.EmptyDataLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            );
        this.mDirtyFlags = -1L;
        // Links the included binding to this one as its container, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.emptyDataSelfDorm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the view-tree walk used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass for this binding and the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full refresh. The child is invalidated separately below,
                // so its bit 0x1 need not be set.
                mDirtyFlags = 0x2L;
        }
        emptyDataSelfDorm.invalidateAll();
        // Schedules a binding pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout keeps this binding pending too, since
        // executeBindings is what flushes it.
        if (emptyDataSelfDorm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe changes under one lifecycle.
        emptyDataSelfDorm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataSelfDorm((com.ek.commenlib.databinding.EmptyDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataSelfDorm(com.ek.commenlib.databinding.EmptyDataLayoutBinding EmptyDataSelfDorm, int fieldId) {
        // Only BR._all, meaning the child changed as a whole, sets bit 0x1. For example, flags of
        // 0x0 become 0x1, and hasPendingBindings returns true until the next executeBindings.
        // Other ids return false.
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
            // Flags are cleared before the child runs, so a change reported during the child pass
            // sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyDataSelfDorm);
    }

    // This layout declares no variables; every call is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataSelfDorm
        flag 1 (0x2L): null
    flag mapping end*/
}
