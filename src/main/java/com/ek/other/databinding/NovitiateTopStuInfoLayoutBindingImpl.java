/*
 * Connects the inflated novitiate_top_stu_info_layout tree to its abstract binding and tracks one
 * dirty flag for the rebind cycle. A static table maps each view id to a slot in the array that
 * mapBindings fills from the tree, with slot 0 holding the root ConstraintLayout. The private
 * constructor casts the slots to the field types in the order the parent constructor expects. The
 * layout declares no variables or observed fields, so executeBindings has nothing to push to the
 * views and only clears the flag.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class NovitiateTopStuInfoLayoutBindingImpl extends NovitiateTopStuInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array and must match the casts in the private
        // constructor. For example, courseCommentTv is put at slot 7 and read back as bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarNovitiateStuIv, 1);
        sViewsWithIds.put(R.id.nameNovitiateStuTv, 2);
        sViewsWithIds.put(R.id.nameNovitiateStuNumTv, 3);
        sViewsWithIds.put(R.id.phoneStuTv, 4);
        sViewsWithIds.put(R.id.courseScoreTv, 5);
        sViewsWithIds.put(R.id.courseSubmitTimeTv, 6);
        sViewsWithIds.put(R.id.courseCommentTv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NovitiateTopStuInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root in slot 0 plus slots 1 to 7 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NovitiateTopStuInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never given a field to report on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Sets the full-rebind flag and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use and stands for a full rebind, since no variable or
                // field has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value before the constructor runs,
            // means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // Reset under the same lock that invalidateAll takes, so a flag set concurrently is not
        // half-seen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
