/*
 * Concrete binding for an exam list row that turns an exam list bean into four text lines. setItem
 * stores the bean and sets a dirty bit. executeBindings later reads the start time, end time, task
 * name, duration and department, formats all but the task name with fixed labels, and writes the
 * results plus the raw task name to the row's views. The dirty bits live in one long, guarded by
 * synchronizing on this binding and shared by setItem, invalidateAll and executeBindings.
 */
package com.ek.examination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.examination.BR;
import com.ek.examination.R;

public  class ItemExamListBindingImpl extends ItemExamListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the status view is located by id (slot 5), and it
        // receives no bound text. Slots 1 to 4 are the bound text views and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusExamListTv, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * 0x1 marks a new item and 0x2 a full invalidate. Starting at -1 sets every bit before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemExamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the row observes no objects, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.dateTimeExamListTv.setTag(null);
        this.deptExamListTv.setTag(null);
        this.durationExamListTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleExamListTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which the 0x3 mask in executeBindings accepts, so every text is
     * rebuilt on the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.item; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.ek.examination.model.ExamListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x1 is set before the rebind is requested, so the pass it schedules rebuilds all four
     * texts from the new bean.
     */
    public void setItem(@Nullable com.ek.examination.model.ExamListBean Item) {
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
        // The flags are copied and cleared under one lock, so a setItem arriving during the pass
        // sets new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ek.examination.model.ExamListBean item = mItem;
        java.lang.String androidTextDeptExamListTvStringJavaLangStringDeptNameItemString = null;
        java.lang.String androidTextDateTimeExamListTvStringJavaLangStringStartTimeItemStringJavaLangStringEndTimeItemString = null;
        java.lang.String androidTextDurationExamListTvStringJavaLangStringDirationItemString = null;
        java.lang.String endTimeItemString = null;
        java.lang.String startTimeItemString = null;
        java.lang.String taskNameItemString = null;
        java.lang.String dirationItemString = null;
        java.lang.String deptNameItemString = null;

        // Runs on either a new item or an invalidate. With a null item every field stays null and
        // String.format prints null, so the date line reads its label, null, the connector text
        // and null again. A start of 08:00 and an end of 10:00 give the label followed by 08:00,
        // the connector and 10:00.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.endTime
                    endTimeItemString = item.getEndTime();
                    // read item.startTime
                    startTimeItemString = item.getStartTime();
                    // read item.taskName
                    taskNameItemString = item.getTaskName();
                    // read item.diration
                    dirationItemString = item.getDiration();
                    // read item.deptName
                    deptNameItemString = item.getDeptName();
                }


                // read String.format("时间：%s 至 %s", item.startTime, item.endTime)
                androidTextDateTimeExamListTvStringJavaLangStringStartTimeItemStringJavaLangStringEndTimeItemString = java.lang.String.format("时间：%s 至 %s", startTimeItemString, endTimeItemString);
                // read String.format("时长：%s分钟", item.diration)
                androidTextDurationExamListTvStringJavaLangStringDirationItemString = java.lang.String.format("时长：%s分钟", dirationItemString);
                // read String.format("科室：%s", item.deptName)
                androidTextDeptExamListTvStringJavaLangStringDeptNameItemString = java.lang.String.format("科室：%s", deptNameItemString);
        }
        // Uses the same mask, so the views change only when the strings were just rebuilt. The
        // title view gets the task name without a label, and statusExamListTv is not written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeExamListTv, androidTextDateTimeExamListTvStringJavaLangStringStartTimeItemStringJavaLangStringEndTimeItemString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptExamListTv, androidTextDeptExamListTvStringJavaLangStringDeptNameItemString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationExamListTv, androidTextDurationExamListTvStringJavaLangStringDirationItemString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleExamListTv, taskNameItemString);
        }
    }
}
