/*
 * Concrete binding for the novitiate record image layout. It has no variables or expressions, so
 * it only wires views and manages the included title bar binding. The constructor casts seven
 * mapped slots into the parent's fields, clears the root tag, registers the title bar as contained
 * and invalidates everything. Later calls to invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings forward to the title bar. The dirty bits only mark invalidation and title
 * bar changes.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class NovitiateRecordImageActivityBindingImpl extends NovitiateRecordImageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included title bar, and 2 to 6 are plain views
        // found by their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warningNovitiateTv, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
        sViewsWithIds.put(R.id.descNovitiateTv, 4);
        sViewsWithIds.put(R.id.recyclerNovitiateRecord, 5);
        sViewsWithIds.put(R.id.submitNovitiateRecordBtn, 6);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public NovitiateRecordImageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven slots in a single walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NovitiateRecordImageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title bar, at id 0. Arguments follow the parent
        // constructor's order, not slot order, so the slots are taken as 4, 3, 5, 6, 1, 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is cast to the common library's CustomLinearLayout, so the layout's top element
        // must be that class.
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleTeachingBook);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 records a full invalidation. Only hasPendingBindings reads it;
                // executeBindings just clears it.
                mDirtyFlags = 0x2L;
        }
        titleTeachingBook.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleTeachingBook.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any observers inside it follow this
        // binding's lifecycle.
        titleTeachingBook.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTeachingBook((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleTeachingBook(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleTeachingBook, int fieldId) {
        // Only the all-properties id sets bit 0x1. Other field ids return false.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleTeachingBook);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleTeachingBook
        flag 1 (0x2L): null
    flag mapping end*/
}
