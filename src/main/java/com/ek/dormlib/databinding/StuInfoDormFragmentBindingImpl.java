/*
 * Concrete binding for stu_info_dorm_fragment, which has no includes, no variables and no observed
 * fields. The constructor maps the tree into a 16-slot array, with slot 0 the root
 * ConstraintLayout and slots 1 to 15 the views found by id. It then passes the slots to the
 * parent's fields. After that the only state is one dirty flag, which executeBindings clears
 * without writing to any view.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public class StuInfoDormFragmentBindingImpl extends StuInfoDormFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings locates views by id only.
        sIncludes = null;
        // Each id maps to a slot, e.g. R.id.dutyTv goes to slot 15, the highest of the 16 slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarDormIv, 1);
        sViewsWithIds.put(R.id.nameDormTv, 2);
        sViewsWithIds.put(R.id.stuTypeDormTv, 3);
        sViewsWithIds.put(R.id.stuIdPreDormTv, 4);
        sViewsWithIds.put(R.id.stuIdDormTv, 5);
        sViewsWithIds.put(R.id.phoneNumPreDormTv, 6);
        sViewsWithIds.put(R.id.phoneNumDormTv, 7);
        sViewsWithIds.put(R.id.schoolInfoPreDormTv, 8);
        sViewsWithIds.put(R.id.schoolInfoDormTv, 9);
        sViewsWithIds.put(R.id.dormInfoGroup, 10);
        sViewsWithIds.put(R.id.dormInfoPreDormTv, 11);
        sViewsWithIds.put(R.id.dormInfoStatusDormTv, 12);
        sViewsWithIds.put(R.id.dutyGroup, 13);
        sViewsWithIds.put(R.id.dutyTitleTv, 14);
        sViewsWithIds.put(R.id.dutyTv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set until invalidateAll, called at the end of the constructor, narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StuInfoDormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StuInfoDormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange, which ignores every change. Arguments follow the
        // parent's parameter order, e.g. nameDormTv receives slot 2 and stuTypeDormTv slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the library left on the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookups on that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // There are no child bindings to ask, so the local flag alone decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
}
