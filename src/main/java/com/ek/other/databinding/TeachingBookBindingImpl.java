/*
 * Builds the teaching-book binding from an inflated tree. The title bar and the empty-data view
 * are included layouts that fill slots 1 and 2, ten id-tagged views fill slots 3 to 12, and the
 * root sits in slot 0. Both included bindings are registered as contained bindings and as observed
 * fields 0 and 1. Invalidation, pending checks, the lifecycle owner and binding passes are
 * therefore forwarded to both children. A three-bit dirty mask records what changed, and
 * executeBindings clears it before running the children in title-bar, empty-layout order.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class TeachingBookBindingImpl extends TeachingBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout rootLayout;

    /**
     * Bit 0x1 means the title bar changed, 0x2 means the empty-data layout changed, and 0x4 means
     * a full rebind. For example, invalidateAll sets 4, both children reporting a change then OR
     * in 1 and 2 to make 7, and executeBindings resets it to 0. The initial -1 counts as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // Includes under the root, index 0: the title bar goes to slot 1 and the empty-data layout
        // to slot 2, matching the order of the name and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"titlebar_commen_layout", "empty_data_layout"}, new int[] {1, 2}, new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout, com.ek.commenlib.R.layout.empty_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warningTeachingBookTv, 3);
        sViewsWithIds.put(R.id.contentLayoutNSV, 4);
        sViewsWithIds.put(R.id.teachCourseFileFragment, 5);
        sViewsWithIds.put(R.id.teachingBookImageLL, 6);
        sViewsWithIds.put(R.id.teachImgFragment, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.teachRemarkTv, 9);
        sViewsWithIds.put(R.id.remarkTeachingBookEt, 10);
        sViewsWithIds.put(R.id.numTeachingBookTv, 11);
        sViewsWithIds.put(R.id.submitTeachingBookBtn, 12);
    }

    public TeachingBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TeachingBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed fields 0 and 1 for the two included bindings, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (com.ek.commenlib.databinding.EmptyDataLayoutBinding) bindings[2]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.EditText) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (androidx.fragment.app.FragmentContainerView) bindings[5]
                , (androidx.fragment.app.FragmentContainerView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.emptyDataLayout);
        this.rootLayout = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleTeachingBook);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // Children are marked dirty too, so hasPendingBindings and the next pass see work in them
        // as well.
        titleTeachingBook.invalidateAll();
        emptyDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each child; pending work in either child counts as
        // pending here.
        if (titleTeachingBook.hasPendingBindings()) {
            return true;
        }
        if (emptyDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleTeachingBook.setLifecycleOwner(lifecycleOwner);
        emptyDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTeachingBook((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyDataLayout((com.ek.commenlib.databinding.EmptyDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleTeachingBook(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleTeachingBook, int fieldId) {
        // Only a whole-object change (BR._all) of the title bar sets a bit; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyDataLayout(com.ek.commenlib.databinding.EmptyDataLayoutBinding EmptyDataLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Dirty bits are cleared before the children run, so a change reported during their pass
        // sets a fresh bit for the next pass.
        executeBindingsOn(titleTeachingBook);
        executeBindingsOn(emptyDataLayout);
    }
    /**
     * This layout declares no variables; every call reports success.
     *
     * @param variableId id of the variable in the layout
     * @param variable   variable value
     * @return always {@code true}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
