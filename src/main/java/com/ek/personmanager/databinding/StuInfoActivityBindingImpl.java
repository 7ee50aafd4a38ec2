/*
 * Concrete binding for the student info screen. mapBindings fills four slots: the root
 * LinearLayout, the included title bar binding, the tab layout and the pager. The title bar is
 * registered as a contained child, and invalidation, pending checks, lifecycle owner and rebinds
 * are forwarded to it. With no variables of its own, a rebind here only clears flags and rebinds
 * the title bar.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.BR;

public class StuInfoActivityBindingImpl extends StuInfoActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four slots cover root, include, tabs and pager; index 0 is marked as containing
    // titlebar_commen_layout, whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ek.personmanager.R.id.tabStuInfo, 2);
    sViewsWithIds.put(com.ek.personmanager.R.id.viewPagerStuInfo, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public StuInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StuInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves field id 0 for watching the title bar binding, which
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the title bar binding as contained in this one before the first invalidation.
    setContainedBinding(this.titleBarStuInfo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidation cascades to the title bar; bit 0x2 marks this binding's own invalidation,
    // separate from 0x1 for title bar changes.
    titleBarStuInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts even when this binding's flags are clear.
    if (titleBarStuInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes data under the same lifecycle owner.
    titleBarStuInfo.setLifecycleOwner(lifecycleOwner);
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
        return onChangeTitleBarStuInfo((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBarStuInfo(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarStuInfo, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; any narrower field id returns false and
    // leaves the flags as they were.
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
    // Flags are cleared before the title bar is rebound, so a change it reports during that rebind
    // sets a fresh bit for the next pass.
    executeBindingsOn(titleBarStuInfo);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBarStuInfo
    flag mapping end*/
}
