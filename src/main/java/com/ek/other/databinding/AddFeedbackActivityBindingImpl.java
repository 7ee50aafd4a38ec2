/*
 * Concrete binding for the feedback screen. mapBindings fills an 11-slot array: the root
 * LinearLayout at slot 0, the included title bar binding at 1, and the nine identified views at 2
 * to 10. mDirtyFlags uses bit 0 for title bar changes and bit 1 for a full invalidation, and it is
 * read and written only under the object lock. Each call that sets, checks or clears these flags
 * also forwards to titleFeedback.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;

public class AddFeedbackActivityBindingImpl extends AddFeedbackActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 11 covers slot 0 (the root), slot 1 (the include) and slots 2 to 10 below; a slot
        // of 11 or more would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Each slot here is the index the constructor reads; for example, typeRecycler at 4
        // becomes the typeRecycler field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.other.R.id.sectionFeedbackTv, 2);
        sViewsWithIds.put(com.ek.other.R.id.typePreFeedbackTv, 3);
        sViewsWithIds.put(com.ek.other.R.id.typeRecycler, 4);
        sViewsWithIds.put(com.ek.other.R.id.contentPreFeedbackTv, 5);
        sViewsWithIds.put(com.ek.other.R.id.contentFeedbackEt, 6);
        sViewsWithIds.put(com.ek.other.R.id.contentBottomFeedback, 7);
        sViewsWithIds.put(com.ek.other.R.id.imagePreFeedbackTv, 8);
        sViewsWithIds.put(com.ek.other.R.id.imageRecycler, 9);
        sViewsWithIds.put(com.ek.other.R.id.submitFeedbackBtn, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AddFeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must exist before any field is set, so it is built here and handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddFeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 7 comes first
        // because contentBottomFeedback is the first parameter.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Registers titleFeedback as observed field 0 for onFieldChange.
        setContainedBinding(this.titleFeedback);
        setRootTag(root);
        // Starts fully dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright, then invalidates titleFeedback so both bindings rebind in full on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleFeedback.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local flag is set or titleFeedback has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every id and stores nothing, because this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner so the included title bar observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFeedback.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, titleFeedback, is handled; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFeedback((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0 (0x1) and requests a rebind; other property ids are ignored.
     */
    private boolean onChangeTitleFeedback(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleFeedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared first so changes made during execution trigger another pass; the title
     * bar's bindings are then run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleFeedback);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFeedback
        flag 1 (0x2L): null
        flag mapping end*/
}
