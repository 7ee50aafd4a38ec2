/*
 * Fills one lecture record row from a TeachingTaskBean: headline, create time, address and speaker
 * (each behind a fixed text prefix), and a status flag taken from submitStatus. The binding
 * observes no fields and includes no layouts, so its dirty state has just two bits: item and full
 * rebind. setItem sets the item bit and requests a rebind, and executeBindings takes the bits and
 * writes all five views.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;

public class LectureTeachRecordItemBindingImpl extends LectureTeachRecordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds the six slots only through the
        // views' binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LectureTeachRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LectureTeachRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.addressLectureRecord.setTag(null);
        this.dateLectureRecord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speechLectureRecord.setTag(null);
        this.statusLectureRecord.setTag(null);
        this.titleLectureRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, covered by the 0x3 mask in executeBindings.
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
        if (BR.item == variableId) {
            setItem((com.ek.clinicalteachinghos.model.TeachingTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ek.clinicalteachinghos.model.TeachingTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setItem that arrives during
        // execution triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTeachHeadline = null;
        java.lang.String stringFormatItemAddress = null;
        java.lang.String itemCreateTime = null;
        boolean statusLectureRecordAttrBooleanSubmitI = false;
        java.lang.String itemTeachName = null;
        com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
        java.lang.String stringFormatItemTeach = null;
        java.lang.Integer itemSubmitStatus = null;
        java.lang.String itemAddress = null;

        // 0x3 covers both item (0x1) and full rebind (0x2), so any dirty state rewrites every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, all the getters are skipped and their locals stay null.
            if (item != null) {
                // read item.teachHeadline
                itemTeachHeadline = item.getTeachHeadline();
                // read item.address
                itemAddress = item.getAddress();
                // read item.createTime
                itemCreateTime = item.getCreateTime();
                // read item.teachName
                itemTeachName = item.getTeachName();
                // read item.submitStatus
                itemSubmitStatus = item.getSubmitStatus();
            }


            // read String.format("地点：%s", item.address)
            stringFormatItemAddress = java.lang.String.format("地点：%s", itemAddress);
            // read String.format("主讲人：%s", item.teachName)
            stringFormatItemTeach = java.lang.String.format("主讲人：%s", itemTeachName);

                // read safeUnbox(item.submitStatus) != 0
                statusLectureRecordAttrBooleanSubmitI = androidx.databinding.ViewDataBinding.safeUnbox(itemSubmitStatus) != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLectureRecord, stringFormatItemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLectureRecord, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speechLectureRecord, stringFormatItemTeach);
            // The project adapter TextViewAdapter.selectText receives the boolean derived from
            // submitStatus, not a string.
            com.ek.clinicalteachinghos.widget.TextViewAdapter.selectText(this.statusLectureRecord, statusLectureRecordAttrBooleanSubmitI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLectureRecord, itemTeachHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
