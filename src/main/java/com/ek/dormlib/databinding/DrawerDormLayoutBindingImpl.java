/*
 * Concrete binding for drawer_dorm_layout with no variables, expressions or observed fields.
 * Construction maps eleven slots, keeps the RelativeLayout root privately and passes the ten
 * identified views to the parent. The dirty-flag methods only record whether a rebind is pending,
 * and executeBindings has nothing to apply beyond clearing mDirtyFlags.
 */
package com.ek.dormlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public class DrawerDormLayoutBindingImpl extends DrawerDormLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten ids take slots 1 to 10, and slot 0 is the root, which is why mapBindings is
        // given a size of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleSliderDorm, 1);
        sViewsWithIds.put(R.id.floorNameSliderDormTv, 2);
        sViewsWithIds.put(R.id.buildNameCG, 3);
        sViewsWithIds.put(R.id.buildLevelLL, 4);
        sViewsWithIds.put(R.id.buildLevelCG, 5);
        sViewsWithIds.put(R.id.roomLL, 6);
        sViewsWithIds.put(R.id.roomCG, 7);
        sViewsWithIds.put(R.id.bottomBtnSliderDormLL, 8);
        sViewsWithIds.put(R.id.resetSliderDormBtn, 9);
        sViewsWithIds.put(R.id.confirmSliderDormBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DrawerDormLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DrawerDormLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter order. For example,
        // bottomBtnSliderDormLL comes from slot 8, and titleSliderDorm, passed last, comes from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carried for mapping, since its views are now stored in
        // fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, and with no expressions that rebind only
        // resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
