/*
 * Concrete binding for the course detail teacher layout. A static table assigns each view id and
 * the included title bar to a slot, mapBindings fills a 12-slot array starting from the root view,
 * and the private constructor casts those slots into the parent's fields. The layout binds no
 * variables, so the only watched field is the nested title bar binding, as local field 0. A change
 * there, or a call to invalidateAll, sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then clears the bits and runs the title bar's pending bindings.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class CourseDetailTeacherActivityBindingImpl extends CourseDetailTeacherActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Twelve matches the count passed to mapBindings. Slot 1, the inner ConstraintLayout, hosts
    // the base_titlebar_layout include, and that include's binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"base_titlebar_layout"},
            new int[] {2},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 to 11 are found by view id. Slots 0 and 1 are not listed because they are the root
    // and the include's parent.
    sViewsWithIds.put(R.id.detailFragmentContainer, 3);
    sViewsWithIds.put(R.id.progressCourseDetailBtn, 4);
    sViewsWithIds.put(R.id.tabCourseDetail, 5);
    sViewsWithIds.put(R.id.viewPagerCourseDetail, 6);
    sViewsWithIds.put(R.id.bottomCl, 7);
    sViewsWithIds.put(R.id.courseApproveGroup, 8);
    sViewsWithIds.put(R.id.courseApproveTipTv, 9);
    sViewsWithIds.put(R.id.submitCourseApproveBtn, 10);
    sViewsWithIds.put(R.id.recyclerCourseDetail2Btn, 11);
  }
  // views
  @NonNull
  private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public CourseDetailTeacherActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CourseDetailTeacherActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, covering the title bar binding watched as field 0. Each cast
    // index must match the slot given in the static block; for example, bottomCl is slot 7.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.Group) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[2]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (com.google.android.material.tabs.TabLayout) bindings[5]
      , (androidx.viewpager2.widget.ViewPager2) bindings[6]
      );
    this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the title bar binding to this one as its container, so the title bar's rebinding runs
    // through this binding.
    setContainedBinding(this.courseDetail2Title);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind, which also runs the title bar's pending
    // work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and bit 0x1 a title bar change. Assigning drops
        // earlier bits, but executeBindings never reads single bits.
        mDirtyFlags = 0x2L;
    }
    courseDetail2Title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks the child as well, so a title bar with pending work keeps this binding reported as
    // pending even when its own flags are zero.
    if (courseDetail2Title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables: any id and value are accepted, nothing is stored, and true
    // is returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the title bar's observations follow the same lifecycle.
    courseDetail2Title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the title bar binding; any other id falls through and reports no
        // change.
        return onChangeCourseDetail2Title((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCourseDetail2Title(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding CourseDetail2Title, int fieldId) {
    // Only a whole-object change (BR._all) counts. For example, flags 0x2 become 0x3, and
    // returning true lets the base class schedule a rebind.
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
      // Flags are reset before the child runs, so a change raised while it runs sets fresh bits
      // and is not lost.
      mDirtyFlags = 0;
    }
    // No view in this layout is bound to data, so the title bar's bindings are the only work.
    executeBindingsOn(courseDetail2Title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
