/*
 * Concrete binding for pro_yaoshi_info_layout. mapBindings uses a static id table to fill a
 * 10-slot array, with the root LinearLayout at slot 0 and nine rows found by id at slots 1 to 9,
 * and the private constructor casts each slot into the matching base field. The class has no
 * variables and no observed fields, so the dirty mask only marks that a first pass is due, and
 * executeBindings clears it.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.stu.furtherstudy.R;

public class ProYaoshiInfoLayoutBindingImpl extends ProYaoshiInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so only the root and id lookups fill the slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // With the root at 0 and nine ids, the array needs 10 entries; ysValidEndDateView, for
        // example, is slot 9 and is the fifth constructor argument, bindings[9].
        sViewsWithIds.put(R.id.yaoShiZgCertCodeView, 1);
        sViewsWithIds.put(R.id.yaoShiZgProView, 2);
        sViewsWithIds.put(R.id.yaoShiApproveDateView, 3);
        sViewsWithIds.put(R.id.ysZyCertCodeView, 4);
        sViewsWithIds.put(R.id.ysZyRegisterAddressView, 5);
        sViewsWithIds.put(R.id.ysZyRegisterTypeView, 6);
        sViewsWithIds.put(R.id.ysZyRegisterRangeView, 7);
        sViewsWithIds.put(R.id.ysValidStartDateView, 8);
        sViewsWithIds.put(R.id.ysValidEndDateView, 9);
    }

    public ProYaoshiInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProYaoshiInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[3]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[1]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[9]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[8]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[4]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[5]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[7]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[6]
            );
        // yishiLl is the root, so its tag is cleared and setRootTag then marks root with this
        // binding.
        this.yishiLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because nothing else can schedule work.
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
        // The class stores no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the entire pass; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
