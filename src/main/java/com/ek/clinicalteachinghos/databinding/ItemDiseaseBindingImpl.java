/*
 * Concrete binding for item_disease. Its root is a CardView holding a ConstraintLayout into which
 * two layouts are included. The constructor maps eleven slots and registers both nested bindings
 * as contained children. Three dirty bits track state: 0x1 and 0x2 record changes reported by the
 * two nested bindings through onFieldChange, and 0x4 is set by invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, so the
 * children stay in step with this binding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.AddInputMinusGroupBinding;
import com.ek.commenlib.databinding.TabLifeStyle1Binding;

public class ItemDiseaseBindingImpl extends ItemDiseaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 11 to match the array mapBindings fills: root at 0, the inner ConstraintLayout at 1,
    // the two includes at 2 and 3, and ids at 4 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Both includes sit inside the view at index 1. tab_life_style1 fills slot 2 and
    // add_input_minus_group fills slot 3, using layouts from the commenlib module's resources.
    sIncludes.setIncludes(1, 
      new String[] {"tab_life_style1", "add_input_minus_group"},
      new int[] {2, 3},
      new int[] {com.ek.commenlib.R.layout.tab_life_style1,
        com.ek.commenlib.R.layout.add_input_minus_group});
    // Numbering starts at 4 because slots 0 to 3 are already taken by the root, the inner
    // container and the two includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deleteDiseaseIv, 4);
    sViewsWithIds.put(R.id.dividerTopDisease, 5);
    sViewsWithIds.put(R.id.titlePreDiseaseTv, 6);
    sViewsWithIds.put(R.id.drillNameAppraiseEt, 7);
    sViewsWithIds.put(R.id.titleDiseaseTv, 8);
    sViewsWithIds.put(R.id.rightArrDiseaseIv, 9);
    sViewsWithIds.put(R.id.numPreDiseaseTv, 10);
  }
  // views
  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * Bit 0x1 marks a tabDisease change, 0x2 marks an addReductionDisease change, and 0x4 marks a
   * full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ItemDiseaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemDiseaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives localFieldId 0 and 1, which onFieldChange maps to tabDisease
    // and addReductionDisease in that order.
    super(bindingComponent, root, 2
        , (AddInputMinusGroupBinding) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (View) bindings[5]
        , (EditText) bindings[7]
        , (TextView) bindings[10]
        , (AppCompatImageView) bindings[9]
        , (TabLifeStyle1Binding) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );
    // Registers the child so its change notifications reach onFieldChange and the parent can
    // schedule rebinds for it.
    setContainedBinding(this.addReductionDisease);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Runs after both containers have been assigned, so each included binding is registered before
    // invalidateAll touches it.
    setContainedBinding(this.tabDisease);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so any earlier child bits are replaced by the single
        // full-invalidation bit.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated as well, so one call leaves the whole tree pending.
    tabDisease.invalidateAll();
    addReductionDisease.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A binding counts as pending if its own flags are nonzero or either included binding still
    // has work.
    if (tabDisease.hasPendingBindings()) {
        return true;
    }
    if (addReductionDisease.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner to both children so that any lifecycle-aware data in the included layouts
    // follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    tabDisease.setLifecycleOwner(lifecycleOwner);
    addReductionDisease.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local fields 0 and 1 exist. Any other id returns false and leaves the flags unchanged.
    switch (localFieldId) {
        case 0 :
            return onChangeTabDisease((TabLifeStyle1Binding) object, fieldId);
        case 1 :
            return onChangeAddReductionDisease((AddInputMinusGroupBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTabDisease(TabLifeStyle1Binding TabDisease, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit and returns true. Changes to a specific
    // property of the child are ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeAddReductionDisease(AddInputMinusGroupBinding AddReductionDisease, int fieldId) {
    // Same rule as for tabDisease, but it records bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the children run, so a change raised during their pass sets a fresh
    // bit.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the children's pending bindings immediately within this pass, tabDisease first and then
    // addReductionDisease.
    executeBindingsOn(tabDisease);
    executeBindingsOn(addReductionDisease);
  }
}
