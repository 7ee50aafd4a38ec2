/*
 * Fills one teaching-record row from a TeachingTaskBean. setRecord stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the flags under the lock and reads each bean field once. It then formats the diagnosis
 * and teacher labels, turns the submit status into a boolean and writes all seven text views. Both
 * bits lead to the same full refresh, because every step is guarded by the mask 0x3. The flags are
 * the only state the setters share with the binding pass, which is why every access to them is
 * synchronized.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;

public class TeachRecordItemBindingImpl extends TeachRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the spacer view is found by its resource id, at slot 8 of the bindings array; the
        // layout's binding tags fill the other slots.
        sViewsWithIds.put(R.id.topBlankTeaRecord, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TeachRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 9 entries, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TeachRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the row observes no observable objects. Array slots follow
        // the parameter order, so slot 7 becomes the date view and slot 1 the title view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the lookup tag on each bound view; the spacer was found by id and keeps its tag.
        this.dateTeaRecordTv.setTag(null);
        this.diagnosisTeaRecordTv.setTag(null);
        this.keShiTeaRecordTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.officeTeaRecordTv.setTag(null);
        this.statusTeaRecordTv.setTag(null);
        this.teacherTeaRecordTv.setTag(null);
        this.titleTeaRecordTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier pending bit; nothing is lost
                // because both bits cause the same full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the record variable is accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast.
        if (BR.record == variableId) {
            setRecord((TeachingTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable TeachingTaskBean Record) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setRecord that arrives during the
            // pass then sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer recordSubmitStatus = null;
        java.lang.String diagnosis = null;
        java.lang.String stringValueOfDiagnosis = null;
        java.lang.String recordTeachPositionName = null;
        java.lang.String recordTeachName = null;
        // Reads the record once, so the whole pass uses one bean even if setRecord replaces it
        // meanwhile.
        com.ek.clinicalteachinghos.model.TeachingTaskBean record = mRecord;
        java.lang.String recordCreateTime = null;
        java.lang.String recordTeachHeadline = null;
        java.lang.String stringValueOfTeachName = null;
        java.lang.String recordDeptName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRecordSubmitStatus = false;

        // For example, construction leaves 0x2 and a later setRecord makes it 0x3; 0x3 & 0x3 is
        // nonzero, so all values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every field stays null, so both formatted labels end in the
                // text null. safeUnbox turns a null status into 0, so 0 or null gives false and 1
                // gives true.
                if (record != null) {
                    // read record.teachPositionName
                    recordTeachPositionName = record.getTeachPositionName();
                    // read record.submitStatus
                    recordSubmitStatus = record.getSubmitStatus();
                    // read record.diagnosis
                    diagnosis = record.getDiagnosis();
                    // read record.teachHeadline
                    recordTeachHeadline = record.getTeachHeadline();
                    // read record.createTime
                    recordCreateTime = record.getCreateTime();
                    // read record.deptName
                    recordDeptName = record.getDeptName();
                    // read record.teachName
                    recordTeachName = record.getTeachName();
                }


                // read String.format("诊断：%s", record.diagnosis)
                stringValueOfDiagnosis = java.lang.String.format("诊断：%s", diagnosis);
                // read String.format("教师：%s", record.teachName)
                stringValueOfTeachName = java.lang.String.format("教师：%s", recordTeachName);

                // read ViewDataBinding.safeUnbox(record.submitStatus) != 0
                androidxDatabindingViewDataBindingSafeUnboxRecordSubmitStatus = androidx.databinding.ViewDataBinding.safeUnbox(recordSubmitStatus) != 0;


        }
        // The same mask guards the view writes, so a pass with no bits set leaves the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTeaRecordTv, recordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTeaRecordTv, stringValueOfDiagnosis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keShiTeaRecordTv, recordDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeTeaRecordTv, recordTeachPositionName);
            // The status reaches its view as a boolean through an app adapter, not as text.
            com.ek.clinicalteachinghos.widget.TextViewAdapter.selectText(this.statusTeaRecordTv, androidxDatabindingViewDataBindingSafeUnboxRecordSubmitStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTeaRecordTv, stringValueOfTeachName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTeaRecordTv, recordTeachHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
