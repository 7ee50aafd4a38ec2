/*
 * Concrete binding for the course evaluate edit layout, which binds no variables. A static table
 * assigns the title bar include and five views found by id to slots of a 7-entry array that
 * mapBindings fills from the root. The private constructor then casts those slots into the
 * parent's fields. The nested title bar binding is the only watched field. Its changes, and calls
 * to invalidateAll, set bits in mDirtyFlags; executeBindings clears them and runs the title bar's
 * pending bindings.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class CourseEvaluateEditActivityBindingImpl extends CourseEvaluateEditActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Here the root itself, slot 0, hosts the include, so the title bar binding takes slot 1 and
    // the views found by id start at slot 2.
    sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tabLayoutLL, 2);
    sViewsWithIds.put(R.id.evaluateTeacherTipTv, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPagerActivity, 5);
    sViewsWithIds.put(R.id.submitBtnCourseEvaluateBtn, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CourseEvaluateEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CourseEvaluateEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, for the title bar as field 0. Each index must match the slot
    // given in the static block; for example, the tip TextView is slot 3.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the title bar binding to this one as its container, so the title bar's rebinding runs
    // through this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means full invalidation, and 0x1 marks a title bar change.
        mDirtyFlags = 0x2L;
    }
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
    // A title bar with pending work keeps this binding pending even when its own flags are zero.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist: every id and value is accepted, none is stored, and true is returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar observes with the same lifecycle owner as this binding.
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
    // Only BR._all counts as a change. Flags 0x2 become 0x3, and returning true lets the base
    // class schedule a rebind.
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
      // Cleared before the child runs, so changes raised while it runs set fresh bits.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
