/*
 * Builds the concrete read-homework dialog binding. The constructor has ViewDataBinding map the
 * inflated tree into 13 slots: slot 0 is the root LinearLayout and slots 1 to 12 are the views
 * with ids. These slots are passed to the parent. The layout has no includes, no observed fields
 * and no expressions, so the binding cycle only sets and clears the single dirty bit 0x1.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class ReadHomeworkDialogBindingImpl extends ReadHomeworkDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings needs only the id table.
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleReadHomeworkDialogTv, 1);
        sViewsWithIds.put(R.id.closeReadHomeworkDialogTv, 2);
        sViewsWithIds.put(R.id.scoreReadHomeworkDialogLL, 3);
        sViewsWithIds.put(R.id.scoreReadHomeworkDialogTv, 4);
        sViewsWithIds.put(R.id.personReadHomeworkDialogTv, 5);
        sViewsWithIds.put(R.id.bottomLineReadHomework, 6);
        sViewsWithIds.put(R.id.subTitleReadHomeworkDialogTv, 7);
        sViewsWithIds.put(R.id.recyclerReadHomeworkDialog, 8);
        sViewsWithIds.put(R.id.scoreLineReadHomework, 9);
        sViewsWithIds.put(R.id.submitReadHomeworkDialogRL, 10);
        sViewsWithIds.put(R.id.totalScoreReadHomeworkTv, 11);
        sViewsWithIds.put(R.id.submitReadHomeworkDialogBtn, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReadHomeworkDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReadHomeworkDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the parent's
        // parameter order; for example, slot 6 comes first, for bottomLineReadHomework.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.ek.commenlib.widget.MaxRecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a rebind as due, and requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll overwrites the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
