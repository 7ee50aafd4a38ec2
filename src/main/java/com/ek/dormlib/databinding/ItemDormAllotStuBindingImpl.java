/*
 * Connects the dorm-allotment student row layout to the typed view fields of its parent class. The
 * static table assigns eighteen view ids to slots 1 to 18 of a bindings array, and slot 0 holds
 * the root ConstraintLayout. The private constructor casts those slots into the parent's fields.
 * The layout declares no variables, so the dirty flags only record whether a first pass is
 * pending: the constructor sets the flag, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.ek.dormlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.R;

public class ItemDormAllotStuBindingImpl extends ItemDormAllotStuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its index in the array that mapBindings fills. For
        // example, the view with id checkDormTv lands in bindings[1] and editDormTv lands in
        // bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkDormTv, 1);
        sViewsWithIds.put(R.id.avatarDormIv, 2);
        sViewsWithIds.put(R.id.nameDormTv, 3);
        sViewsWithIds.put(R.id.schoolMajorDormTv, 4);
        sViewsWithIds.put(R.id.typeDormTv, 5);
        sViewsWithIds.put(R.id.sexIv, 6);
        sViewsWithIds.put(R.id.schoolTitleTv, 7);
        sViewsWithIds.put(R.id.schoolDormTv, 8);
        sViewsWithIds.put(R.id.newDormInfoGroup, 9);
        sViewsWithIds.put(R.id.newDormInfoTitleTv, 10);
        sViewsWithIds.put(R.id.newDormInfoTv, 11);
        sViewsWithIds.put(R.id.enterDormPreDateGroup, 12);
        sViewsWithIds.put(R.id.enterDormPreDateTitleTv, 13);
        sViewsWithIds.put(R.id.enterDormPreDateTv, 14);
        sViewsWithIds.put(R.id.endDateGroup, 15);
        sViewsWithIds.put(R.id.endDateTitleTv, 16);
        sViewsWithIds.put(R.id.endDateTv, 17);
        sViewsWithIds.put(R.id.editDormTv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDormAllotStuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 covers the root in slot 0 plus the eighteen indexed views, so any index
        // added to the table must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDormAllotStuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the index order: the
        // first view passed is slot 2, the avatar image. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after the views have been found, then setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with the single full-refresh flag and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, and it stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
