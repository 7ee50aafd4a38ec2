/*
 * Binds the card detail layout by collecting a ConstraintLayout root and ten id views into an
 * eleven-slot array in one pass. The views are handed to the parent in its parameter order.
 * Pending work is tracked in a single dirty-flag word guarded by the instance lock.
 * executeBindings writes nothing to the views and only clears that flag.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class CourseMakeCardDetailFragmentBindingImpl extends CourseMakeCardDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 10 in the order listed, behind the root in slot 0, which gives the
        // size of 11 used by mapBindings.
        sViewsWithIds.put(R.id.applySignInTitleTv, 1);
        sViewsWithIds.put(R.id.closeApplySignInIv, 2);
        sViewsWithIds.put(R.id.applySignInReasonTitleTv, 3);
        sViewsWithIds.put(R.id.applySignInReasonTv, 4);
        sViewsWithIds.put(R.id.markCardLine, 5);
        sViewsWithIds.put(R.id.applySignInApproveTv, 6);
        sViewsWithIds.put(R.id.applySignInApproveStatusTv, 7);
        sViewsWithIds.put(R.id.applySignInRefuseGroup, 8);
        sViewsWithIds.put(R.id.applySignInRefuseTitleTv, 9);
        sViewsWithIds.put(R.id.applySignInRefuseTv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseMakeCardDetailFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CourseMakeCardDetailFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {
    // The parent expects its parameters in name order, so slots are passed as 7, 6, 3, 4, 8, 9,
    // 10, 1, 2, 5. For example, the approval status text in slot 7 comes first and the divider in
    // slot 5 comes last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[5]
        );
    // The root must be a ConstraintLayout for this cast to succeed.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag was cleared just above, and this links the binding to the root so that bind
    // on that view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, so one bit replaces the all-ones initial value.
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
      // No variables are declared, so any id is reported as set and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists to trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind consists only of clearing the flag. hasPendingBindings returns false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
