/*
 * Binds the teacher-evaluation fragment layout by collecting a custom root layout and four views
 * into a five-slot array in one tree walk. The views are then passed to the parent in its
 * parameter order. One dirty-flag word, guarded by the instance lock, records whether a rebind is
 * due, and executeBindings only clears it.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class CourseEvaluateTeacherFragmentBindingImpl extends CourseEvaluateTeacherFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the root in slot 0, so mapBindings gets a size of 5.
        sViewsWithIds.put(R.id.recyclerEvaluateList, 1);
        sViewsWithIds.put(R.id.inputEvaluateLL, 2);
        sViewsWithIds.put(R.id.inputEvaluateEt, 3);
        sViewsWithIds.put(R.id.sendEvaluateBtn, 4);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public CourseEvaluateTeacherFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CourseEvaluateTeacherFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {
    // The order is slot 3, 2, 1, 4, which matches the parent's parameter list. For example, the
    // EditText in slot 3 is passed first.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    // The root is cast to com.ek.commenlib.widget.CustomLinearLayout, so the layout's outer
    // element must have that type or this cast throws.
    this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that a bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with one bit; any nonzero value means a rebind is
        // pending.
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
      // Returns true for any id without storing anything, since no variables are declared.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, because the local field count passed up is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset, and no view is written to.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
