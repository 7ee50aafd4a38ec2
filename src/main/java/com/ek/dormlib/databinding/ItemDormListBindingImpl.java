/*
 * Fills the dorm list row binding. A static id table places nineteen views at slots 1 to 19 of a
 * twenty-slot array, with the root ConstraintLayout at slot 0. The private constructor passes
 * those slots to the parent's fields in its alphabetical parameter order. The layout has no
 * variables, so the dirty flags only record a pending first pass: the constructor sets it and
 * executeBindings clears it.
 */
package com.ek.dormlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public class ItemDormListBindingImpl extends ItemDormListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index numbers follow layout order. For example, headerNumGroup is 1, and bottomDivider
        // is 19, the highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerNumGroup, 1);
        sViewsWithIds.put(R.id.sumRoomDormTv, 2);
        sViewsWithIds.put(R.id.stayInNumDormTv, 3);
        sViewsWithIds.put(R.id.waitStayInNumDormTv, 4);
        sViewsWithIds.put(R.id.blankNumDormTv, 5);
        sViewsWithIds.put(R.id.headerNumDivider, 6);
        sViewsWithIds.put(R.id.iconItemDormIv, 7);
        sViewsWithIds.put(R.id.roomNumItemDormTv, 8);
        sViewsWithIds.put(R.id.sexItemDormTv, 9);
        sViewsWithIds.put(R.id.stuTypeItemDormTv, 10);
        sViewsWithIds.put(R.id.moreBtnItemDormIv, 11);
        sViewsWithIds.put(R.id.waitStayInItemDormTv, 12);
        sViewsWithIds.put(R.id.stayInItemDormTv, 13);
        sViewsWithIds.put(R.id.blankNumItemDormTv, 14);
        sViewsWithIds.put(R.id.checkItemDormGroup, 15);
        sViewsWithIds.put(R.id.scoreItemDormTv, 16);
        sViewsWithIds.put(R.id.checkDateItemDormTv, 17);
        sViewsWithIds.put(R.id.forbidResaonItemDormTv, 18);
        sViewsWithIds.put(R.id.bottomDivider, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDormListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers the root plus indexes 1 to 19, so a new view needs index 20 and a
        // size of 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemDormListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's first parameter is blankNumDormTv, so the list starts at slot 5, followed
        // by slot 14 for blankNumItemDormTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending full refresh, which replaces the all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending while any bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout has no variables, so every id is accepted and ignored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
