/*
 * Concrete binding for a row layout whose root is a LinearLayout holding two TextViews. The static
 * id table tells mapBindings which array slot each found view goes into; slot 0 is always the
 * root. The constructor hands the two TextViews to the superclass and then schedules a first
 * binding pass. The layout has no variables or observed fields, so each binding pass only clears
 * the dirty flags.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;

public class ItemGradutionOptionStatusBindingImpl extends ItemGradutionOptionStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers index the array that mapBindings fills: the title view lands in bindings[1]
        // and the status view in bindings[2].
        sViewsWithIds.put(R.id.titleGraduationOptionStatusTv, 1);
        sViewsWithIds.put(R.id.statusGraduationOptionStatusTv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The value -1 sets every bit, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public ItemGradutionOptionStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root plus the two id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGradutionOptionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties depend on data, so clearing the flags is all that is needed for
            // hasPendingBindings to report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
