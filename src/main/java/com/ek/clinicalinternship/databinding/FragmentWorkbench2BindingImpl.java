/*
 * Concrete binding for fragment_workbench2. It resolves four slots: the root RelativeLayout at 0,
 * the included title bar binding at 1, and the swipe and recycler views by id at 2 and 3. It
 * declares no variables of its own. Its binding work is limited to passing lifecycle, invalidation
 * and pending checks on to titleBar and running titleBar's bindings in its own pass. In
 * mDirtyFlags, bit 0x1 marks a change reported by titleBar and bit 0x2 a full rebind.
 */
package com.ek.clinicalinternship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentWorkbench2BindingImpl extends FragmentWorkbench2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The size 4 matches the bindings array. The include on slot 0, the root, places
    // base_titlebar_layout's binding in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"base_titlebar_layout"},
      new int[] {1},
      new int[] {com.ek.clinicalinternship.R.layout.base_titlebar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.swipeWorkbench, 2);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.recyclerWorkbench, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentWorkbench2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentWorkbench2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observed slot, which onFieldChange treats as titleBar
    // when localFieldId is 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks titleBar as contained, so its pending work is run by this binding's pass through
    // executeBindingsOn.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding too, so both are rebuilt in the same pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar also counts as pending here.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing anything; the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
    // 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A change to a single property of the title bar marks nothing here and is left to the title
    // bar's own bindings.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the mask without reading it, because the only work, running titleBar's pending
      // bindings, is done on every pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
  flag mapping end*/
}
