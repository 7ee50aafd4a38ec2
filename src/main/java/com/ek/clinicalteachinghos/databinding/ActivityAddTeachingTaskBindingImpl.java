/*
 * Connects a TeachingTaskBean to the add-teaching-task screen. Bean values are pushed into text
 * views, and edits in three editable fields are written back into the bean. The constructor
 * resolves every view once through mapBindings and the two static slot tables, then calls
 * invalidateAll. Setters and callbacks from the three included layouts set bits in mDirtyFlags
 * under synchronized(this) and request a rebind. executeBindings takes and clears those bits,
 * refreshes the bean-driven views, registers text watchers on a full pass, and then runs the
 * included bindings.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.commenlib.R;

public class ActivityAddTeachingTaskBindingImpl extends ActivityAddTeachingTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the size of the slot array; the slots 0 to 32 are filled below and read in the
        // constructor, and the same count is passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The root layout in slot 0 includes the title bar layout, which lands in slot 9 and
        // becomes the titleBar binding.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {9},
            new int[] {R.layout.base_titlebar_layout});
        // The layout in slot 1 includes two layouts; they land in slots 10 and 11, which the
        // constructor casts to ShareTeachActivityBinding and PatientItemLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"share_teach_activity", "patient_item_layout"},
            new int[] {10, 11},
            new int[] {com.ek.clinicalteachinghos.R.layout.share_teach_activity, com.ek.clinicalteachinghos.R.layout.patient_item_layout});
        // Views that have IDs but no binding expressions get slots 12 to 32; the constructor reads
        // them by these slot numbers, so a number changed here must match the cast that uses it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.titleTextAddTeachingTask, 12);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.selectTeachPlanTv, 13);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.teacherTitleAddTeachingTask, 14);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.departmentTitleAddTeachingTask, 15);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.departmentPositionGroup, 16);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.positionTitleAddTeachingTask, 17);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.departmentPositionLine, 18);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.dateTimeTitleAddTeachingTask, 19);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.addressPreAddTeachingTask, 20);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.huiBaoBottomLineTeachTask, 21);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.guanMoStudentTitleAddTeachingTask, 22);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.recyclerAttend, 23);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.qrCodePerPreAddTeachingTask, 24);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.recyclerCopyTeach, 25);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.guanMoStuBottomLineTeachTask, 26);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.copyPerBottomLineTeachTask, 27);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.remarkTitleAddTeachingTask, 28);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.patientTopLine, 29);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.patientTitleAddTeachingTask, 30);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.addPatientFBtn, 31);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.stuSubmitPaitentTv, 32);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressAddTeachingTaskandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTeachingTask.address
            //         is mTeachingTask.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressAddTeachingTask);
            // localize variables for thread safety
            // mTeachingTask != null
            boolean mTeachingTaskJavaLangObjectNull = false;
            // mTeachingTask
            TeachingTaskBean mTeachingTask = ActivityAddTeachingTaskBindingImpl.this.mTeachingTask;
            // mTeachingTask != null
            mTeachingTaskJavaLangObjectNull = (mTeachingTask) != (null);
            if (mTeachingTaskJavaLangObjectNull) {
                // mTeachingTask.setAddress(((java.lang.String) callbackArg_0))
                mTeachingTask.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back as the address listener, but copies the remark field's text into the bean
     * through setRemarks, and drops it when mTeachingTask is null.
     */
    private InverseBindingListener remarkEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTeachingTask.remarks
            //         is mTeachingTask.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEt);
            // localize variables for thread safety
            // mTeachingTask != null
            boolean mTeachingTaskJavaLangObjectNull = false;
            // mTeachingTask
            TeachingTaskBean mTeachingTask = ActivityAddTeachingTaskBindingImpl.this.mTeachingTask;
            // mTeachingTask != null
            mTeachingTaskJavaLangObjectNull = (mTeachingTask) != (null);
            if (mTeachingTaskJavaLangObjectNull) {
                // mTeachingTask.setRemarks(((java.lang.String) callbackArg_0))
                mTeachingTask.setRemarks(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back for the title field, into setTeachHeadline; the bean is read when the event
     * fires, so it always targets whichever bean is current at that moment.
     */
    private InverseBindingListener titleAddTeachingTaskandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTeachingTask.teachHeadline
            //         is mTeachingTask.setTeachHeadline((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleAddTeachingTask);
            // localize variables for thread safety
            // mTeachingTask
            TeachingTaskBean mTeachingTask = ActivityAddTeachingTaskBindingImpl.this.mTeachingTask;
            // mTeachingTask != null
            boolean mTeachingTaskJavaLangObjectNull = false;
            // mTeachingTask != null
            mTeachingTaskJavaLangObjectNull = (mTeachingTask) != (null);
            if (mTeachingTaskJavaLangObjectNull) {
                // mTeachingTask.setTeachHeadline(((java.lang.String) callbackArg_0))
                mTeachingTask.setTeachHeadline(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 33-slot array from the include and ID
     * tables, which the private constructor then unpacks.
     */
    public ActivityAddTeachingTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAddTeachingTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: the three included bindings are tracked as observed
        // fields 0, 1 and 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (com.ek.clinicalteachinghos.databinding.PatientItemLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.ek.clinicalteachinghos.databinding.ShareTeachActivityBinding) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Views that carry binding expressions had tags used only for mapping; clearing them
        // leaves the tag free once lookup is done.
        this.addressAddTeachingTask.setTag(null);
        this.dateTimeTitleTv.setTag(null);
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child so that its changes reach onFieldChange and
        // hasPendingBindings.
        setContainedBinding(this.patientInfoTeaTask);
        this.positionTv.setTag(null);
        this.remarkEt.setTag(null);
        this.selectDepartmentTv.setTag(null);
        this.selectTeacher.setTag(null);
        setContainedBinding(this.shareTeachActivity);
        this.titleAddTeachingTask.setTag(null);
        setContainedBinding(this.titleBar);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Schedules the first full pass, so the initial executeBindings fills the text views and
        // registers the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 alone is enough because it matches both masks
                // in executeBindings (0x20 & 0x28 = 0x20, 0x20 & 0x20 = 0x20), so a full pass
                // refreshes the text and re-registers watchers.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so that executeBindingsOn rebinds them fully
        // in the same pass.
        titleBar.invalidateAll();
        shareTeachActivity.invalidateAll();
        patientInfoTeaTask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the three included
        // bindings has pending bindings; it returns false only when all four are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (shareTeachActivity.hasPendingBindings()) {
            return true;
        }
        if (patientInfoTeaTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; it returns false for any id this layout does not declare, so
        // callers can tell that the variable was ignored.
        boolean variableSet = true;
        if (BR.teachingTask == variableId) {
            setTeachingTask((com.ek.clinicalteachinghos.model.TeachingTaskBean) variable);
        }
        else if (BR.dataUtil == variableId) {
            setDataUtil((com.ek.clinicalteachinghos.utils.DataUtils2xml) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeachingTask(@Nullable com.ek.clinicalteachinghos.model.TeachingTaskBean TeachingTask) {
        this.mTeachingTask = TeachingTask;
        synchronized(this) {
            // Sets flag 3 (0x8): 0x8 & 0x28 is nonzero, so the text views refresh, but 0x8 & 0x20
            // is zero, so the watchers are not registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.teachingTask);
        super.requestRebind();
    }
    @Override
    public void setDataUtil(@Nullable com.ek.clinicalteachinghos.utils.DataUtils2xml DataUtil) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads mDataUtil.
        this.mDataUtil = DataUtil;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to each included binding as well as being stored here.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        shareTeachActivity.setLifecycleOwner(lifecycleOwner);
        patientInfoTeaTask.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return is any variables modified
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id to the included binding registered under it: 0 is
        // shareTeachActivity, 1 is titleBar and 2 is patientInfoTeaTask. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeShareTeachActivity((com.ek.clinicalteachinghos.databinding.ShareTeachActivityBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
            case 2 :
                return onChangePatientInfoTeaTask((com.ek.clinicalteachinghos.databinding.PatientItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareTeachActivity(com.ek.clinicalteachinghos.databinding.ShareTeachActivityBinding ShareTeachActivity, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets bit 0x1 and counts as a
        // change; other field ids return false without marking anything dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Same rule for the title bar: only a BR._all change sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientInfoTeaTask(com.ek.clinicalteachinghos.databinding.PatientItemLayoutBinding PatientInfoTeaTask, int fieldId) {
        // Same rule for the patient include: only a BR._all change sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String mTeachingTaskDeptName = null;
        java.lang.String mTeachingTaskTeachName = null;
        java.lang.String mTeachingTaskRemarks = null;
        java.lang.String mTeachingTaskTeachHeadline = null;
        java.lang.String mTeachingTaskStartTime = null;
        com.ek.clinicalteachinghos.model.TeachingTaskBean mTeachingTask = this.mTeachingTask;
        java.lang.String mTeachingTaskTeachPositionName = null;
        java.lang.String mTeachingTaskAddress = null;

        // 0x28 combines flag 3 (teachingTask, 0x8) with flag 5 (full invalidate, 0x20); either one
        // means the bean's fields must be re-read.
        if ((dirtyFlags & 0x28L) != 0) {


            // When the bean is null, every string stays null and the views below are given null
            // text.
            if (mTeachingTask != null) {
                // read mTeachingTask.deptName
                mTeachingTaskDeptName = mTeachingTask.getDeptName();
                // read mTeachingTask.teachName
                mTeachingTaskTeachName = mTeachingTask.getTeachName();
                // read mTeachingTask.remarks
                mTeachingTaskRemarks = mTeachingTask.getRemarks();
                // read mTeachingTask.teachHeadline
                mTeachingTaskTeachHeadline = mTeachingTask.getTeachHeadline();
                // read mTeachingTask.startTime
                mTeachingTaskStartTime = mTeachingTask.getStartTime();
                // read mTeachingTask.teachPositionName
                mTeachingTaskTeachPositionName = mTeachingTask.getTeachPositionName();
                // read mTeachingTask.address
                mTeachingTaskAddress = mTeachingTask.getAddress();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressAddTeachingTask, mTeachingTaskAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTitleTv, mTeachingTaskStartTime);
            // The patient include receives the whole bean as its patient variable, not just one
            // field.
            this.patientInfoTeaTask.setPatient(mTeachingTask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionTv, mTeachingTaskTeachPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEt, mTeachingTaskRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectDepartmentTv, mTeachingTaskDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectTeacher, mTeachingTaskTeachName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAddTeachingTask, mTeachingTaskTeachHeadline);
        }
        // Watchers are registered only on a full pass; the listeners read mTeachingTask when they
        // fire, so a new bean needs no new watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressAddTeachingTask, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressAddTeachingTaskandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleAddTeachingTask, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleAddTeachingTaskandroidTextAttrChanged);
        }
        // The included bindings run after this one's own views; each does work only if it has
        // pending changes.
        executeBindingsOn(titleBar);
        executeBindingsOn(shareTeachActivity);
        executeBindingsOn(patientInfoTeaTask);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareTeachActivity
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): patientInfoTeaTask
        flag 3 (0x8L): teachingTask
        flag 4 (0x10L): dataUtil
        flag 5 (0x20L): null
    flag mapping end*/
}
