/*
 * Builds the concrete binding for second_level_detail_activity. mapBindings fills a six-slot array
 * using the include table and the id table. The private constructor casts the slots into the
 * parent's fields and registers the included title bar as a child. A dirty mask tracks pending
 * work: invalidateAll sets it and schedules a rebind, onFieldChange sets flag 0 when the title bar
 * changes as a whole, and executeBindings clears the mask. The layout has no variables, so a pass
 * only runs the child's bindings.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class SecondLevelDetailActivityBindingImpl extends SecondLevelDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout and holds one include of titlebar_commen_layout,
        // whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 2 to 5; the constructor casts must use the same indices.
        sViewsWithIds.put(R.id.titleSecondLevelDetailTv, 2);
        sViewsWithIds.put(R.id.optionRecycler, 3);
        sViewsWithIds.put(R.id.preOptionBtn, 4);
        sViewsWithIds.put(R.id.nextOptionBtn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SecondLevelDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the include and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SecondLevelDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title bar, which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag below then stores this binding against it.
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.titleBarSecondLevelDetail);
        setRootTag(root);
        // Ensures the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), which maps to no source and only forces a pass; flag 0 is
                // left for title bar changes.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty mask, so it is invalidated as well.
        titleBarSecondLevelDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if either this mask or the included binding has pending work; the lock guards
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarSecondLevelDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; every id returns true and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        titleBarSecondLevelDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only observed field, matching the count of 1 passed to the base
            // constructor.
            case 0 :
                return onChangeTitleBarSecondLevelDetail((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarSecondLevelDetail(TitlebarCommenLayoutBinding TitleBarSecondLevelDetail, int fieldId) {
        // Only BR._all, a whole-object change, marks flag 0; other field ids are ignored.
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
            // The mask is cleared under the lock before the work, so a change that arrives during
            // the pass re-marks the binding.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings immediately as part of this pass.
        executeBindingsOn(titleBarSecondLevelDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarSecondLevelDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
