/*
 * Finds every id-bearing view in an inflated item_stu_leave_return_info tree and passes them to
 * the abstract parent's constructor. mapBindings walks the root view and uses sViewsWithIds to put
 * each view into one slot of a 14-entry array, with slot 0 holding the root layout. The private
 * constructor then casts each slot to its field's type. No binding expressions exist here, so the
 * dirty-flag cycle only tracks that a rebind was requested: invalidateAll sets the flag and
 * schedules a rebind, and executeBindings clears it.
 */
package com.ek.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.attendance.R;

public class ItemStuLeaveReturnInfoBindingImpl extends ItemStuLeaveReturnInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root. For example, R.id.leaveHosTimeTv goes to
        // slot 7, which the constructor below passes as the leaveHosTimeTv argument.
        sViewsWithIds.put(R.id.avatarTeacherDistributeIv, 1);
        sViewsWithIds.put(R.id.nameTeacherDistributeTv, 2);
        sViewsWithIds.put(R.id.phoneTeacherDistributeTv, 3);
        sViewsWithIds.put(R.id.schoolTeacherDistributeTv, 4);
        sViewsWithIds.put(R.id.rotationStuTypeTv, 5);
        sViewsWithIds.put(R.id.deptRotationTimeTv, 6);
        sViewsWithIds.put(R.id.leaveHosTimeTv, 7);
        sViewsWithIds.put(R.id.returnHosTimeTv, 8);
        sViewsWithIds.put(R.id.leaveTimeTipGroup, 9);
        sViewsWithIds.put(R.id.lineMedical, 10);
        sViewsWithIds.put(R.id.leaveTimeTipIv, 11);
        sViewsWithIds.put(R.id.leaveReturnTimeTipTv, 12);
        sViewsWithIds.put(R.id.blankDistribute, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemStuLeaveReturnInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers the thirteen mapped ids plus slot 0, so it must grow with every id added
        // to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemStuLeaveReturnInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable local fields matches onFieldChange, which has nothing to react to. The
        // casts reorder slots into the parent's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view as a binding root once mapping has used it.
        // setRootTag then records this binding on root so a later bind on the same view can find
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0 alone already means everything needs
                // rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flags; it reads under the same
        // lock both writers take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every id as set and stores nothing, since executeBindings reads no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Resetting to 0 is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
