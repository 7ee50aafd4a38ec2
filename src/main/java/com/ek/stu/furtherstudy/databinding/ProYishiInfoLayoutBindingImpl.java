/*
 * Concrete binding for pro_yishi_info_layout. Its constructor walks the inflated tree once through
 * mapBindings, filling a 10-slot array: slot 0 holds the root and slots 1–9 hold the views keyed
 * in sViewsWithIds. It then casts each slot into the parent constructor. The layout has no
 * variables or observed fields, so binding only manages mDirtyFlags under the instance lock.
 * invalidateAll sets it to 0x1 and requests a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;

public class ProYishiInfoLayoutBindingImpl extends ProYishiInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example,
        // R.id.registerStatusView goes to 9, which the constructor reads back as bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ysZgCertCodeView, 1);
        sViewsWithIds.put(R.id.ysZgProView, 2);
        sViewsWithIds.put(R.id.ysZgGetDateView, 3);
        sViewsWithIds.put(R.id.ysZgOrgView, 4);
        sViewsWithIds.put(R.id.ysZyCertCodeView, 5);
        sViewsWithIds.put(R.id.ysZyRegisterAddressView, 6);
        sViewsWithIds.put(R.id.ysZyRegisterTypeView, 7);
        sViewsWithIds.put(R.id.ysZyRegisterRangeView, 8);
        sViewsWithIds.put(R.id.registerStatusView, 9);
    }

    public ProYishiInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are the root plus the nine views with ids; no includes are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProYishiInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, ysZgProView
        // is slot 2 but comes sixth.
        super(bindingComponent, root, 0
            , (com.ek.commenlib.widget.InfoRadioGroupLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[1]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[3]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[4]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[2]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[5]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[6]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[8]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[7]
            );
        // Clears the tag that mapBindings used to find the root, then stores this binding on the
        // root, so a later bind on the same view finds it.
        this.yishiLl.setTag(null);
        setRootTag(root);
        // Sets the dirty flag at construction so that the first rebind pass runs executeBindings.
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
        // No variables exist in this layout; nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; after this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
