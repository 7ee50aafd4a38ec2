/*
 * Binds the evaluation screen from three variables: dataUtil, teachTask and evaluatePer. The root
 * RelativeLayout holds a title bar and a bottom bar, a LinearLayout holds six header sub-layouts,
 * and the screen also has two text views and a RecyclerView. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * passes teachTask and dataUtil to three of the headers, formats evaluatePer into the two text
 * views and then flushes all eight included bindings. Invalidation, pending-binding checks and the
 * lifecycle owner are forwarded to the same eight children, so the whole tree acts as one binding.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;

public class EvaluateActivityBindingImpl extends EvaluateActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the 13 slots that mapBindings fills below (indexes 0 to 12); every
        // slot number used in these tables must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The title bar and the bottom bar are included directly under the root view in slot 0 and
        // land in slots 4 and 11.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout", "left_text_right_btn"},
            new int[] {4, 11},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout,
                com.ek.commonbusiness.R.layout.left_text_right_btn});
        // The six header layouts are included inside the LinearLayout in slot 1 and land in slots
        // 5 to 10, in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"lecture_title_layout", "teach_task_title_layout", "medical_his_gater_head_layout", "skill_exam_header", "evaluate_teacher_header", "item_evaluate_dept"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.ek.clinicalteachinghos.R.layout.lecture_title_layout,
                com.ek.clinicalteachinghos.R.layout.teach_task_title_layout,
                com.ek.clinicalteachinghos.R.layout.medical_his_gater_head_layout,
                com.ek.clinicalteachinghos.R.layout.skill_exam_header,
                com.ek.clinicalteachinghos.R.layout.evaluate_teacher_header,
                com.ek.clinicalteachinghos.R.layout.item_evaluate_dept});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by its id and stored in the
        // last slot, 12.
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.recyclerEvaluate, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated view tree once and returns the 13-slot array that the private
     * constructor unpacks.
     */
    public EvaluateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EvaluateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, one for each included binding, and it
        // matches cases 0 to 7 in onFieldChange. The casts must follow the superclass
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 8
            , (com.ek.commonbusiness.databinding.LeftTextRightBtnBinding) bindings[11]
            , (com.ek.clinicalteachinghos.databinding.TeachTaskTitleLayoutBinding) bindings[6]
            , (com.ek.clinicalteachinghos.databinding.LectureTitleLayoutBinding) bindings[5]
            , (com.ek.clinicalteachinghos.databinding.MedicalHisGaterHeadLayoutBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.ek.clinicalteachinghos.databinding.SkillExamHeaderBinding) bindings[8]
            , (com.ek.clinicalteachinghos.databinding.ItemEvaluateDeptBinding) bindings[10]
            , (com.ek.clinicalteachinghos.databinding.EvaluateTeacherHeaderBinding) bindings[9]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[4]
            );
        // Registering each child as a contained binding makes the child report its changes back
        // through onFieldChange.
        setContainedBinding(this.bottomInfo);
        setContainedBinding(this.chaFangInfoHeader);
        setContainedBinding(this.lectureInfoHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the binding lookup placed on this view, so the view carries no stale
        // tag after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.medicalHisInfoHeader);
        setContainedBinding(this.skillExamHeader);
        setContainedBinding(this.stuEvaluateDeptHeader);
        setContainedBinding(this.teacherHeader);
        setContainedBinding(this.titleBar);
        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Forces the first pass to bind every expression and every child, because it sets the
        // invalidateAll bit that all masks in executeBindings include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 11 (0x800) and replaces the initial all-ones value. Each mask in
                // executeBindings (0xc00, 0xa00, 0x900) contains 0x800, so one full pass
                // recomputes everything.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated too; without this step, their own expressions would not refresh
        // on a full rebind.
        titleBar.invalidateAll();
        lectureInfoHeader.invalidateAll();
        chaFangInfoHeader.invalidateAll();
        medicalHisInfoHeader.invalidateAll();
        skillExamHeader.invalidateAll();
        teacherHeader.invalidateAll();
        stuEvaluateDeptHeader.invalidateAll();
        bottomInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are read under the lock. The children are asked
            // afterwards, outside it, and the first child that reports work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (lectureInfoHeader.hasPendingBindings()) {
            return true;
        }
        if (chaFangInfoHeader.hasPendingBindings()) {
            return true;
        }
        if (medicalHisInfoHeader.hasPendingBindings()) {
            return true;
        }
        if (skillExamHeader.hasPendingBindings()) {
            return true;
        }
        if (teacherHeader.hasPendingBindings()) {
            return true;
        }
        if (stuEvaluateDeptHeader.hasPendingBindings()) {
            return true;
        }
        if (bottomInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the BR id. An id that this layout does not declare returns false so the
        // caller knows the variable was not applied, and a value of the wrong type fails at the
        // cast.
        if (BR.dataUtil == variableId) {
            setDataUtil((com.ek.clinicalteachinghos.utils.DataUtils2xml) variable);
        }
        else if (BR.teachTask == variableId) {
            setTeachTask((com.ek.clinicalteachinghos.model.TeachingTaskBean) variable);
        }
        else if (BR.evaluatePer == variableId) {
            setEvaluatePer((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataUtil(@Nullable com.ek.clinicalteachinghos.utils.DataUtils2xml DataUtil) {
        this.mDataUtil = DataUtil;
        synchronized(this) {
            // Bit 0x100 marks dataUtil. executeBindings tests it through mask 0x900, so a new
            // value reaches the three headers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.dataUtil);
        // Only schedules executeBindings. The views change later, in that pass, and not here.
        super.requestRebind();
    }
    public void setTeachTask(@Nullable com.ek.clinicalteachinghos.model.TeachingTaskBean teachTask) {
        this.mTeachTask = teachTask;
        synchronized(this) {
            // Bit 0x200 marks teachTask. Mask 0xa00 picks it up, but mask 0xc00 does not, so
            // setting only teachTask leaves both text views untouched.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.teachTask);
        super.requestRebind();
    }
    public void setEvaluatePer(@Nullable String EvaluatePer) {
        this.mEvaluatePer = EvaluatePer;
        synchronized(this) {
            // Bit 0x400 marks evaluatePer, which feeds only the two formatted text views through
            // mask 0xc00.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.evaluatePer);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner as this binding; a child left out would not follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        lectureInfoHeader.setLifecycleOwner(lifecycleOwner);
        chaFangInfoHeader.setLifecycleOwner(lifecycleOwner);
        medicalHisInfoHeader.setLifecycleOwner(lifecycleOwner);
        skillExamHeader.setLifecycleOwner(lifecycleOwner);
        teacherHeader.setLifecycleOwner(lifecycleOwner);
        stuEvaluateDeptHeader.setLifecycleOwner(lifecycleOwner);
        bottomInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's index as registered in the base constructor. Any id outside
        // 0 to 7 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSkillExamHeader((com.ek.clinicalteachinghos.databinding.SkillExamHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMedicalHisInfoHeader((com.ek.clinicalteachinghos.databinding.MedicalHisGaterHeadLayoutBinding) object, fieldId);
            case 2 :
                return onChangeStuEvaluateDeptHeader((com.ek.clinicalteachinghos.databinding.ItemEvaluateDeptBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeBottomInfo((com.ek.commonbusiness.databinding.LeftTextRightBtnBinding) object, fieldId);
            case 5 :
                return onChangeTeacherHeader((com.ek.clinicalteachinghos.databinding.EvaluateTeacherHeaderBinding) object, fieldId);
            case 6 :
                return onChangeChaFangInfoHeader((com.ek.clinicalteachinghos.databinding.TeachTaskTitleLayoutBinding) object, fieldId);
            case 7 :
                return onChangeLectureInfoHeader((com.ek.clinicalteachinghos.databinding.LectureTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkillExamHeader(com.ek.clinicalteachinghos.databinding.SkillExamHeaderBinding SkillExamHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks this child dirty and returns true to request
        // a rebind; any other field id is ignored. The same pattern repeats below with bits 0x2
        // through 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicalHisInfoHeader(com.ek.clinicalteachinghos.databinding.MedicalHisGaterHeadLayoutBinding MedicalHisInfoHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStuEvaluateDeptHeader(com.ek.clinicalteachinghos.databinding.ItemEvaluateDeptBinding StuEvaluateDeptHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomInfo(com.ek.commonbusiness.databinding.LeftTextRightBtnBinding BottomInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherHeader(com.ek.clinicalteachinghos.databinding.EvaluateTeacherHeaderBinding TeacherHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChaFangInfoHeader(com.ek.clinicalteachinghos.databinding.TeachTaskTitleLayoutBinding ChaFangInfoHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLectureInfoHeader(com.ek.clinicalteachinghos.databinding.LectureTitleLayoutBinding LectureInfoHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the work then runs on the copy. A
        // setter that runs meanwhile sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ek.clinicalteachinghos.utils.DataUtils2xml dataUtil = mDataUtil;
        com.ek.clinicalteachinghos.model.TeachingTaskBean teachTask = mTeachTask;
        java.lang.String evaluatePer = mEvaluatePer;
        java.lang.String evaluatePerText = null;
        java.lang.String chiefPhysicianText = null;

        // Example: after setEvaluatePer, dirtyFlags is 0x400, and 0x400 & 0xc00 is nonzero, so
        // both strings are rebuilt. After only setTeachTask, dirtyFlags is 0x200, and 0x200 &
        // 0xc00 is 0, so this branch is skipped.
        if ((dirtyFlags & 0xc00L) != 0) {
                evaluatePerText = java.lang.String.format("评价人：%s", evaluatePer);
                chiefPhysicianText = java.lang.String.format("主任医师：%s", evaluatePer);
        }
        // Runs for teachTask (0x200) or a full invalidation (0x800), and passes the same bean to
        // all three headers.
        if ((dirtyFlags & 0xa00L) != 0) {
                chaFangInfoHeader.setItem(teachTask);
                lectureInfoHeader.setItem(teachTask);
                medicalHisInfoHeader.setItem(teachTask);
        }
        // Runs for dataUtil (0x100) or a full invalidation (0x800).
        if ((dirtyFlags & 0x900L) != 0) {
                chaFangInfoHeader.setDataUtil(dataUtil);
                lectureInfoHeader.setDataUtil(dataUtil);
                medicalHisInfoHeader.setDataUtil(dataUtil);
        }
        // Reuses the mask from the formatting branch, so the text views are written only when the
        // strings were just computed; otherwise both strings are still null.
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, evaluatePerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, chiefPhysicianText);
        }
        // The children run after their variables are set above, so the new item and dataUtil reach
        // their views in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(lectureInfoHeader);
        executeBindingsOn(chaFangInfoHeader);
        executeBindingsOn(medicalHisInfoHeader);
        executeBindingsOn(skillExamHeader);
        executeBindingsOn(teacherHeader);
        executeBindingsOn(stuEvaluateDeptHeader);
        executeBindingsOn(bottomInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skillExamHeader
        flag 1 (0x2L): medicalHisInfoHeader
        flag 2 (0x4L): stuEvaluateDeptHeader
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): bottomInfo
        flag 5 (0x20L): teacherHeader
        flag 6 (0x40L): chaFangInfoHeader
        flag 7 (0x80L): lectureInfoHeader
        flag 8 (0x100L): dataUtil
        flag 9 (0x200L): teachTask
        flag 10 (0x400L): evaluatePer
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
