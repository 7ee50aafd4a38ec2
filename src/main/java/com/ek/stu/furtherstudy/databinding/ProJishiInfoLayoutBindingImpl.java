/*
 * Concrete binding for pro_jishi_info_layout. mapBindings uses the static id table to fill a
 * 4-slot array, with the root LinearLayout at 0 and the three rows found by id at 1 to 3, and the
 * private constructor casts those slots into the base fields. There are no variables or observed
 * fields, so binding only sets and clears a one-bit dirty mask.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.stu.furtherstudy.R;

public class ProJishiInfoLayoutBindingImpl extends ProJishiInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so three ids need an array of 4.
        sViewsWithIds.put(R.id.jsZgCertCodeView, 1);
        sViewsWithIds.put(R.id.ysLevelView, 2);
        sViewsWithIds.put(R.id.jsApprovalDateView, 3);
    }

    public ProJishiInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProJishiInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not the slot order; jsApprovalDateView comes
        // first and reads slot 3.
        super(bindingComponent, root, 0
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[3]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[2]
            );
        // yishiLl is the root, so clearing its tag and then calling setRootTag leaves root tagged
        // with this binding.
        this.yishiLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists because nothing else can request a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored, since the class stores no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass does nothing but clear the mask, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
