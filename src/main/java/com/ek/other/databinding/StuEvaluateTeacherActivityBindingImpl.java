/*
 * Concrete binding for the evaluate-teacher screen. It locates the root LinearLayout, the
 * RecyclerView and the included title bar binding in one pass, then records with a bit mask
 * whether a rebind is due. invalidateAll, onFieldChange and the title bar's own state can each
 * mark work as pending. executeBindings clears the mask and forwards execution to the title bar,
 * since this layout binds no expressions of its own. The constructor ends with invalidateAll so
 * that the first pass binds the included layout.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;

public class StuEvaluateTeacherActivityBindingImpl extends StuEvaluateTeacherActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included title bar and 2 the RecyclerView; the include
        // sits under slot 0 and is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag; the value is the view's slot in the
        // bindings array.
        sViewsWithIds.put(com.ek.other.R.id.recyclerTeaReviewEvaluate, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StuEvaluateTeacherActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 3-slot array filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StuEvaluateTeacherActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title bar, watched as field 0 so that its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root layout view once mapping is done.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests go through this binding.
        setContainedBinding(this.stuToTeaTitle);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind; it replaces the initial all-ones value, so
                // after construction only that bit is set.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        stuToTeaTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts too, even when this binding's own flags
        // are 0.
        if (stuToTeaTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes the same lifecycle.
        stuToTeaTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStuToTeaTitle((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStuToTeaTitle(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding stuToTeaTitle, int fieldId) {
        // BR._all means the whole included binding changed; this sets bit 0, and returning true
        // makes the library schedule a rebind.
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
            // Flags are cleared before forwarding, so a change raised during execution sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work here is running the included title bar's pending bindings now.
        executeBindingsOn(stuToTeaTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as handled and the value is not
        // kept.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stuToTeaTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
