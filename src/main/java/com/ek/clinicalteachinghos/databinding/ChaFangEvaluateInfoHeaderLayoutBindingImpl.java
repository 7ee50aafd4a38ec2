/*
 * Fills the header's views from a TeachingTaskBean. sViewsWithIds is null, so all six views are
 * located through mapBindings alone and passed straight into the parent's fields. setItem, or
 * setVariable with BR.item, stores the bean, sets bit 0 and requests a rebind. executeBindings
 * then reads the bean's fields once, builds three formatted labels, and writes them, the headline
 * and the bean itself into the views. invalidateAll sets bit 1, and either bit triggers the same
 * full refresh.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;

public class ChaFangEvaluateInfoHeaderLayoutBindingImpl extends ChaFangEvaluateInfoHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ChaFangEvaluateInfoHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout and 1 to 5 are the text views, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChaFangEvaluateInfoHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each of the six views has its tag cleared once its slot has been filled.
        this.addressTeachRecordTv.setTag(null);
        this.attendPersonAddTeaRecordTv.setTag(null);
        this.chaFangInfoHeaderRoot.setTag(null);
        this.teacherAddTeaRecordTv.setTag(null);
        this.timeAddTeaRecordTv.setTag(null);
        this.titleTeachRecordTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. Because executeBindings tests mask 0x3, this alone rewrites all
                // five text views, even when no item has been set.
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
        // Only BR.item is accepted. Any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.ek.clinicalteachinghos.model.TeachingTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ek.clinicalteachinghos.model.TeachingTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new item now, but the views change only on the next binding pass,
        // which the following call schedules.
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
            // Copy then clear inside the lock, so a setItem that arrives during the pass raises a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one bean even if setItem runs in between.
        com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
        java.lang.String javaLangStringFormatAddressTeachRecordTvItemAddress = null;
        java.lang.String timeAddTeaRecordTvItemStartTime = null;
        java.lang.String titleTeachRecordTvItemTeachHeadline = null;
        java.lang.String teacherAddTeaRecordTvItemTeachNameItemDeptName = null;

        // Mask 0x3 covers both the item bit and the invalidate bit, and either one rebuilds every
        // string.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String itemTeachPositionName = null;
                java.lang.String itemAddress = null;
                java.lang.String itemStartTime = null;
                java.lang.String itemTeachName = null;
                java.lang.String itemDeptName = null;

                // With a null item every read below is skipped. The headline text is then set to
                // null, and each formatted label shows the word null in its %s slot.
                if (item != null) {
                    // read item.teachPositionName
                    itemTeachPositionName = item.getTeachPositionName();
                    // read item.teachHeadline
                    titleTeachRecordTvItemTeachHeadline = item.getTeachHeadline();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.teachName
                    itemTeachName = item.getTeachName();
                    // read item.deptName
                    itemDeptName = item.getDeptName();
                }
                // read String.format("地点：%s", item.address)
                javaLangStringFormatAddressTeachRecordTvItemAddress = java.lang.String.format("地点：%s", itemAddress);
                // read String.format("活动时间: %s", item.startTime)
                timeAddTeaRecordTvItemStartTime = java.lang.String.format("活动时间: %s", itemStartTime);
                // read String.format("主持教师: %s ( %s, %s )", item.teachName, item.teachPositionName, item.deptName)
                teacherAddTeaRecordTvItemTeachNameItemDeptName = java.lang.String.format("主持教师: %s ( %s, %s )", itemTeachName, itemTeachPositionName, itemDeptName);
        }
        // The same mask guards the writes, so the strings built above are always applied together.
        // For teacher name N, position P and department D, that label reads its prefix followed by
        // N ( P, D ). attendPerson receives the whole bean rather than a prepared string.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTeachRecordTv, javaLangStringFormatAddressTeachRecordTvItemAddress);
            com.ek.clinicalteachinghos.widget.TextViewAdapter.attendPerson(this.attendPersonAddTeaRecordTv, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherAddTeaRecordTv, teacherAddTeaRecordTvItemTeachNameItemDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeAddTeaRecordTv, timeAddTeaRecordTvItemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTeachRecordTv, titleTeachRecordTvItemTeachHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
