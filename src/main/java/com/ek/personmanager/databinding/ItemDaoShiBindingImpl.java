/*
 * Holds typed references to one layout's views and has no data variables, so it only tracks
 * whether a rebind is pending. The public constructor has mapBindings walk the root view into an
 * eight-slot array: slot 0 is the root LinearLayout and slots 1 to 7 follow the ids in
 * sViewsWithIds. The private constructor passes those slots to the parent's fields. mDirtyFlags is
 * the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, and no view is ever changed.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.R;

public class ItemDaoShiBindingImpl extends ItemDaoShiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with its slot in the bindings array, and the private constructor casts
        // by these same numbers; for example, R.id.studyDirectionRecycler goes to slot 6 and is
        // cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deleteDaoShiRL, 1);
        sViewsWithIds.put(R.id.deleteIconDaoShiIv, 2);
        sViewsWithIds.put(R.id.degreeTypeDaoShiITVL, 3);
        sViewsWithIds.put(R.id.professionNameDaoShiITVL, 4);
        sViewsWithIds.put(R.id.addStudyDirectionRL, 5);
        sViewsWithIds.put(R.id.studyDirectionRecycler, 6);
        sViewsWithIds.put(R.id.bottomDividerItemDaoShi, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDaoShiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 8 is the root at index 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDaoShiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the flags end
        // at 0x1 and a rebind is requested.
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
        // Any variable id is accepted and nothing is stored, because there is no variable field;
        // every caller gets true.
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
            // Clearing the flags is the whole rebind here, so hasPendingBindings reports false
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
