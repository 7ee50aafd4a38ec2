/*
 * Implements the teach_task_item binding: it maps the inflated view tree into the base class's
 * fields, tracks which variables changed in a dirty-flag bitmask, and in executeBindings
 * recomputes only the texts whose inputs changed. Setters record a bit and request a rebind;
 * executeBindings snapshots and clears the mask under the object's lock, reads item and dataUtil,
 * and pushes strings into the TextViews. Five click listeners share one entry point,
 * _internalCallbackOnClick, which routes by source id to calls on eh with the current item. Bits
 * are 0x1 item, 0x2 dataUtil, 0x4 eh and 0x8 full refresh.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class TeachTaskItemBindingImpl extends TeachTaskItemBinding implements com.ek.clinicalteachinghos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 11 to 15 are located by their view id; with the root at slot 0 and the bound views
        // at 1 to 10 they fill the 16 slots requested from mapBindings in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taskContainer, 11);
        sViewsWithIds.put(R.id.reportStuTitleTeachTaskItem, 12);
        sViewsWithIds.put(R.id.guanMoTitleTeachTaskItem, 13);
        sViewsWithIds.put(R.id.patientInfoTeachTaskItem, 14);
        sViewsWithIds.put(R.id.blankTeachTask, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Builds the 16-slot view array from root and hands it to the private constructor.
     */
    public TeachTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its base-class field; the local field count of 0 means no observable is
     * watched, which is why onFieldChange has no cases.
     */
    private TeachTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The bound views and the root have their tags cleared once mapped, and setRootTag then
        // ties the root view to this binding.
        this.departmentTeachTaskItem.setTag(null);
        this.guanMoTeachTaskItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patientNameTeachTaskItem.setTag(null);
        this.pubTeachTaskTv.setTag(null);
        this.replyNumTeachTaskItem.setTag(null);
        this.reportStuTeachTaskItem.setTag(null);
        this.taskDateTeachTaskTv.setTag(null);
        this.teacherTeachTaskItem.setTag(null);
        this.titleTeachTaskItem.setTag(null);
        this.unReplyNumTeachTaskItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ek.clinicalteachinghos.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id for _internalCallbackOnClick: 1 reportStu, 2 guanMo, 3
        // replyNum, 4 unReplyNum, 5 patientName, as attached in executeBindings; the numbers in
        // the field names differ from these ids, so match by the constructor argument.
        mCallback4 = new com.ek.clinicalteachinghos.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.ek.clinicalteachinghos.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.ek.clinicalteachinghos.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.ek.clinicalteachinghos.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x8, so the first pass binds every text and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Bit 0x8 passes every mask test in executeBindings (0xb, 0x9 and 0x8), so all texts and
     * listeners are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Pending while any dirty bit is set; the lock keeps the read consistent with setters on other
     * threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id and returns false for ids this layout does not declare; a value of
     * the wrong type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ek.clinicalteachinghos.model.TeachingTaskBean) variable);
        }
        else if (BR.dataUtil == variableId) {
            setDataUtil((com.ek.clinicalteachinghos.utils.DataUtils2xml) variable);
        }
        else if (BR.eh == variableId) {
            setEh((com.ek.clinicalteachinghos.widget.ChaFangTaskItemEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass refreshes every text but leaves the listeners alone, since
     * 0x1 & 0x8 is 0.
     */
    @Override
    public void setItem(@Nullable com.ek.clinicalteachinghos.model.TeachingTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only the 0xb mask, so a new dataUtil reformats just the report and guanMo
     * name lists.
     */
    @Override
    public void setDataUtil(@Nullable com.ek.clinicalteachinghos.utils.DataUtils2xml DataUtil) {
        this.mDataUtil = DataUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataUtil);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask in executeBindings; clicks read mEh directly, so the views need no
     * update.
     */
    @Override
    public void setEh(@Nullable com.ek.clinicalteachinghos.widget.ChaFangTaskItemEventHandler Eh) {
        this.mEh = Eh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eh);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so a setter called during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetDeptName = null;
        java.lang.String stringFormatTaskDateDotItemGetStartTime = null;
        java.util.ArrayList<com.ek.databaselib.model.Person> itemGetGuanMoPersonList = null;
        java.lang.String stringFormatUnReplyPersonSSItemUnAttendStuListSize = null;
        com.ek.lcsxs.modellib.model.teachActivity.PatientBean itemGetPatientBean = null;
        java.lang.String itemGetPatientBeanGetPatientName = null;
        java.lang.String itemGetPubDate = null;
        java.lang.String reportStuText = null;
        java.lang.String guanMoStuText = null;
        int itemUnAttendStuListSize0 = 0;
        java.util.ArrayList<com.ek.databaselib.model.Person> itemAttendStuList = null;
        java.util.ArrayList<com.ek.databaselib.model.Person> itemGetReportPersonList = null;
        java.lang.String itemGetStartTime = null;
        java.lang.String itemGetTeachHeadline = null;
        com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
        com.ek.clinicalteachinghos.utils.DataUtils2xml dataUtil = mDataUtil;
        java.lang.String stringFormatReplyPersonSSItemAttendStuListSize = null;
        java.util.ArrayList<com.ek.databaselib.model.Person> itemUnAttendStuList = null;

        // 0xb means item, dataUtil or a full refresh changed. If item is null the lists stay null
        // and are still passed to formatSelectedStuName; if dataUtil is null both texts stay null.
        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.getGuanMoPersonList()
                    itemGetGuanMoPersonList = item.getGuanMoPersonList();
                    // read item.getReportPersonList()
                    itemGetReportPersonList = item.getReportPersonList();
                }
            if (dataUtil != null) {
                // read dataUtil.formatSelectedStuName(itemGetReportPersonList, false)
                reportStuText = dataUtil.formatSelectedStuName(itemGetReportPersonList, false);
                // read dataUtil.formatSelectedStuName(itemGetGuanMoPersonList, false)
                guanMoStuText = dataUtil.formatSelectedStuName(itemGetGuanMoPersonList, false);
            }
        }
        // Item or full refresh. A null item or null list gives a count of 0, and a null start time
        // is formatted as the text null. Example: an attend list of 3 becomes "3" through
        // String.valueOf, and the same variable is then reused for the labelled form "参加人员：3".
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.getUnAttendStuList()
                    itemUnAttendStuList = item.getUnAttendStuList();
                    // read item.getPatientBean()
                    itemGetPatientBean = item.getPatientBean();
                    // read item.getPubDate()
                    itemGetPubDate = item.getPubDate();
                    // read item.getStartTime()
                    itemGetStartTime = item.getStartTime();
                    // read item.getAttendStuList()
                    itemAttendStuList = item.getAttendStuList();
                    // read item.getDeptName()
                    itemGetDeptName = item.getDeptName();
                    // read item.getTeachHeadline()
                    itemGetTeachHeadline = item.getTeachHeadline();
                }


                // read (item.getUnAttendStuList().size())
                itemUnAttendStuListSize0 = ((itemUnAttendStuList) != null) ? (itemUnAttendStuList.size()) : (0);
                // read (item.getPatientBean().getPatientName())
                itemGetPatientBeanGetPatientName = itemGetPatientBean != null ? itemGetPatientBean.getPatientName() : null;
                // read String.format("任务日期: %s", item.getStartTime())
                stringFormatTaskDateDotItemGetStartTime = java.lang.String.format("任务日期: %s", itemGetStartTime);
                // read (item.getAttendStuList().size())
                stringFormatReplyPersonSSItemAttendStuListSize = java.lang.String.valueOf(((itemAttendStuList) != null) ? (itemAttendStuList.size()) : (0));

            // read String.format("未参加人员： %s", (item.getUnAttendStuList().size()))
            stringFormatUnReplyPersonSSItemUnAttendStuListSize = java.lang.String.format("未参加人员： %s", java.lang.String.valueOf(itemUnAttendStuListSize0));
            // read String.format("参加人员：%s", (item.getAttendStuList().size()))
            stringFormatReplyPersonSSItemAttendStuListSize = java.lang.String.format("参加人员：%s", stringFormatReplyPersonSSItemAttendStuListSize);
        }
        // Applied only after every value is computed; the teacher view receives the whole item
        // through TextViewAdapter.contactStr instead of a single string.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTeachTaskItem, itemGetDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameTeachTaskItem, itemGetPatientBeanGetPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pubTeachTaskTv, itemGetPubDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNumTeachTaskItem, stringFormatReplyPersonSSItemAttendStuListSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskDateTeachTaskTv, stringFormatTaskDateDotItemGetStartTime);
            com.ek.clinicalteachinghos.widget.TextViewAdapter.contactStr(this.teacherTeachTaskItem, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTeachTaskItem, itemGetTeachHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unReplyNumTeachTaskItem, stringFormatUnReplyPersonSSItemUnAttendStuListSize);
        }
        // Shares the 0xb mask with the computation above, so a dataUtil change updates these two
        // views and nothing else.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guanMoTeachTaskItem, guanMoStuText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportStuTeachTaskItem, reportStuText);
        }
        // Listeners are attached only on a full refresh, since they stay the same for the
        // binding's life and read item and eh only when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.guanMoTeachTaskItem.setOnClickListener(mCallback4);
            this.patientNameTeachTaskItem.setOnClickListener(mCallback7);
            this.replyNumTeachTaskItem.setOnClickListener(mCallback5);
            this.reportStuTeachTaskItem.setOnClickListener(mCallback3);
            this.unReplyNumTeachTaskItem.setOnClickListener(mCallback6);
        }
    }
    /**
     * sourceId is the id given to each listener in the constructor. Each case reads mItem and mEh
     * at click time, so it acts on the row currently bound, and does nothing while eh is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // reportStuTeachTaskItem: only eh is checked, so item is passed even when null.
            case 1: {
                // item
                com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
                // eh
                com.ek.clinicalteachinghos.widget.ChaFangTaskItemEventHandler eh = mEh;
                // eh != null
                boolean ehJavaLangObjectNull = false;



                ehJavaLangObjectNull = (eh) != (null);
                if (ehJavaLangObjectNull) {


                    eh.reportStudent(item);
                }
                break;
            }
            // guanMoTeachTaskItem: as in case 1, only eh is checked.
            case 2: {
                // item
                com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
                // eh
                com.ek.clinicalteachinghos.widget.ChaFangTaskItemEventHandler eh = mEh;
                // eh != null
                boolean ehJavaLangObjectNull = false;


                ehJavaLangObjectNull = (eh) != (null);
                if (ehJavaLangObjectNull) {


                    eh.guanMoStuDialog(item);
                }
                break;
            }
            // replyNumTeachTaskItem: item must also be non-null because its attend list is read
            // here; the list is passed without a null check.
            case 3: {
                // item
                com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
                // eh
                com.ek.clinicalteachinghos.widget.ChaFangTaskItemEventHandler eh = mEh;
                // (eh) != (null)
                boolean ehJavaLangObjectNull = false;
                // (item) != (null)
                boolean itemJavaLangObjectNull = false;






                ehJavaLangObjectNull = (eh) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((ehJavaLangObjectNull) && (itemJavaLangObjectNull)) {



                    eh.attendPersonClick(item.getAttendStuList());
                }
                break;
            }
            // unReplyNumTeachTaskItem: same guard as case 3, handing over the unattended list.
            case 4: {
                // item
                com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
                // eh
                com.ek.clinicalteachinghos.widget.ChaFangTaskItemEventHandler eh = mEh;
                // (eh) != (null)
                boolean ehJavaLangObjectNull = false;
                // (item) != (null)
                boolean itemJavaLangObjectNull = false;






                ehJavaLangObjectNull = (eh) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((ehJavaLangObjectNull) && (itemJavaLangObjectNull)) {



                    eh.unAttendPersonClick(item.getUnAttendStuList());
                }
                break;
            }
            // patientNameTeachTaskItem: as in cases 1 and 2, item may be null when passed.
            case 5: {
                // item
                com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
                // eh
                com.ek.clinicalteachinghos.widget.ChaFangTaskItemEventHandler eh = mEh;
                // eh != null
                boolean ehJavaLangObjectNull = false;


                ehJavaLangObjectNull = (eh) != (null);
                if (ehJavaLangObjectNull) {


                    eh.showPatientInfoDialog(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
