/*
 * Concrete binding for header_publish_work: mapBindings collects six slots, with the root
 * LinearLayout in slot 0 and the five views that have ids in slots 1 to 5. The constructor passes
 * slots 1 to 5 to the parent in field order. Without expressions or variables, the lone dirty bit
 * only signals a pending pass, and executeBindings clears it.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class HeaderPublishWorkBindingImpl extends HeaderPublishWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the constructor reads: for example, chipPublish
        // is put at 1 and read back as bindings[1].
        sViewsWithIds.put(R.id.chipPublish, 1);
        sViewsWithIds.put(R.id.datePublishLL, 2);
        sViewsWithIds.put(R.id.datePublishTv, 3);
        sViewsWithIds.put(R.id.endDatePublishLL, 4);
        sViewsWithIds.put(R.id.endDatePublishTv, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HeaderPublishWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot, 5, so that slot 0 for the root is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderPublishWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout has a view of another type in any slot, the cast throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag now that it has been mapped to slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit keeps hasPendingBindings true until requestRebind's pass
                // runs executeBindings.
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
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
