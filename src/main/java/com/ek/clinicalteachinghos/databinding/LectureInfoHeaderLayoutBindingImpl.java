/*
 * Implements the lecture header binding by copying five fields of the bound TeachingTaskBean into
 * the header's text views. setItem, or setVariable with BR.item, stores the bean, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes a snapshot
 * of the flags, and if either bit is set it reads the bean and writes all five texts. Address and
 * speaker are each formatted with a fixed label prefix.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;

public class LectureInfoHeaderLayoutBindingImpl extends LectureInfoHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both maps are null because every view is found by the tags that mapBindings reads rather
        // than by view id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LectureInfoHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots, which is the root at index 0 and the five text views at indices 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LectureInfoHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as lectureInfoHeaderRoot, so the root view is also reachable through
        // that field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets each tag to null once the view has been mapped, so that the marker no longer
        // occupies the tag.
        this.addressLtRecordTv.setTag(null);
        this.dateLtRecordTv.setTag(null);
        this.lectureInfoHeaderRoot.setTag(null);
        this.positionLtRecordTv.setTag(null);
        this.speechLtRecordTv.setTag(null);
        this.titleLtRecordTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x2 so that the first executeBindings
        // writes all the texts, even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than ORed, which also
                // drops a pending 0x1, but the 0x3 mask in executeBindings covers both bits.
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
        // Only BR.item is handled, and the object is cast to TeachingTaskBean, so a value of
        // another type fails with a ClassCastException. Any other id returns false.
        if (BR.item == variableId) {
            setItem((TeachingTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TeachingTaskBean Item) {
        // The field is stored before the dirty bit is set, so the scheduled executeBindings reads
        // the new bean.
        this.mItem = Item;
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
        // Copies and clears the flags under the lock, so a setItem that arrives during the binding
        // pass sets a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTeachPositionName = null;
        java.lang.String stringFormatlongItemAddressItemSta = null;
        com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
        java.lang.String itemTeachHeadline = null;
        java.lang.String itemStartTime = null;
        java.lang.String stringFormatlongItemTeachNameItem = null;
        java.lang.String itemAddress = null;
        java.lang.String itemTeachName = null;

        // The mask 0x3 checks both the item bit and the rebind-everything bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // When item is null, every getter is skipped and the plain values stay null, so
                // the date, position and title views get null text.
                if (item != null) {
                    // read item.teachPositionName
                    itemTeachPositionName = item.getTeachPositionName();
                    // read item.teachHeadline
                    itemTeachHeadline = item.getTeachHeadline();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.teachName
                    itemTeachName = item.getTeachName();
                }

                // read String.format("地点：%s", item.address)
                stringFormatlongItemAddressItemSta = java.lang.String.format("地点：%s", itemAddress);
                // read String.format("主讲人：%s", item.teachName)
                stringFormatlongItemTeachNameItem = java.lang.String.format("主讲人：%s", itemTeachName);
        }
        // Uses the same mask as the read step, so the views are written only when fresh values
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLtRecordTv, stringFormatlongItemAddressItemSta);
            // The start time is passed through unformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLtRecordTv, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionLtRecordTv, itemTeachPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speechLtRecordTv, stringFormatlongItemTeachNameItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLtRecordTv, itemTeachHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
