/*
 * Concrete binding for the option list layout. mapBindings fills a three-slot array: the root
 * LinearLayout, the included title bar binding and the container. The title bar is then registered
 * as a contained child, and invalidation, pending checks, lifecycle owner and rebinds are all
 * forwarded to it. The layout has no variables of its own, so a rebind only clears flags and
 * rebinds the title bar.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.BR;

public class ScientificOptionListBindingImpl extends ScientificOptionListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots cover the root, the include and the container; setIncludes on index 0 records
    // that the root holds titlebar_commen_layout, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ek.personmanager.R.id.scientificOptionListContainer, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ScientificOptionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ScientificOptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves field id 0 for the title bar binding, which
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the title bar binding as contained in this one before the first rebind is
    // requested.
    setContainedBinding(this.titleOptionList);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidation cascades so the title bar rebinds too; this binding's own bit 0x2 stays apart
    // from 0x1, which marks a change reported by the title bar.
    titleOptionList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as well, even when this binding's own flags are
    // clear.
    if (titleOptionList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding observes data under the same lifecycle owner.
    titleOptionList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleOptionList((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleOptionList(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleOptionList, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
    // false and leaves the flags as they were.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared before the title bar is rebound, so a change reported during that rebind
    // sets a fresh bit for the next pass.
    executeBindingsOn(titleOptionList);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleOptionList
    flag mapping end*/
}
