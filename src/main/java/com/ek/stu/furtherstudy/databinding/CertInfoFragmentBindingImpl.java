/*
 * Concrete binding for cert_info_fragment. At construction, mapBindings fills a four-slot array
 * from the root and the three ids in the table, and those entries become the parent's fields. No
 * variables or observables exist, so the remaining overrides only set, test and clear the dirty
 * flag that tracks a pending rebind.
 */
package com.ek.stu.furtherstudy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;

public class CertInfoFragmentBindingImpl extends CertInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, and recyclerCert, submitCl and submitBtnView take
        // slots 1 to 3, giving the size 4 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerCert, 1);
        sViewsWithIds.put(R.id.submitCl, 2);
        sViewsWithIds.put(R.id.submitBtnView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public CertInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CertInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into parameter order. submitBtnView maps to 3 and submitCl to 2, so
        // bindings[3] precedes bindings[2].
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ek.commenlib.widget.DoubleBtnView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. requestRebind then schedules
                // executeBindings, which resets the flag to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
