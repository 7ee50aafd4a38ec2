/*
 * Concrete binding for item_appraise_option. It assigns each id-bearing view a fixed slot in the
 * array that mapBindings fills and passes those views to the parent constructor. It then keeps one
 * dirty bit that marks a pending rebind. The layout binds no variables or observed fields, so
 * executeBindings only clears that bit, while invalidateAll sets it and asks the library to
 * schedule a pass.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.google.android.material.card.MaterialCardView;

public class ItemAppraiseOptionBindingImpl extends ItemAppraiseOptionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the seven ids take slots 1 to 7 and the array size
    // passed to mapBindings is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconAppraiseOptionIv, 1);
    sViewsWithIds.put(R.id.titleAppraiseOptionTv, 2);
    sViewsWithIds.put(R.id.statusAppraiseOptionTv, 3);
    sViewsWithIds.put(R.id.descAppraiseOptionTv, 4);
    sViewsWithIds.put(R.id.toFillAppraiseOptionBtn, 5);
    sViewsWithIds.put(R.id.noNeedApproveStrTv, 6);
    sViewsWithIds.put(R.id.rightArrowAppraiseOption, 7);
  }
  // views
  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Starts with all bits set, but the constructor's call to invalidateAll replaces this with 0x1
   * before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public ItemAppraiseOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemAppraiseOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, bindings[4]
    // comes first because descAppraiseOptionTv was put at slot 4 above. Zero local fields means
    // nothing is observed.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Clears the tag that inflation left on the root, then setRootTag stores this binding there so
    // a later bind(view) can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every access to mDirtyFlags is inside synchronized(this). A bit set here is therefore seen
    // by hasPendingBindings and is cleared only by executeBindings.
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
