/*
 * Binds the change_dorm layout: a root LinearLayout holding an included title bar, a dorm info
 * view, a titled text field, a fragment container and a submit button. mapBindings fills a
 * six-slot array that the constructor casts into the parent's fields. The only observed field is
 * the title include. A long of dirty bits, guarded by synchronizing on the binding, tracks pending
 * work: onFieldChange marks it when the include reports a whole-binding change, and
 * executeBindings clears it and then runs the include's bindings.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;
import com.ek.dormlib.BR;

public class ChangeDormBindingImpl extends ChangeDormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the title include, 2 to 5 the id views below; the count must
        // equal the 6 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The single include, taken from the common library's layouts, sits under the root at slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {R.layout.titlebar_commen_layout});
        // The order here sets the casts in the constructor: info 2, reason 3, fragment container
        // 4, button 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.dormlib.R.id.infoChangeDorm, 2);
        sViewsWithIds.put(com.ek.dormlib.R.id.reasonChangeTETV, 3);
        sViewsWithIds.put(com.ek.dormlib.R.id.imgChangeDormFragment, 4);
        sViewsWithIds.put(com.ek.dormlib.R.id.submitChangeBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangeDormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangeDormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title include, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.ek.dormlib.view.DormInfoView) bindings[2]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title include as a child so invalidation and execution reach it.
        setContainedBinding(this.titleTransferDorm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the self flag 0x2 and drops the child bit; the include is invalidated
                // directly next.
                mDirtyFlags = 0x2L;
        }
        titleTransferDorm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding has any bit set, or while the title include has work of
            // its own.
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
        // Nothing is stored; true comes back for any id because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both observe under one lifecycle.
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
    private boolean onChangeTitleTransferDorm(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding ViewModel, int fieldId) {
        // Only BR._all, a whole-binding change, sets the bit and returns true; a single-field
        // change returns false.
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
            // Cleared before the include runs, so a change raised during the pass marks a new bit.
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
