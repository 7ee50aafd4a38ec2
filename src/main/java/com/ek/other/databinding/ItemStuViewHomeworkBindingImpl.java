/*
 * Concrete binding for the item_stu_view_homework layout with no variables and no expressions.
 * Every child view is found by its id and placed in a slot of a 9-entry array, with the root
 * ConstraintLayout at slot 0. Only the dirty-flag bookkeeping remains, so a rebind just clears the
 * flag and writes nothing to views.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.other.R;
import com.google.android.material.button.MaterialButton;

public class ItemStuViewHomeworkBindingImpl extends ItemStuViewHomeworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8 in the order listed, and the root takes slot 0.
        sViewsWithIds.put(R.id.stuHomeworkBg, 1);
        sViewsWithIds.put(R.id.stuHomeworkBtn, 2);
        sViewsWithIds.put(R.id.typeStuHomeworkTv, 3);
        sViewsWithIds.put(R.id.submitStuHomeworkBtn, 4);
        sViewsWithIds.put(R.id.scoreStuViewHomeworkTv, 5);
        sViewsWithIds.put(R.id.arrStuViewHomeworkIv, 6);
        sViewsWithIds.put(R.id.contentStuHomeworkTv, 7);
        sViewsWithIds.put(R.id.recyclerStuHomework, 8);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemStuViewHomeworkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStuViewHomeworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order; for example,
        // slot 6 comes first because the arrow icon is the first parameter.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, since the other views were found by id, so only its
        // tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
    protected void executeBindings() {
        // Clearing the mask is the whole pass, and it makes hasPendingBindings return false
        // afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
