/*
 * Fills the StuHosInfoFragmentBinding fields by walking an inflated stu_hos_info_fragment tree and
 * matching view ids to fixed array slots. It then keeps a dirty mask that records whether a rebind
 * is pending. The public constructor calls mapBindings to build the slot array, and the private
 * one casts each slot into the superclass fields and marks the binding dirty. There are no
 * variables or observed fields, so executeBindings only clears the mask.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public class StuHosInfoFragmentBindingImpl extends StuHosInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so stuTypeView,
        // for example, lands in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stuPositionView, 1);
        sViewsWithIds.put(R.id.stuTypeView, 2);
        sViewsWithIds.put(R.id.stuJobNumView, 3);
        sViewsWithIds.put(R.id.stuCurrentHosView, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public StuHosInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root in slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StuHosInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // stuCurrentHosView comes from bindings[4] and stuPositionView from bindings[1].
        super(bindingComponent, root, 0
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[4]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[3]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[1]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings read. setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask counts as pending in hasPendingBindings. requestRebind
                // schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Nothing is bound here, so clearing the mask is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
