/*
 * Fills in the examiner binding from one walk over the inflated tree. The static tables tell
 * mapBindings where each view goes in the bindings array. Slot 0 is the root LinearLayout, slot 1
 * is the included title bar binding, and slots 2 to 5 are the views with ids. The constructor
 * casts those slots into the parent's fields, links the title bar as a contained binding and marks
 * everything dirty. The layout has no variables, so a rebind only clears mDirtyFlags and passes
 * execution on to the title bar binding.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

public class EditExaminerActivityBindingImpl extends EditExaminerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 is the total slot count (root, one include, four views with ids) and must equal the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at index 0 (the root), uses layout
        // titlebar_commen_layout, and lands in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {R.layout.titlebar_commen_layout});
        // Maps view id to array slot; for example recyclerEditExaminer goes to bindings[2], which
        // the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerEditExaminer, 2);
        sViewsWithIds.put(R.id.numEditExaminerTv, 3);
        sViewsWithIds.put(R.id.addExaminerSkill, 4);
        sViewsWithIds.put(R.id.submitExaminerSkill, 5);
    }

    public EditExaminerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[6] holding the views and the include
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditExaminerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the title bar, which matches case
        // 0 in onFieldChange. The cast order must follow the parent constructor's parameter order,
        // e.g. bindings[4] becomes addExaminerSkill and bindings[0], the root, becomes bianji.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        // The root is bianji itself; its tag is cleared once mapping has used it, and setRootTag
        // then records this binding on root so a later bind on that view can find it.
        this.bianji.setTag(null);
        setContainedBinding(this.titleEditExaminer);
        setRootTag(root);
        // This runs last because invalidateAll uses titleEditExaminer, which must already be
        // assigned and contained.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the flag mapping ties to no variable; assigning it rather
                // than OR-ing makes hasPendingBindings report true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        titleEditExaminer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock that writers use, then asks the title bar, so a
        // pending change in either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleEditExaminer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title bar observes the same lifecycle.
        titleEditExaminer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title bar, is observed; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEditExaminer((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEditExaminer(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleEditExaminer, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; changes to single fields of the title
        // bar return false.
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
            // Flags are cleared before the title bar executes, so a change that arrives during
            // that call sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleEditExaminer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted, ignored and reported as
        // handled.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEditExaminer
        flag 1 (0x2L): null
    flag mapping end*/
}
