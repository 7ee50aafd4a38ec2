/*
 * Concrete binding for teach_task_title_layout. A static table maps view ids to slots in a
 * bindings array, and the constructor hands those slots to the superclass and then starts a first
 * bind. Pending work is tracked in mDirtyFlags: bit 0x1 marks a new item and 0x4 marks a full
 * invalidate. executeBindings reads and clears these flags under a lock, then writes six formatted
 * item fields into text views when either bit was set. setDataUtil only stores its value.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class TeachTaskTitleLayoutBindingImpl extends TeachTaskTitleLayoutBinding  {

    /**
     * This layout includes no other layouts, so there are no include slots to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its index in the bindings array, using indices 7 to 25. Slots 0 to
     * 6 are missing from this table. They hold the root and the six text views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taskStatusCaseTalkItem, 7);
        sViewsWithIds.put(R.id.teacherPreCaseDetailTv, 8);
        sViewsWithIds.put(R.id.teacherCaseTalkDetailTv, 9);
        sViewsWithIds.put(R.id.startTimeTitleTv, 10);
        sViewsWithIds.put(R.id.endTimeGroup, 11);
        sViewsWithIds.put(R.id.endTimeTitleTv, 12);
        sViewsWithIds.put(R.id.timeTimeActivityDetailTv, 13);
        sViewsWithIds.put(R.id.addressGroupActivityDetail, 14);
        sViewsWithIds.put(R.id.addressTitleCaseTalkDetailTv, 15);
        sViewsWithIds.put(R.id.addressCaseTalkDetailTv, 16);
        sViewsWithIds.put(R.id.reportGroup, 17);
        sViewsWithIds.put(R.id.reportPerPreCaseTalkTv, 18);
        sViewsWithIds.put(R.id.reportStuCaseTalkDetailTv, 19);
        sViewsWithIds.put(R.id.approveStuCaseGroup, 20);
        sViewsWithIds.put(R.id.approvePreStuCaseTv, 21);
        sViewsWithIds.put(R.id.recordTeachTaskTv, 22);
        sViewsWithIds.put(R.id.completeStuCaseTalkDetailTv, 23);
        sViewsWithIds.put(R.id.qrCodePersonTeachTv, 24);
        sViewsWithIds.put(R.id.caseInfoBottomLine, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 26 slots, indices 0 to 25,
     * using sViewsWithIds for the id-only views.
     */
    public TeachTaskTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are listed in the superclass parameter order, not by index. For example, bindings[16]
     * comes first because addressCaseTalkDetailTv is the first view parameter.
     */
    private TeachTaskTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags that mapBindings used to find the bound views, so they do not
        // linger on the views.
        this.approveStuCaseTalkDetailTv.setTag(null);
        this.dateCaseTalkDetailTv.setTag(null);
        this.endTimeCaseTalkTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrCodePerCaseTalkDetailTv.setTag(null);
        this.timeCaseTalkDetailTv.setTag(null);
        this.titleCaseTalkDetailTv.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty so the first frame shows the item's values, or the null-item text
        // if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 passes the 0x5 mask in executeBindings, so a full invalidate
                // refreshes all six text views even if setItem was never called. With no item,
                // classHourText then becomes "null h".
                mDirtyFlags = 0x4L;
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
        else if (BR.dataUtil == variableId) {
            setDataUtil((com.ek.clinicalteachinghos.utils.DataUtils2xml) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The dirty bit is set under the lock before requestRebind, so the scheduled executeBindings
     * is guaranteed to see it. notifyPropertyChanged then tells any listeners that BR.item
     * changed.
     */
    public void setItem(@Nullable com.ek.clinicalteachinghos.model.TeachingTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the value for getDataUtil. Unlike setItem, it sets no dirty bit and schedules no
     * rebind.
     */
    public void setDataUtil(@Nullable com.ek.clinicalteachinghos.utils.DataUtils2xml DataUtil) {
        this.mDataUtil = DataUtil;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one lock. A setItem arriving mid-bind then sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so all six texts come from the same item even if
        // setItem runs during this pass.
        com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
        java.lang.String itemEndTime = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemTeachHeadline = null;
        java.lang.String qrCodePersonText = null;
        java.lang.String examinePersonText = null;
        java.lang.String classHourText = null;

        // 0x5 combines the item bit 0x1 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String itemQrCodeUserName = null;
                java.lang.String itemQrCodeUserMobile = null;
                java.lang.String itemExamineUserName = null;
                java.lang.String itemExamineUserPhone = null;
                java.lang.Double itemStuClassHour = null;

                if (item != null) {
                    itemExamineUserPhone = item.getExamineUserPhone();
                    itemEndTime = item.getEndTime();
                    itemStartTime = item.getStartTime();
                    itemQrCodeUserName = item.getQrCodeUserName();
                    itemQrCodeUserMobile = item.getQrCodeUserMobile();
                    itemTeachHeadline = item.getTeachHeadline();
                    itemExamineUserName = item.getExamineUserName();
                    itemStuClassHour = item.getStuClassHour();
                }

                // With name "A" and mobile "B" this gives "A B", and a null name gives "null B". A
                // class hour of 2.5 formats as "2.5 h", and 2.0 as "2.0 h".
                qrCodePersonText = String.format("%s %s", itemQrCodeUserName, itemQrCodeUserMobile);
                examinePersonText = String.format("%s %s", itemExamineUserName, itemExamineUserPhone);
                classHourText = String.format("%s h", itemStuClassHour);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Writes the texts only when a relevant flag was set. If neither bit was set, the
            // views keep their previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approveStuCaseTalkDetailTv, examinePersonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateCaseTalkDetailTv, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeCaseTalkTv, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrCodePerCaseTalkDetailTv, qrCodePersonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCaseTalkDetailTv, classHourText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCaseTalkDetailTv, itemTeachHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
