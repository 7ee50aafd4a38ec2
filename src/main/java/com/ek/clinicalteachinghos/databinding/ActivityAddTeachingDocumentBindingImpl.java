/*
 * Fills in the add-teaching-document binding by mapping the layout's views into slots and keeping
 * two nested bindings, the title bar and the empty-data view, in step. Dirty bit 0x1 marks an
 * empty-data change, 0x2 marks a title-bar change and 0x4 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call
 * on to both nested bindings, title bar first. No variables are bound, so executeBindings only
 * clears the mask and runs the nested bindings.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class ActivityAddTeachingDocumentBindingImpl extends ActivityAddTeachingDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 covers the root at 0, the two includes at 1 and 2, and the six id-bearing
        // views at 3 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes are listed in parallel arrays: base_titlebar_layout fills slot 1 and
        // empty_data_layout fills slot 2, both taken from the common library.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout", "empty_data_layout"},
            new int[] {1, 2},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout, com.ek.commenlib.R.layout.empty_data_layout});
        // For example, R.id.teachPlanImgFragment goes to slot 4, which the constructor passes last
        // among the four fragment containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayoutSv, 3);
        sViewsWithIds.put(R.id.teachPlanImgFragment, 4);
        sViewsWithIds.put(R.id.teachPlanFileFragment, 5);
        sViewsWithIds.put(R.id.lineTeachingDoc, 6);
        sViewsWithIds.put(R.id.teachCourseImgFragment, 7);
        sViewsWithIds.put(R.id.teachCourseFileFragment, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddTeachingDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddTeachingDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields exist here: the empty-data binding is local field 0 and the
        // title bar is local field 1, and onFieldChange switches on these ids.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.ek.commenlib.databinding.EmptyDataLayoutBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        // Both includes are registered as children so their rebind requests come up through this
        // binding.
        setContainedBinding(this.emptyDataLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag. Assigning it drops the two per-child
                // bits, since both children are invalidated just below.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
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
        // Either child having unexecuted bindings counts as pending, even when this binding's own
        // mask is zero.
        if (titleBar.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
        // The children are separate bindings, so each one is given the owner explicitly.
        emptyDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to the empty-data handler and 1 to the title-bar handler. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataLayout((com.ek.commenlib.databinding.EmptyDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataLayout(com.ek.commenlib.databinding.EmptyDataLayoutBinding EmptyDataLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // An empty-data change with BR._all sets bit 0x1. Other field ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A title-bar change with BR._all sets bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is reset under the lock before the children execute, so a change flagged
            // during their run is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyDataLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns true for any id without storing anything, because there are no variable
        // fields to set.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): emptyDataLayout
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
