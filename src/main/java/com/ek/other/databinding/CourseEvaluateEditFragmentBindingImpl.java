/*
 * Concrete binding for the course evaluate edit fragment layout, which binds no variables and has
 * no includes and no watched fields. A static table gives fourteen view ids the slots 1 to 14.
 * mapBindings fills a 15-entry array with the NestedScrollView root at slot 0, and the private
 * constructor casts the slots into the parent's fields. mDirtyFlags only records whether a rebind
 * is pending; executeBindings clears it and does nothing else.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class CourseEvaluateEditFragmentBindingImpl extends CourseEvaluateEditFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There is no include in this layout, so only the id table is needed.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The constructor's casts depend on these slot numbers; for example, the EditText is slot 13
    // and the root is slot 0.
    sViewsWithIds.put(R.id.startGuideline, 1);
    sViewsWithIds.put(R.id.endGuideline, 2);
    sViewsWithIds.put(R.id.sceneImageTipGroup, 3);
    sViewsWithIds.put(R.id.evaluateTipsTv, 4);
    sViewsWithIds.put(R.id.evaluateTipsContentTv, 5);
    sViewsWithIds.put(R.id.evaluateTitleTv, 6);
    sViewsWithIds.put(R.id.evaluateScoreTv, 7);
    sViewsWithIds.put(R.id.recyclerCourseEvaluate, 8);
    sViewsWithIds.put(R.id.sceneImageGroup, 9);
    sViewsWithIds.put(R.id.sceneImageTitleTv, 10);
    sViewsWithIds.put(R.id.recyclerSceneImage, 11);
    sViewsWithIds.put(R.id.evaluateContentTitleCourseTv, 12);
    sViewsWithIds.put(R.id.evaluateContentCourseEt, 13);
    sViewsWithIds.put(R.id.bottomBlankCourse, 14);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public CourseEvaluateEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root slot plus the fourteen views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private CourseEvaluateEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[14]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (android.widget.EditText) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (com.ek.commenlib.widget.EvaluateListView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (androidx.constraintlayout.widget.Group) bindings[9]
      , (androidx.constraintlayout.widget.Group) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (androidx.constraintlayout.widget.Guideline) bindings[1]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks a full invalidation; no other bit is used.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist: any id and value is accepted, nothing is stored, and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, since no view here takes a bound value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
