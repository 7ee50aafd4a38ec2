/*
 * Binds the visit list item layout to typed view fields. The static table gives seven view ids the
 * array slots 1 to 7, and mapBindings fills an 8-slot array from the root, with the root
 * ConstraintLayout in slot 0. The private constructor hands those views to the superclass. The
 * layout has no variables and no observed fields, so mDirtyFlags is the only state: invalidateAll
 * sets it, requestRebind schedules executeBindings, and executeBindings only clears it.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public class ItemVisitBindingImpl extends ItemVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array, and the constructor casts by those
        // indices. The count of 8 passed to mapBindings is these seven slots plus the root, so
        // both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarVisitIv, 1);
        sViewsWithIds.put(R.id.stuNameVisitTv, 2);
        sViewsWithIds.put(R.id.stuPhoneVisitTv, 3);
        sViewsWithIds.put(R.id.visitPersonTv, 4);
        sViewsWithIds.put(R.id.relationVisitTv, 5);
        sViewsWithIds.put(R.id.visitIdTv, 6);
        sViewsWithIds.put(R.id.visitPhoneTv, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no cases. Arguments
        // follow the superclass parameter order, not slot order; for example relationVisitTv is
        // slot 5 but the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root, so a later
        // bind on the same view resolves to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The object starts dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag and stands for a full refresh, as the flag mapping
                // below records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is written, because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
