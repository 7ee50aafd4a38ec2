/*
 * Wires the views of the item_experience layout into the parent's typed fields and keeps no data
 * variables. mapBindings fills a seven-slot array, with the root LinearLayout at index 0 and the
 * ids in sViewsWithIds at 1 to 6. The private constructor then hands those slots to the parent. A
 * single dirty flag records whether a rebind is pending, and executeBindings only clears it.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.R;

public class ItemExperienceBindingImpl extends ItemExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the casts below; for example, deleteTitleExperience
        // lands in slot 2 and is cast to AppCompatImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleExperienceLL, 1);
        sViewsWithIds.put(R.id.deleteTitleExperience, 2);
        sViewsWithIds.put(R.id.startExperienceSDV, 3);
        sViewsWithIds.put(R.id.jobExperienceITVL, 4);
        sViewsWithIds.put(R.id.descExperienceITVL, 5);
        sViewsWithIds.put(R.id.dividerExperience, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order, which
        // is why slot 2 comes first and slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[4]
            , (com.ek.commenlib.widget.StartEndDateView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overrides the all-ones initial flag with 0x1 and schedules the first rebind.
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
        // Every id is reported as set, although there is no field to keep the value in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does; the views keep whatever the layout gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
