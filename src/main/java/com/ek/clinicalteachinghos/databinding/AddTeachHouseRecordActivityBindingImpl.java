/*
 * Fills the add_teach_house_record_activity binding from the inflated tree: root LinearLayout,
 * title bar include, empty-data include and fragment container. It hands those to the parent
 * class. No expressions are bound. Its state is a flag word whose bits record which of the two
 * included bindings changed. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to both children. The constructor calls invalidateAll last, which schedules the
 * first binding pass once every field is set.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.commenlib.R;

public class AddTeachHouseRecordActivityBindingImpl extends AddTeachHouseRecordActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts two includes: base_titlebar_layout lands in slot 1 and
        // empty_data_layout in slot 2. Both layout ids come from the library R imported above.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout", "empty_data_layout"},
            new int[] {1, 2},
            new int[] {R.layout.base_titlebar_layout,
                R.layout.empty_data_layout});
        // Only the fragment container is found by id, in slot 3. The array size of 4 is one more
        // than this highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.teachFragmentContainer, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddTeachHouseRecordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddTeachHouseRecordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the empty-data binding and 1 for the title bar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ek.commenlib.databinding.EmptyDataLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        setContainedBinding(this.emptyDataLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, the full-invalidation bit. It then invalidates the title bar and
     * empty-data children before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        emptyDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when own flags are non-zero or either child still has work. Own flags are read
        // under the lock first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both children, so they observe under the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the empty-data handler and slot 1 to the title bar handler. Each handler
        // sets its bit (0x1 or 0x2) only for a BR._all change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataLayout((com.ek.commenlib.databinding.EmptyDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataLayout(com.ek.commenlib.databinding.EmptyDataLayoutBinding EmptyDataLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags before the children run, so a change raised during execution is kept for
     * the next pass. The title bar runs before the empty-data layout.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataLayout
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
