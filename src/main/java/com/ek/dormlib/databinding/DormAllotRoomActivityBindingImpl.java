/*
 * Implements the dorm allot room binding by mapping the root, one included title bar and 29
 * id-bearing views to array slots 0 to 30. The constructor hands those slots to the abstract
 * parent, whose argument order differs from slot order, and then schedules a first bind. A single
 * dirty-flag word records a title bar change (bit 0) or a full invalidation (bit 1).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * title bar binding, which keeps the included layout consistent with its host.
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

public class DormAllotRoomActivityBindingImpl extends DormAllotRoomActivityBinding {

    /**
     * The include sits under root slot 0; its layout becomes slot 1, bound by its own binding
     * class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Id-to-slot table read by mapBindings during its single walk of the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectInfoCl, 2);
        sViewsWithIds.put(R.id.selectedTitleTv, 3);
        sViewsWithIds.put(R.id.selectNumInfoTv, 4);
        sViewsWithIds.put(R.id.checkInDateTitleTv, 5);
        sViewsWithIds.put(R.id.checkInDateTv, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.startGuideline, 8);
        sViewsWithIds.put(R.id.endGuideline, 9);
        sViewsWithIds.put(R.id.executeDateTitleTv, 10);
        sViewsWithIds.put(R.id.executeDateTv, 11);
        sViewsWithIds.put(R.id.line5, 12);
        sViewsWithIds.put(R.id.selectRoomTitleTv, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.roomAttrTitleTv, 15);
        sViewsWithIds.put(R.id.maleRB, 16);
        sViewsWithIds.put(R.id.femaleRB, 17);
        sViewsWithIds.put(R.id.selectOnlyEmptyTv, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.builderNameTitleTv, 20);
        sViewsWithIds.put(R.id.builderChipGroup, 21);
        sViewsWithIds.put(R.id.line3, 22);
        sViewsWithIds.put(R.id.floorTitleTv, 23);
        sViewsWithIds.put(R.id.floorChipGroup, 24);
        sViewsWithIds.put(R.id.line4, 25);
        sViewsWithIds.put(R.id.roomTitleTv, 26);
        sViewsWithIds.put(R.id.recyclerRoom, 27);
        sViewsWithIds.put(R.id.bottomCl, 28);
        sViewsWithIds.put(R.id.roomSelectNumTv, 29);
        sViewsWithIds.put(R.id.submitDormBtn, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DormAllotRoomActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 31-element array from the two tables in one walk of root; the private
        // constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DormAllotRoomActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, numbered 0. The order of the cast slots must
        // match the parent constructor's parameters; for example, bottomCl is slot 28 and
        // builderChipGroup is slot 21.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.chip.ChipGroup) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.chip.ChipGroup) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Links the title bar binding so that its changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flags and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means "everything"; it replaces any earlier value because only
                // nonzero matters.
                mDirtyFlags = 0x2L;
        }
        // The title bar has separate dirty flags and needs its own invalidation.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists; any other id returns false and triggers no rebind.
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0 and requests a rebind.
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
            // With no bound expressions, each pass only clears the flags and rebinds the title
            // bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
