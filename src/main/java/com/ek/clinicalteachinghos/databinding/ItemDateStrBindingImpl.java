/*
 * Concrete binding for item_date_str, whose root is a LinearLayout. It resolves the two id-bearing
 * views by slot, passes them to the parent and starts dirty. With no variables or observed fields,
 * executeBindings only resets the dirty flag, and hasPendingBindings tests whether it is nonzero.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;

public class ItemDateStrBindingImpl extends ItemDateStrBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 belongs to the root, so the ids use 1 and 2 and mapBindings gets an array size of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dateStr, 1);
    sViewsWithIds.put(R.id.deleteDateStrIv, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Initial value is replaced with 0x1 by the invalidateAll call at the end of the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemDateStrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDateStrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // dateStr is bindings[1] and deleteDateStrIv is bindings[2], matching the slot numbers
    // registered above. No observed local fields are declared.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (AppCompatImageView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the tag inflation put on the root so that setRootTag can store this binding there
    // instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
