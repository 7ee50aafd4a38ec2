/*
 * Binds an exam description bean to the exam warning screen and keeps an included title bar
 * binding in step with it. The constructor maps the inflated view tree into a 20-slot array, hands
 * the views to the parent class and marks everything dirty. setItem stores a new bean and
 * schedules a rebind. executeBindings then turns the bean's fields into labelled strings, writes
 * them to ten text views and finally runs the title bar's own pending bindings. One long of dirty
 * bits, guarded by synchronizing on this binding, is shared between the setters and
 * executeBindings.
 */
package com.ek.examination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ek.examination.BR;

public  class ExamWarningActivityBindingImpl extends ExamWarningActivityBinding {

    /**
     * Describes the one included layout: slot 0, the root, contains the title bar layout, and its
     * binding lands in slot 11 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 19 for views found only by id. Slot 0 is the root, and slots 1
     * to 10 are the ten text views that executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {11},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.examination.R.id.onlineExamTitleTv, 12);
        sViewsWithIds.put(com.ek.examination.R.id.onlineExamDescTv, 13);
        sViewsWithIds.put(com.ek.examination.R.id.stuInfoHeaderCard, 14);
        sViewsWithIds.put(com.ek.examination.R.id.avatarBgExamIv, 15);
        sViewsWithIds.put(com.ek.examination.R.id.dateExamTv, 16);
        sViewsWithIds.put(com.ek.examination.R.id.centerExamGuideLine, 17);
        sViewsWithIds.put(com.ek.examination.R.id.examHeaderCard, 18);
        sViewsWithIds.put(com.ek.examination.R.id.startExamBtn, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 means the included title bar reported a change, 0x2 means a new item was
     * set, and 0x4 means a full invalidate. Starting at -1 sets every bit, so everything counts as
     * pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ExamWarningActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 20 slots using the include table and id map above. The
        // private constructor below then pulls each view out by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ExamWarningActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the title bar binding, which is
        // why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Once mapping is done, the tags on the bound views and the root are reset to null.
        // setRootTag then attaches this binding to the root view.
        this.deptExamTv.setTag(null);
        this.durationExamTv.setTag(null);
        this.endTimeExamTv.setTag(null);
        this.examNameExamTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passLineExamTv.setTag(null);
        this.schoolExamTv.setTag(null);
        this.startTimeExamTv.setTag(null);
        this.stuNameExamTv.setTag(null);
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.titleBarExamWarning);
        this.topicNumExamTv.setTag(null);
        this.warningExamTv.setTag(null);
        setRootTag(root);
        // Marks every bound value dirty, so the first pass formats all ten texts even if setItem
        // is never called.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x4, which falls inside the 0x6 mask, so the next
     * executeBindings reformats every text view. The title bar is invalidated too and a rebind is
     * requested.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBarExamWarning.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending either here, meaning any dirty bit including 0x1 set by the title bar,
     * or inside the title bar binding itself.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarExamWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted. For any other id nothing is stored and false is returned, telling
     * the caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.ek.examination.model.ExamDescBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x2 under the lock before requesting a rebind, so the scheduled executeBindings
     * sees the change. notifyPropertyChanged tells observers of this binding that item changed. A
     * null item is accepted and later yields label texts ending in null.
     */
    public void setItem(@Nullable com.ek.examination.model.ExamDescBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarExamWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarExamWarning((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties (BR._all) sets bit 0x1. A change to a single property
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeTitleBarExamWarning(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarExamWarning, int fieldId) {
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
        // The snapshot and the clear happen under one lock. A setItem that arrives during the rest
        // of this method therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ek.examination.model.ExamDescBean item = mItem;
        java.lang.String schoolNameItemString = null;
        java.lang.Integer totalNumItemInt = null;
        java.lang.String userNameItemString = null;
        java.lang.String startTimeItemString = null;
        java.lang.String taskNameItemString = null;
        java.lang.Integer totalScoreItemInt = null;
        java.lang.String endTimeItemString = null;
        java.lang.String remarkItemString = null;
        java.lang.String deptNameItemString = null;
        java.lang.Integer passingScoreItemInt = null;
        java.lang.String dirationItemString = null;
        java.lang.String schoolExamText = null;
        java.lang.String topicNumExamText = null;
        java.lang.String stuNameExamText = null;
        java.lang.String startTimeExamText = null;
        java.lang.String endTimeExamText = null;
        java.lang.String warningExamText = null;
        java.lang.String deptExamText = null;
        java.lang.String passLineExamText = null;
        java.lang.String durationExamText = null;

        // Mask 0x6 covers a new item (0x2) or a full invalidate (0x4); a title bar change alone
        // (0x1) skips all formatting. When item is null every getter is skipped and String.format
        // prints each null argument as the text null, so the school line becomes its label
        // followed by null.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each field is read from the bean once. The pass line combines two Integers, so a
                // passing score of 60 and a total score of 100 print as 60/100 after the label.
                // The duration string is placed before the minutes suffix.
                if (item != null) {
                    // read item.schoolName
                    schoolNameItemString = item.getSchoolName();
                    // read item.totalNum
                    totalNumItemInt = item.getTotalNum();
                    // read item.userName
                    userNameItemString = item.getUserName();
                    // read item.startTime
                    startTimeItemString = item.getStartTime();
                    // read item.taskName
                    taskNameItemString = item.getTaskName();
                    // read item.totalScore
                    totalScoreItemInt = item.getTotalScore();
                    // read item.endTime
                    endTimeItemString = item.getEndTime();
                    // read item.remark
                    remarkItemString = item.getRemark();
                    // read item.deptName
                    deptNameItemString = item.getDeptName();
                    // read item.passingScore
                    passingScoreItemInt = item.getPassingScore();
                    // read item.diration
                    dirationItemString = item.getDiration();
                }


                // read String.format("院校\t %s", item.schoolName)
                schoolExamText = java.lang.String.format("院校\t %s", schoolNameItemString);
                // read String.format("题量：%s", item.totalNum)
                topicNumExamText = java.lang.String.format("题量：%s", totalNumItemInt);
                // read String.format("姓名：\t %s", item.userName)
                stuNameExamText = java.lang.String.format("姓名：\t %s", userNameItemString);
                // read String.format("开始时间：%s", item.startTime)
                startTimeExamText = java.lang.String.format("开始时间：%s", startTimeItemString);
                // read String.format("结束时间：%s", item.endTime)
                endTimeExamText = java.lang.String.format("结束时间：%s", endTimeItemString);
                // read String.format("注意事项：\n %s", item.remark)
                warningExamText = java.lang.String.format("注意事项：\n %s", remarkItemString);
                // read String.format("科室\t %s", item.deptName)
                deptExamText = java.lang.String.format("科室\t %s", deptNameItemString);
                // read String.format("及格线/总分：%s/%s", item.passingScore, item.totalScore)
                passLineExamText = java.lang.String.format("及格线/总分：%s/%s", passingScoreItemInt, totalScoreItemInt);
                // read String.format("考试时长：%s分钟", item.diration)
                durationExamText = java.lang.String.format("考试时长：%s分钟", dirationItemString);
        }
        // Uses the same mask as above, so the views are written only when the strings were just
        // rebuilt. examNameExamTv gets the task name as is, with no label.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptExamTv, deptExamText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationExamTv, durationExamText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeExamTv, endTimeExamText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examNameExamTv, taskNameItemString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passLineExamTv, passLineExamText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolExamTv, schoolExamText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeExamTv, startTimeExamText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stuNameExamTv, stuNameExamText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNumExamTv, topicNumExamText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningExamTv, warningExamText);
        }
        // Runs outside the mask, so title bar changes flagged by 0x1 are still applied even when
        // the item is untouched.
        executeBindingsOn(titleBarExamWarning);
    }
}
