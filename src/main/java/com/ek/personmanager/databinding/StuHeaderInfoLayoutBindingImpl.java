/*
 * Concrete binding for the student header. The constructor maps twelve views, clears the tags of
 * the bound ones and invalidates everything. setItem, directly or via setVariable with BR.item,
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings reads the bean's
 * getters once per pass. It formats six of the values behind a fixed label prefix and writes name
 * and phone unchanged.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.BR;
import com.ek.personmanager.R;

public class StuHeaderInfoLayoutBindingImpl extends StuHeaderInfoLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Ids 9 to 11 belong to views with no expressions; slots 1 to 8 hold the text views that carry
    // expressions and slot 0 the root, hence 12 slots in all.
    sViewsWithIds.put(R.id.centerLineReject, 9);
    sViewsWithIds.put(R.id.bgStuHeader, 10);
    sViewsWithIds.put(R.id.avatarStuRejectIv, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public StuHeaderInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private StuHeaderInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: for example nameRejectTv
    // comes from slot 1, phoneRejectTv from slot 2 and classRejectTv from slot 8.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tag on each bound view once mapping has found it, root included.
    this.classRejectTv.setTag(null);
    this.gradeRejectTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameRejectTv.setTag(null);
    this.phoneRejectTv.setTag(null);
    this.professionDeptRejectTv.setTag(null);
    this.schoolRejectTv.setTag(null);
    this.sexRejectTv.setTag(null);
    this.stuDeptRejectTv.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings fills all eight text views even before any item
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.item is accepted; any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((com.ek.commenlib.model.StudentInfoBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * The views change only later, when executeBindings runs after the rebind that this method
   * requests.
   */
  public void setItem(@Nullable com.ek.commenlib.model.StudentInfoBean Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Calls the base requestRebind directly.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setItem arriving during this pass sets a
    // fresh bit and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemStuClass7 = null;
    java.lang.String itemUserName4 = null;
    java.lang.String itemStuDept5 = null;
    java.lang.String classRejectTvJavaLangStringItemStuClassnull = null;
    java.lang.String itemMobile6 = null;
    java.lang.String gradeRejectTvJavaLangStringItemStuGradenull = null;
    java.lang.String professionDeptRejectTvJavaLangStringItemStuMajornull = null;
    java.lang.String itemStuGrade2 = null;
    java.lang.String itemSexStr3 = null;
    java.lang.String itemStuMajor1 = null;
    java.lang.String schoolRejectTvJavaLangStringItemStuSchoolNamenull = null;
    java.lang.String itemStuSchoolName0 = null;
    java.lang.String sexRejectTvJavaLangStringItemSexStrnull = null;
    java.lang.String stuDeptRejectTvJavaLangStringItemStuDeptnull = null;
    // mItem is read once into a local, so every view in this pass is filled from the same bean
    // even if setItem runs meanwhile.
    com.ek.commenlib.model.StudentInfoBean item = mItem;

    // The mask 0x3 covers the item bit and the invalidate-all bit: after construction the flags
    // are 0x2 and after setItem 0x3, and both give a non-zero result, so all values are
    // recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item every local stays null; String.format then renders %s as the text null,
        // so the six labelled views show their prefix followed by null, while name and phone are
        // passed null directly.
        if (item != null) {
            // read item.stuClass
            itemStuClass7 = item.getStuClass();
            // read item.userName
            itemUserName4 = item.getUserName();
            // read item.stuDept
            itemStuDept5 = item.getStuDept();
            // read item.mobile
            itemMobile6 = item.getMobile();
            // read item.stuGrade
            itemStuGrade2 = item.getStuGrade();
            // read item.sexStr
            itemSexStr3 = item.getSexStr();
            // read item.stuMajor
            itemStuMajor1 = item.getStuMajor();
            // read item.stuSchoolName
            itemStuSchoolName0 = item.getStuSchoolName();
        }


        // read String.format("班级：%s", item.stuClass)
            classRejectTvJavaLangStringItemStuClassnull = java.lang.String.format("班级：%s", itemStuClass7);
        // read String.format("年级：%s", item.stuGrade)
        gradeRejectTvJavaLangStringItemStuGradenull = java.lang.String.format("年级：%s", itemStuGrade2);
        // read String.format("专业：%s", item.stuMajor)
        professionDeptRejectTvJavaLangStringItemStuMajornull = java.lang.String.format("专业：%s", itemStuMajor1);
        // read String.format("院校：%s", item.stuSchoolName)
        schoolRejectTvJavaLangStringItemStuSchoolNamenull = java.lang.String.format("院校：%s", itemStuSchoolName0);
        // read String.format("性别：%s", item.sexStr)
        sexRejectTvJavaLangStringItemSexStrnull = java.lang.String.format("性别：%s", itemSexStr3);
        // read String.format("院系：%s", item.stuDept)
        stuDeptRejectTvJavaLangStringItemStuDeptnull = java.lang.String.format("院系：%s", itemStuDept5);
    }
    // Same mask as above, so views are written exactly when their values were recomputed, and all
    // eight are set together.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classRejectTv, classRejectTvJavaLangStringItemStuClassnull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeRejectTv, gradeRejectTvJavaLangStringItemStuGradenull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameRejectTv, itemUserName4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneRejectTv, itemMobile6);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionDeptRejectTv, professionDeptRejectTvJavaLangStringItemStuMajornull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolRejectTv, schoolRejectTvJavaLangStringItemStuSchoolNamenull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexRejectTv, sexRejectTvJavaLangStringItemSexStrnull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stuDeptRejectTv, stuDeptRejectTvJavaLangStringItemStuDeptnull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
