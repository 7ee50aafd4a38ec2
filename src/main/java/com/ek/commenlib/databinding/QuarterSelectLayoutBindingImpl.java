/*
 * Holds the concrete binding for quarter_select_layout. mapBindings fills four slots: the root
 * ConstraintLayout at 0 and the three id'd views at 1 to 3. There is no include, so there is no
 * child forwarding. The root is exposed as quarterCl rather than kept private. One dirty bit
 * drives the single, empty binding pass.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public class QuarterSelectLayoutBindingImpl extends QuarterSelectLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots, for example R.id.quarterArrowIv to 3, which becomes quarterArrowIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quarterTitleTv, 1);
        sViewsWithIds.put(R.id.quarterDateTv, 2);
        sViewsWithIds.put(R.id.quarterArrowIv, 3);
    }

    public QuarterSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root plus the three ids above; sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuarterSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, since nothing is observed; slot 0 is passed as quarterCl, so the root
        // doubles as a public field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // Clears the marker tag mapBindings relied on to recognise the root.
        this.quarterCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole binding, as the flag mapping shows.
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so resetting the flags completes the pass and hasPendingBindings
        // becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
