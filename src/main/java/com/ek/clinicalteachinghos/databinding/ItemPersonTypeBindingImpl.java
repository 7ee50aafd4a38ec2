/*
 * Binding for item_person_type, whose layout has no binding expressions. It maps the root
 * RelativeLayout and the two TextViews, and every rebind only clears the dirty flag. Callers set
 * texts directly on the exposed views.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public class ItemPersonTypeBindingImpl extends ItemPersonTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both TextViews are found by id: the type view in slot 1 and the number view in slot 2. Slot
    // 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.typePersonItemTv, 1);
    sViewsWithIds.put(R.id.numPersonItemTv, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemPersonTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots. The private constructor passes bindings[2] as the number view and bindings[1]
    // as the type view, in the superclass's parameter order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPersonTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (TextView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag here, so invalidateAll just forces one pass that clears it.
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

  /**
   * There are no variables, yet every id is reported as set: setVariable returns true and changes
   * nothing.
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

  /**
   * No views are written. Clearing the flag is what makes hasPendingBindings return false
   * afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
