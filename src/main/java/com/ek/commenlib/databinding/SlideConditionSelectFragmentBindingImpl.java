/*
 * Maps slide_condition_select_fragment onto its binding fields and runs a rebind cycle that has
 * nothing to bind. mapBindings fills three slots: slot 0 is the root LinearLayout, and slots 1 and
 * 2 are the title and value text views found by id. The dirty mask has one meaningful bit, 0x1,
 * which invalidateAll sets and executeBindings clears.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SlideConditionSelectFragmentBindingImpl extends SlideConditionSelectFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no include table is needed.
        sIncludes = null;
        // Only the two text views are located by id; the root occupies slot 0 without an entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.commenlib.R.id.selectSlideTitleTv, 1);
        sViewsWithIds.put(com.ek.commenlib.R.id.selectSlideTv, 2);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SlideConditionSelectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SlideConditionSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which matches onFieldChange below ignoring every
        // change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding there.
        this.selectSlideLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared, so any id is reported as handled and nothing is stored.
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
            // Resetting the mask is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
