/*
 * Builds the item_dorm_person binding. The layout includes approve_result_layout, so besides
 * mapping 37 id'd views this class creates and manages a child binding. Three methods forward to
 * the child: invalidateAll, setLifecycleOwner and hasPendingBindings. executeBindings clears this
 * binding's own flags and then runs the child's pending bindings. The dirty flags use two bits,
 * and no view content is written here.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class ItemDormPersonBindingImpl extends ItemDormPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 is the total slot count. Slot 0 is the root, slot 1 is the included layout, and slots
        // 2 to 38 are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The include sits under the view in slot 0, which is the root. Its binding is created for
        // R.layout.approve_result_layout and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"approve_result_layout"},
            new int[] {1},
            new int[] {com.ek.dormlib.R.layout.approve_result_layout});
        // Each slot number must equal the bindings[] index that is read for the matching field.
        // For example, R.id.addressDormGroup maps to 32, and addressDormGroup is read from
        // bindings[32].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarDormIv, 2);
        sViewsWithIds.put(R.id.nameDormTv, 3);
        sViewsWithIds.put(R.id.typeDormTv, 4);
        sViewsWithIds.put(R.id.leaderDormTv, 5);
        sViewsWithIds.put(R.id.typeDormPersonTv, 6);
        sViewsWithIds.put(R.id.leaveStatusDormPersonIv, 7);
        sViewsWithIds.put(R.id.checkDormTv, 8);
        sViewsWithIds.put(R.id.stuIdPreDormTv, 9);
        sViewsWithIds.put(R.id.stuIdDormTv, 10);
        sViewsWithIds.put(R.id.phoneNumPreDormTv, 11);
        sViewsWithIds.put(R.id.phoneNumDormTv, 12);
        sViewsWithIds.put(R.id.cancelUnPassDormBtn, 13);
        sViewsWithIds.put(R.id.schoolInfoPreDormTv, 14);
        sViewsWithIds.put(R.id.schoolInfoDormTv, 15);
        sViewsWithIds.put(R.id.dormInfoGroup, 16);
        sViewsWithIds.put(R.id.dormInfoPreDormTv, 17);
        sViewsWithIds.put(R.id.dormInfoDormTv, 18);
        sViewsWithIds.put(R.id.enterDateGroup, 19);
        sViewsWithIds.put(R.id.enterDormPreDateTv, 20);
        sViewsWithIds.put(R.id.enterDormDateTv, 21);
        sViewsWithIds.put(R.id.outDateGroup, 22);
        sViewsWithIds.put(R.id.outDormPreDateTv, 23);
        sViewsWithIds.put(R.id.outDormDateTv, 24);
        sViewsWithIds.put(R.id.startBedNameGroup, 25);
        sViewsWithIds.put(R.id.startBedNameTitleTv, 26);
        sViewsWithIds.put(R.id.startBedNameTv, 27);
        sViewsWithIds.put(R.id.tranlateDormGroup, 28);
        sViewsWithIds.put(R.id.translateDormPreDateTv, 29);
        sViewsWithIds.put(R.id.translateDormDateTv, 30);
        sViewsWithIds.put(R.id.reviewLeaveDetailBtn, 31);
        sViewsWithIds.put(R.id.addressDormGroup, 32);
        sViewsWithIds.put(R.id.addressPreDormTv, 33);
        sViewsWithIds.put(R.id.addressDormTv, 34);
        sViewsWithIds.put(R.id.recyclerApproveResult, 35);
        sViewsWithIds.put(R.id.agreeDormBtn, 36);
        sViewsWithIds.put(R.id.unPassDormBtn, 37);
        sViewsWithIds.put(R.id.recyclerApproveResult2, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDormPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 39 entries. Slot 1 holds an ApproveResultLayoutBinding
        // rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ItemDormPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange handles as the
        // included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.ek.dormlib.databinding.ApproveResultLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            );
        // Makes this binding the container of the included one, so a rebind requested by the child
        // is routed through this binding.
        setContainedBinding(this.approveResultDorm);
        // The root is a ConstraintLayout. If the layout's root is of another type, this cast
        // throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which has no tracked source. The child is invalidated on
                // the next line so that both bindings are rebound.
                mDirtyFlags = 0x2L;
        }
        approveResultDorm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this binding's own flags. A change pending only inside the
        // included layout therefore still reports true.
        if (approveResultDorm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variable id but stores nothing, so setting a variable never changes a
     * view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included layout, so both bindings share one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        approveResultDorm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id returns false, and nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeApproveResultDorm((com.ek.dormlib.databinding.ApproveResultLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApproveResultDorm(com.ek.dormlib.databinding.ApproveResultLayoutBinding ApproveResultDorm, int fieldId) {
        // Only BR._all marks flag 0x1. For example, with mDirtyFlags at 0 this call sets it to 0x1
        // and returns true. A specific field id returns false and leaves the flags untouched.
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
            // The flags are cleared under the lock before the pass, so an invalidation that
            // arrives during the pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass. This binding writes no views itself.
        executeBindingsOn(approveResultDorm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): approveResultDorm
        flag 1 (0x2L): null
    flag mapping end*/
}
