/*
 * Fills the department name and rotation length on both halves of the item_rotation_dept2 layout
 * from one RotationBean, writing the same values to the left and right views. All other views are
 * located by id and left alone. setItem stores the bean, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the lock, reads
 * deptName and cycle once, and formats the cycle with the 周 suffix.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;
import com.ek.lcsxs.modellib.model.teachActivity.RotationBean;

public class ItemRotationDept2BindingImpl extends ItemRotationDept2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 5 to 22 are found by id. Slots 1 to 4 are the department and duration texts, which are
    // not in this table and whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leftGroupRotation, 5);
    sViewsWithIds.put(R.id.rightGroupRotation, 6);
    sViewsWithIds.put(R.id.centerLineLeftTopRotation, 7);
    sViewsWithIds.put(R.id.centerLineLeftBottomRotation, 8);
    sViewsWithIds.put(R.id.centerLineRightTopRotation, 9);
    sViewsWithIds.put(R.id.centerLineRightBottomRotation, 10);
    sViewsWithIds.put(R.id.leftMessageBg, 11);
    sViewsWithIds.put(R.id.leftPointRotation, 12);
    sViewsWithIds.put(R.id.dateLeftRotationTv, 13);
    sViewsWithIds.put(R.id.statusIconLeftRotationIv, 14);
    sViewsWithIds.put(R.id.statusLeftRotationTv, 15);
    sViewsWithIds.put(R.id.rightMessageBg, 16);
    sViewsWithIds.put(R.id.rightPointRotation, 17);
    sViewsWithIds.put(R.id.dateRightRotationTv, 18);
    sViewsWithIds.put(R.id.statusIconRightRotationIv, 19);
    sViewsWithIds.put(R.id.statusRightRotationTv, 20);
    sViewsWithIds.put(R.id.leftBottomBlankRotation, 21);
    sViewsWithIds.put(R.id.rightBottomBlankRotation, 22);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemRotationDept2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 slots: 0 is the root ConstraintLayout, 1 to 4 are the bound texts, and 5 to 22 are the
    // views listed in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ItemRotationDept2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass's alphabetical parameter order. For example, bindings[8]
    // comes first because centerLineLeftBottomRotation sorts first, and bindings[2] is
    // deptLeftRotationTv.
    super(bindingComponent, root, 0,
        (View) bindings[8], (View) bindings[7],
        (View) bindings[10], (View) bindings[9],
        (TextView) bindings[13], (TextView) bindings[18],
        (TextView) bindings[2], (TextView) bindings[4],
        (TextView) bindings[1], (TextView) bindings[3],
        (View) bindings[21], (Group) bindings[5],
        (View) bindings[11], (View) bindings[12],
        (View) bindings[22], (Group) bindings[6],
        (View) bindings[16], (View) bindings[17],
        (AppCompatImageView) bindings[14],
        (AppCompatImageView) bindings[19],
        (TextView) bindings[15], (TextView) bindings[20]);
    this.deptLeftRotationTv.setTag(null);
    this.deptRightRotationTv.setTag(null);
    this.durationLeftRotationTv.setTag(null);
    this.durationRightRotationTv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 has no variable; it forces a full pass without a new bean, which the constructor
        // relies on for the first draw.
        mDirtyFlags = 0x2L;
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
    // Only BR.item is recognised; any other id returns false with no state change.
    if (BR.item == variableId) {
      setItem((RotationBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RotationBean item) {
    // The bean is stored before the bit is set, so a rebind that sees the bit also sees this bean.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared together under the lock, so a setItem during the rebind
      // leaves a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDeptName = null;
    // cycle is held as Object, so any type the bean returns is formatted through its toString by
    // %s.
    java.lang.Object itemCycle = null;
    java.lang.String itemCycleJavaLangString = null;
    RotationBean item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, itemDeptName and itemCycle stay null, but the format below still runs.
        if (item != null) {
          // read item.deptName
          itemDeptName = item.getDeptName();
          // read item.cycle
          itemCycle = item.getCycle();
        }


      // %s prints a null argument as "null", so a missing bean or cycle shows "null周". A cycle of
      // 4 gives "4周".
      itemCycleJavaLangString = java.lang.String.format("%s周", itemCycle);


    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both sides always receive identical text. The binding does not touch the groups, so hiding
      // one side is left to callers.
      TextViewBindingAdapter.setText(this.deptLeftRotationTv, itemDeptName);
      TextViewBindingAdapter.setText(this.deptRightRotationTv, itemDeptName);
      TextViewBindingAdapter.setText(this.durationLeftRotationTv, itemCycleJavaLangString);
      TextViewBindingAdapter.setText(this.durationRightRotationTv, itemCycleJavaLangString);
    }
  }
}
