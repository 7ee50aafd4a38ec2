/*
 * Binds a PatientBean to a list item whose root is a LinearLayout. Only the patient name TextView
 * is filled from the bean; the other four TextViews are just exposed to callers. The constructor
 * maps the inflated view tree into a six-slot array, hands the views to the superclass and calls
 * invalidateAll. setItem or setVariable stores the bean and sets a dirty bit, and executeBindings
 * later reads and clears the bits under the object lock before writing the name.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean;

public class ItemPatientInfoBindingImpl extends ItemPatientInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by view id. Slot 0 (the root) and slot 1 (the patient name) are
        // not in this table, and the constructor clears their tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hosIdBedIdTv, 2);
        sViewsWithIds.put(R.id.statusPatientInfoTv, 3);
        sViewsWithIds.put(R.id.scorePatientTv, 4);
        sViewsWithIds.put(R.id.evaluatePatientBtn, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPatientInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout and indexes 1 through 5 are the TextViews
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPatientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patientNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending item bit is replaced.
                // executeBindings tests with mask 0x3, so either bit alone triggers a full rewrite
                // of the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and changes no state.
        if (BR.item == variableId) {
            setItem((PatientBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PatientBean Item) {
        // The field is written before the bit is set, so a rebind that reads the flags afterwards
        // also sees the new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings instead of running it here, so several setItem
        // calls can collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setItem arriving during the
            // rebind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPatientName = null;
        PatientBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemPatientName null, so setText receives null and the old
                // name is not kept.
                if (item != null) {
                    // read item.patientName
                    itemPatientName = item.getPatientName();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.patientNameTv, itemPatientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
