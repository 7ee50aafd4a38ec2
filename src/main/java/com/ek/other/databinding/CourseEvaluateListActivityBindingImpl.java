/*
 * Builds the list-screen binding by finding the root LinearLayout and six views by id in a single
 * pass over the tree, then handing them to the parent constructor. Pending work is tracked in one
 * dirty-flag word that is guarded by the instance lock. executeBindings writes nothing to any
 * view, so a rebind only clears that flag.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class CourseEvaluateListActivityBindingImpl extends CourseEvaluateListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the six
        // ids take slots 1 to 6, which is why mapBindings is given a size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarRl, 1);
        sViewsWithIds.put(R.id.backKeyCourseEvaluate, 2);
        sViewsWithIds.put(R.id.titleCourseEvaluate, 3);
        sViewsWithIds.put(R.id.yearCourseEvaluate, 4);
        sViewsWithIds.put(R.id.tabCourseEvaluate, 5);
        sViewsWithIds.put(R.id.viewPageCourseEvaluate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CourseEvaluateListActivityBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CourseEvaluateListActivityBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, slot 2 (the back
    // icon) comes first and slot 1 (the title bar) comes third.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then records this binding on the root so that a later bind on that
    // view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer set every bit; a single bit is enough here because any nonzero
        // value counts as pending.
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
      // No variables are declared, so any id is reported as set and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no field change ever asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind. hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
