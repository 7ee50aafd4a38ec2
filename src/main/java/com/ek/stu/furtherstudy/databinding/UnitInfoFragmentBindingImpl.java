/*
 * Concrete binding for unit_info_fragment. One mapBindings pass over the root fills 17 slots: slot
 * 0 holds the RelativeLayout root and slots 1–16 hold the views keyed in sViewsWithIds. The
 * constructor then casts those slots into the parent's fields. With no variables, includes or
 * observed fields, rebinding is only bookkeeping on mDirtyFlags under the instance lock.
 * invalidateAll sets it to 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;

public class UnitInfoFragmentBindingImpl extends UnitInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; for example, R.id.recyclerWork goes to
        // 14 and is read back as bindings[14] into recyclerWork.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.workAddTv, 1);
        sViewsWithIds.put(R.id.unitLocationTitleTv, 2);
        sViewsWithIds.put(R.id.unitLocationEt, 3);
        sViewsWithIds.put(R.id.unitLocationSelectTv, 4);
        sViewsWithIds.put(R.id.stuCooperateTypeView, 5);
        sViewsWithIds.put(R.id.stuOrgTypeView, 6);
        sViewsWithIds.put(R.id.stuOrgNatureView, 7);
        sViewsWithIds.put(R.id.stuOrgLevelView, 8);
        sViewsWithIds.put(R.id.stuDutyView, 9);
        sViewsWithIds.put(R.id.stuJobTitleView, 10);
        sViewsWithIds.put(R.id.stuManagerDeptView, 11);
        sViewsWithIds.put(R.id.stuManagerDeptMobileView, 12);
        sViewsWithIds.put(R.id.stuDeptView, 13);
        sViewsWithIds.put(R.id.recyclerWork, 14);
        sViewsWithIds.put(R.id.submitCl, 15);
        sViewsWithIds.put(R.id.submitBtnView, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UnitInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root plus the sixteen views with ids; sIncludes is null because nothing
        // is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UnitInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; for example, stuDeptView is
        // slot 13 but comes third.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[5]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[13]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[9]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[10]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[12]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[11]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[8]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[7]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[6]
            , (com.ek.commenlib.widget.DoubleBtnView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root RelativeLayout is kept only privately; clearing its tag removes the marker that
        // mapBindings used to find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view returns it.
        setRootTag(root);
        // Marks the binding dirty at construction so that the first rebind pass runs.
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
                // Pending means only that invalidateAll ran after the last executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; no value is kept for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change notification can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
