/*
 * Concrete binding for the task header. It finds the views in the inflated tree, keeps a bit mask
 * of which inputs changed, and on each scheduled pass writes the task headline, a formatted end
 * time and a formatted attendee list into three text views. Setters store the value, set a bit and
 * request a rebind. executeBindings takes and clears the mask under the object lock and updates
 * only the views whose inputs changed. Flag 0x1 is the item, 0x2 the data helper and 0x4 a full
 * refresh set by invalidateAll.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class MedicalHisGaterHeadLayoutBindingImpl extends MedicalHisGaterHeadLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 4 to 10. Slots 1
        // to 3 hold the three text views that receive text, and slot 0 holds the root, for 11
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLineMedicalHisDetail, 4);
        sViewsWithIds.put(R.id.taskStatusMedicalHisTv, 5);
        sViewsWithIds.put(R.id.nameMedicalHisDetailTv, 6);
        sViewsWithIds.put(R.id.taskTypeMedicalHisDetailTv, 7);
        sViewsWithIds.put(R.id.completePerMedicalHisDetailTv, 8);
        sViewsWithIds.put(R.id.bottomBlankMedicalTitleInfo, 9);
        sViewsWithIds.put(R.id.bottomLineMedicalTitleInfo, 10);
    }
    /**
     * Root ConstraintLayout, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MedicalHisGaterHeadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 11 views; the private constructor
        // then hands them to the superclass in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MedicalHisGaterHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The views that receive text, and the root, have their tags cleared after mapping so the
        // mapping tag does not stay on them. This must follow the super call, which assigns these
        // fields.
        this.attendPersonMedicalHisDetailTv.setTag(null);
        this.dateMedicalHisDetailTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleMedicalHisDetailTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the text views are filled once
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x4 lies inside both masks tested
                // in executeBindings (0x7 and 0x5), so every text view is rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, meaning a requested pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. Any other id returns false so callers know the variable does not
        // belong to this layout.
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

    public void setItem(@Nullable com.ek.clinicalteachinghos.model.TeachingTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock guards the mask because a setter may run on one thread while
            // executeBindings takes the mask on another.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only requests the pass; the views change when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }
    public void setDataUtil(@Nullable com.ek.clinicalteachinghos.utils.DataUtils2xml DataUtil) {
        this.mDataUtil = DataUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataUtil);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
        com.ek.clinicalteachinghos.utils.DataUtils2xml dataUtil = mDataUtil;
        java.lang.String itemTeachHeadline = null;
        java.lang.String itemEndTime = null;
        java.lang.String dateText = null;
        java.util.ArrayList itemAttendStuList = null;
        java.lang.String formatSelectedStuNameDataUtilItemAttendStuListFalse = null;
        java.lang.String attendText = null;

        // Example: after only setDataUtil the flags are 0x2. 0x2 & 0x7 is nonzero, so the attendee
        // text is rebuilt; 0x2 & 0x5 is zero, so the title and date are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null item, the end time and headline stay null. String.format then
                    // writes the word null in place of %s, and the title view is given null text.
                    if (item != null) {
                        // read item.endTime
                        itemEndTime = item.getEndTime();
                        // read item.teachHeadline
                        itemTeachHeadline = item.getTeachHeadline();
                    }
                    // The end time fills the %s of a fixed prefix string.
                    dateText = java.lang.String.format("\u6d3b\u52a8\u65f6\u95f4\uff1a%s", itemEndTime);
                }

                // The attendee list is read under mask 0x7, not 0x5, because the attendee text
                // depends on both the item and the helper.
                if (item != null) {
                    // read item.attendStuList
                    itemAttendStuList = item.getAttendStuList();
                }

                // formatSelectedStuName receives the list (possibly null) and false. Its result,
                // or null when the helper is null, fills the %s of the attendee prefix.
                if (dataUtil != null) {
                    // read dataUtil.formatSelectedStuName(item?.attendStuList,false)
                    formatSelectedStuNameDataUtilItemAttendStuListFalse = dataUtil.formatSelectedStuName(itemAttendStuList, false);
                }
                attendText = java.lang.String.format("\u53c2\u52a0\u4eba\u5458\uff1a%s", formatSelectedStuNameDataUtilItemAttendStuListFalse);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText writes the view only when the new text differs from
            // what it already shows.
            TextViewBindingAdapter.setText(this.attendPersonMedicalHisDetailTv, attendText);
        }
        // Title and date depend only on the item, so both share the 0x5 test (item change or full
        // refresh).
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dateMedicalHisDetailTv, dateText);
            TextViewBindingAdapter.setText(this.titleMedicalHisDetailTv, itemTeachHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): dataUtil
        flag 2 (0x4L): null
    flag mapping end*/
}
