/*
 * Finds the layout's views once at construction and puts them into the base class fields. The
 * layout declares no variables or expressions, so the rebind cycle only sets and clears a single
 * dirty flag. mapBindings walks the root into a seven-slot array: slot 0 is the root and slots 1
 * to 6 follow the sViewsWithIds table. invalidateAll marks the binding dirty and schedules a
 * rebind, executeBindings clears the flag, and hasPendingBindings reports whether it is still set.
 */
package com.ek.personmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.R;

public class WaitInternshipFragmentBindingImpl extends WaitInternshipFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID maps to its slot in the bindings array, and slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeWaitIntern, 1);
        sViewsWithIds.put(R.id.recyclerWaitIntern, 2);
        sViewsWithIds.put(R.id.bottomBtnWaitIntern, 3);
        sViewsWithIds.put(R.id.allCheckWaitInternTv, 4);
        sViewsWithIds.put(R.id.selectPersonNumWaitInternTv, 5);
        sViewsWithIds.put(R.id.allPassWaitInternBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WaitInternshipFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root plus the six IDs in the table, and it must grow with any ID
        // added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WaitInternshipFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // slot 4, allCheckWaitInternTv, comes first and slot 1, the refresh layout, comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker the layout tooling puts there, so setRootTag
        // can then record this binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending rebind runs even though nothing has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables and no observed fields to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * It stores nothing and returns true for any ID, so callers get no sign that a variable is not
     * in the layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
