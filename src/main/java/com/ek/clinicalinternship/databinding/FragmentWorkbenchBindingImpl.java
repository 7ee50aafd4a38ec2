/*
 * Concrete binding for fragment_workbench. It resolves 17 slots: the root RelativeLayout at 0, the
 * included title bar binding at 1, and fifteen views found by id at 2 to 16. The layout declares
 * no variables, so each pass only runs the included title bar's pending bindings. Invalidation,
 * pending checks and the lifecycle owner are passed on to titleBar. In mDirtyFlags, bit 0x1 marks
 * a full change reported by titleBar and bit 0x2 a full rebind.
 */
package com.ek.clinicalinternship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentWorkbenchBindingImpl extends FragmentWorkbenchBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The size 17 matches the bindings array. The include recorded on slot 0, the root, puts
    // base_titlebar_layout's binding in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
      new String[] {"base_titlebar_layout"},
      new int[] {1},
      new int[] {com.ek.clinicalinternship.R.layout.base_titlebar_layout});
    // Each id's slot number must equal the index the constructor reads. For example,
    // attendanceContainerLL is put at 8, and bindings[8] is the first view argument, which matches
    // attendanceContainerLL, the first view parameter of the superclass.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.swipeWorkbench, 2);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.myselfContainer, 3);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.myWorkRecycler, 4);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.teachActivityBlank, 5);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.teachActivityLL, 6);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.workbenchRecycler, 7);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.attendanceContainerLL, 8);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.attendanceRecycler, 9);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.skillTestRecycler, 10);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.teachEvaluationRecycler, 11);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.infoManagerRecycler, 12);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.personManagerLL, 13);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.personManagerRecycler, 14);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.otherMenuWorkbench, 15);
    sViewsWithIds.put(com.ek.clinicalinternship.R.id.otherMenuRecycler, 16);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentWorkbenchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 17 slots cover index 0, the root, through index 16, otherMenuRecycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentWorkbenchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observed slot; onFieldChange treats localFieldId 0 as
    // titleBar.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks titleBar as contained, so its pending work is run from this binding's pass through
    // executeBindingsOn.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Starts the mask at 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the included binding as well makes the next pass rebuild the title bar too.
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
    // Work still pending in the title bar keeps this binding reported as pending.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout; every id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on makes the included binding follow the same lifecycle as this one.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared without being read, because the work below is the same whatever bits
      // were set.
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings within this pass.
    executeBindingsOn(titleBar);
  }
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
  flag mapping end*/
}
