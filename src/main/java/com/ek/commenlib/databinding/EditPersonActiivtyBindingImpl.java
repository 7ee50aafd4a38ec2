/*
 * Fills in the person-editing binding from one walk over the inflated tree. Slot 0 is the root
 * LinearLayout, which has no id and is kept only in the private mboundView0; slot 1 is the
 * included title bar binding; slots 2 to 14 are the thirteen views with ids. The constructor casts
 * each slot into the matching parent parameter, links the title bar as a contained binding and
 * marks everything dirty. With no variables declared, a rebind only clears mDirtyFlags and runs
 * the title bar's bindings.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

public class EditPersonActiivtyBindingImpl extends EditPersonActiivtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots in all (root, one include, thirteen views with ids); this must equal the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits under the root (index 0), uses layout titlebar_commen_layout, and lands
        // in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {R.layout.titlebar_commen_layout});
        sViewsWithIds = new SparseIntArray();
        // The slots run 2 to 14 with no gap or repeat; a new view with an id needs the next free
        // slot and a larger size in both places.
        sViewsWithIds.put(R.id.typeTitleEditPerApproTv, 2);
        sViewsWithIds.put(R.id.typeEditPerApproEt, 3);
        sViewsWithIds.put(R.id.personTitleEditPerApproTv, 4);
        sViewsWithIds.put(R.id.personApproveChipGroup, 5);
        sViewsWithIds.put(R.id.recyclerEditPerson, 6);
        sViewsWithIds.put(R.id.roleEditPersonGroup, 7);
        sViewsWithIds.put(R.id.selectRolePreApproveTv, 8);
        sViewsWithIds.put(R.id.rolePersonApproveTv, 9);
        sViewsWithIds.put(R.id.multiEditPersonGroup, 10);
        sViewsWithIds.put(R.id.multiPersonPreApproveTv, 11);
        sViewsWithIds.put(R.id.multiPersonApproveTv, 12);
        sViewsWithIds.put(R.id.deleteEditPersonBtn, 13);
        sViewsWithIds.put(R.id.submitEditPersonBtn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditPersonActiivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[15] that the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditPersonActiivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the title bar. The casts follow
        // the parent's parameter order rather than slot order: for example bindings[13] becomes
        // deleteEditPersonBtn, the first parameter, and bindings[2] becomes
        // typeTitleEditPerApproTv, the last.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no id, so it is never a public field and is kept here from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleEditPer);
        setRootTag(root);
        // This runs after setContainedBinding because invalidateAll also invalidates titleEditPer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the flag mapping ties to no variable; a non-zero value
                // keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        titleEditPer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock that writers use, then checks the title bar, so a pending
        // change in either one is reported.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleEditPer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included title bar.
        titleEditPer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other ids return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEditPer((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEditPer(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleEditPer, int fieldId) {
        // Only BR._all sets flag 0; changes to single fields of the title bar are ignored here.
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
            // Clearing the flags before the title bar executes means a change raised during that
            // call sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleEditPer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is ignored and reported as handled.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEditPer
        flag 1 (0x2L): null
    flag mapping end*/
}
