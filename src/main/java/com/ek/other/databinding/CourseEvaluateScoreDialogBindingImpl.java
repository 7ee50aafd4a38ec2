/*
 * Binds the score dialog layout by collecting its LinearLayout root, title and list into a
 * three-slot array in one walk of the view tree. Only a dirty flag decides whether a rebind is
 * pending. executeBindings sets no view values and simply resets that flag to zero.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class CourseEvaluateScoreDialogBindingImpl extends CourseEvaluateScoreDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the title takes slot 1 and the list takes slot 2, matching the
        // size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.recyclerList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CourseEvaluateScoreDialogBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CourseEvaluateScoreDialogBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {
    // The list comes first because the parent's parameters are ordered by name, which reverses the
    // slot order here: slot 2, then slot 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks the binding dirty, so the all-ones initial value and 0x1 mean
        // the same thing to hasPendingBindings.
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
      // Reports every variable id as accepted even though no variable is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The reset is done under the same lock that invalidateAll and hasPendingBindings use on the
      // flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
