/*
 * Binds the check-bedtime layout, a custom linear root holding an included base title bar, a
 * RecyclerView and a submit button. mapBindings fills four slots, which the constructor casts into
 * the parent's fields before registering the title include and calling invalidateAll. A long of
 * dirty bits, guarded by synchronizing on the binding, holds pending work. onFieldChange sets a
 * bit when the include reports a whole-binding change, and executeBindings clears the bits and
 * runs the include, since the layout declares no variables.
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

public class CheckBedtimeActivityBindingImpl extends CheckBedtimeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the title include, 2 the list and 3 the button; the count must
        // equal the 4 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is this library's base title bar from the common library's layouts, placed
        // in slot 1 under the root.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {R.layout.base_titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.dormlib.R.id.recyclerCheckBedtime, 2);
        sViewsWithIds.put(com.ek.dormlib.R.id.submitCheckBedtimeBtn, 3);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public CheckBedtimeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckBedtimeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title include, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the include a child binding so the later invalidate and execute calls reach it.
        setContainedBinding(this.titleCheckBedtime);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the self flag 0x2 is set, replacing any pending child bit; the include is
                // invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        titleCheckBedtime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set, or if the include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleCheckBedtime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include observes under this lifecycle.
        titleCheckBedtime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleCheckBedtime((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleCheckBedtime(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding ViewModel, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and returns true; anything else
        // returns false.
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
            // Cleared before the include runs, so a change reported meanwhile sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleCheckBedtime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleCheckBedtime
        flag 1 (0x2L): null
    flag mapping end*/
}
