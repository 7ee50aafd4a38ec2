/*
 * Concrete binding for item_attend_stu_leave, whose root is a ConstraintLayout. It maps each id to
 * an array slot, casts the slots to their view types and hands them to the parent, then marks
 * itself dirty. With no variables to bind, a binding pass does nothing beyond resetting the dirty
 * flag. hasPendingBindings reports whether that flag is still set.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public class ItemAttendStuLeaveBindingImpl extends ItemAttendStuLeaveBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // mapBindings puts each view in the array at the number given here. The root always takes
    // index 0, which is why the size passed below is 7 for six ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatarAttendStuLeaveIv, 1);
    sViewsWithIds.put(R.id.nameAttendStuLeaveTv, 2);
    sViewsWithIds.put(R.id.phoneAttendStuLeaveTv, 3);
    sViewsWithIds.put(R.id.statusAttendStuLeaveTv, 4);
    sViewsWithIds.put(R.id.dateAttendStuLeaveTv, 5);
    sViewsWithIds.put(R.id.durationAttendStuLeaveTv, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Nonzero means a rebind is pending. The -1 start is overwritten with 0x1 by invalidateAll in
   * the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemAttendStuLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemAttendStuLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order. dateAttendStuLeaveTv, for example, is
    // bindings[5] because its id maps to 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the inflation tag from the root before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The bit is set under the lock before requestRebind, so the scheduled pass always sees a
    // pending flag.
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
      mDirtyFlags = 0;
    }
  }
}
