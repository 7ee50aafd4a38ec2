/*
 * Fills the submitter block from a TeachRecordTemplateBean. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and either bit makes executeBindings recompute everything. The pass
 * reads the recorder time, recorder name and user type name once. It formats the time and name
 * into labelled strings. It also hides the time view and the user-type view whenever their source
 * value is null or empty. Dirty flags are shared between the setters and the pass and are only
 * touched under the lock.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean;

public class TeachRecordSubmitterLayoutBindingImpl extends TeachRecordSubmitterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by resource id, at slot 4; binding tags fill slots 1 to 3.
        sViewsWithIds.put(R.id.bottomLineMedicalTitleInfo, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TeachRecordSubmitterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 entries, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TeachRecordSubmitterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing observable is tracked. Slot 3 becomes the start-time
        // view, 1 the submitter view and 2 the status view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears lookup tags on the views located by tag; the divider keeps its own.
        this.mboundView0.setTag(null);
        this.startTimeLectureTitleTv.setTag(null);
        this.submitterTeachTv.setTag(null);
        this.taskStatusLectureTitleTv.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; this is harmless because 0x1 and 0x2 trigger the same
                // full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any pending bit, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setItem((TeachRecordTemplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TeachRecordTemplateBean Item) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so an update during the pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserTypeName = null;
        java.lang.String stringValueOfItemRecorderTime = null;
        java.lang.String stringValueOfItemRecorderName = null;
        java.lang.String itemRecorderTime = null;
        boolean itemRecorderTimeIsEmpty = false;
        java.lang.String itemRecorderName = null;
        boolean itemUserTypeNameIsEmpty = false;
        // Reads the item once so all three values come from the same bean.
        com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean item = mItem;
        int itemUserTypeNameViewGONEViewVISIBLE = 0;
        int itemRecorderTimeViewGONEViewVISIBLE = 0;

        // For example, a setItem after construction gives 0x3, which passes the mask and
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item all three strings stay null. The labels then end in the text
                // null, and both optional views become GONE because TextUtils.isEmpty is true for
                // null.
                if (item != null) {
                    // read item.recorderTime
                    itemRecorderTime = item.getRecorderTime();
                    // read item.recorderName
                    itemRecorderName = item.getRecorderName();
                    // read item.userTypeName
                    itemUserTypeName = item.getUserTypeName();
                }
                // read String.format("提交时间：%s", item.recorderTime)
                stringValueOfItemRecorderTime = java.lang.String.format("提交时间：%s", itemRecorderTime);
                // read TextUtils.isEmpty(item.recorderTime)
                itemRecorderTimeIsEmpty = android.text.TextUtils.isEmpty(itemRecorderTime);
                // read String.format("记录人：%s", item.recorderName)
                stringValueOfItemRecorderName = java.lang.String.format("记录人：%s", itemRecorderName);
                // read TextUtils.isEmpty(item.userTypeName)
                itemUserTypeNameIsEmpty = android.text.TextUtils.isEmpty(itemUserTypeName);
            // Marks which branch of the recorder-time condition was taken, only in the local copy:
            // 0x20 for empty, 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRecorderTimeIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Does the same for user type name: 0x8 for empty, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUserTypeNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.recorderTime) ? View.GONE : View.VISIBLE
                itemRecorderTimeViewGONEViewVISIBLE = ((itemRecorderTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.userTypeName) ? View.GONE : View.VISIBLE
                itemUserTypeNameViewGONEViewVISIBLE = ((itemUserTypeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs after the values are computed, so text and visibility for each view come from the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeLectureTitleTv, stringValueOfItemRecorderTime);
            // If recorderTime is "" or null the view becomes GONE, even though its labelled text
            // was still set.
            this.startTimeLectureTitleTv.setVisibility(itemRecorderTimeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitterTeachTv, stringValueOfItemRecorderName);
            // Shows the raw user type name with no label; a null value clears the text, and the
            // view is hidden by the next line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskStatusLectureTitleTv, itemUserTypeName);
            this.taskStatusLectureTitleTv.setVisibility(itemUserTypeNameViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
