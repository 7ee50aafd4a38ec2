/*
 * Concrete binding for pro_huli_info_layout. A static id-to-slot table lets mapBindings collect
 * the root LinearLayout and eight rows found by id into a 9-slot array, and the private
 * constructor casts those slots and passes them to the base class. The class has no variables and
 * no observed fields, so the dirty mask only records that a first pass is due, and executeBindings
 * just clears it.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.stu.furtherstudy.R;

public class ProHuliInfoLayoutBindingImpl extends ProHuliInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so only id lookups and the root fill the slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 8 follow this table, so the array needs 9 entries;
        // hlGetDateView, for example, is slot 3, and the constructor's first view argument reads
        // bindings[3].
        sViewsWithIds.put(R.id.hlProCertCodeView, 1);
        sViewsWithIds.put(R.id.hlZgProView, 2);
        sViewsWithIds.put(R.id.hlGetDateView, 3);
        sViewsWithIds.put(R.id.hlLevelView, 4);
        sViewsWithIds.put(R.id.hlZyCertCodeView, 5);
        sViewsWithIds.put(R.id.hlZyRegisterAddressView, 6);
        sViewsWithIds.put(R.id.hlValidStartDateView, 7);
        sViewsWithIds.put(R.id.hlValidEndDateView, 8);
    }

    public ProHuliInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProHuliInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[3]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[4]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[1]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[8]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[7]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[2]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[5]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root itself is yishiLl at slot 0, so its tag is cleared and setRootTag then marks
        // root with this binding.
        this.yishiLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or fields can add other work.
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
        // There are no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
