/*
 * Connects an inflated view tree to its binding object and relays binding work to four included
 * layouts. The static tables tell mapBindings where each included layout and each id-tagged view
 * lands in a 69-slot array. The constructor hands those slots to the base class and links the
 * children. After that, a long of dirty bits records which child reported a full change.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * same four children, and each later read or write of the bits happens while holding this object's
 * lock.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;

public class AddSkillExamBindingImpl extends AddSkillExamBinding  {

    /**
     * Records which slots hold included layouts: entry 0 is the outer root and entry 1 the inner
     * container. The size 69 matches the slot count later passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(69);
        // The title bar layout included directly under slot 0 gets its child binding stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {2},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        // The same layout is included three times under slot 1. The names repeat, but each copy
        // gets its own slot (3, 4, 5) and so its own binding object.
        sIncludes.setIncludes(1, 
            new String[] {"add_input_minus_group", "add_input_minus_group", "add_input_minus_group"},
            new int[] {3, 4, 5},
            new int[] {com.ek.commenlib.R.layout.add_input_minus_group,
                com.ek.commenlib.R.layout.add_input_minus_group,
                com.ek.commenlib.R.layout.add_input_minus_group});
        // Maps each view id to its slot. Ids fill slots 6 to 68, after root (0), inner container
        // (1), title bar include (2) and the three repeated includes (3 to 5), so 6 reserved plus
        // 63 ids gives the 69 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.startLineGuide, 6);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.offlineGroup, 7);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.examTypePreSkillExamTv, 8);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.examTypeSkillRG, 9);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.onlineSkillRBtn, 10);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.offlineSkillRBtn, 11);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.titlePreSkillExamTv, 12);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.titleSkillExamEt, 13);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.typePreSkillExamTv, 14);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.typeSkillExamTv, 15);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.deptPreSkillExamTv, 16);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.deptSkillExamTv, 17);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.startTimePreSkillExamTv, 18);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.startTimeSkillExamTv, 19);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.endTimePreSkillExamTv, 20);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.endTimeSkillExamTv, 21);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.addressPreSkillExamTv, 22);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.addressSkillExamEt, 23);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.addressDividerSkillExam, 24);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.skillOptionGroup, 25);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.optionPreSkillExamTv, 26);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.optionSkillExamTv, 27);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.optionContentSkillExamTv, 28);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.examInfoTitleGroup, 29);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.examPaperPreSkillExamTv, 30);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.examPaperSkillExamTv, 31);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.paperInfoGroup, 32);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.examPaperInfoBg, 33);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.namePaperInfoTv, 34);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.sumSocrePaperInfoTv, 35);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.topicNumScorePaperInfoTv, 36);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.dividerExamPaper, 37);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.examinerPreSkillExamTv, 38);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.recyclerExaminerSkillExam, 39);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.attendPreSkillExamTv, 40);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.attendSkillExamTv, 41);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.blankLine, 42);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.examTimeTheoryGroup, 43);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.examTimePreSkillExamTv, 44);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.examTimeUnitSkillExamTv, 45);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.sumScoreTheoryGroup, 46);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.sumScorePreSkillExamTv, 47);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.scoreUnitSkillExamTv, 48);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.faceTheoryGroup, 49);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.facePreSkillExamTv, 50);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.faceSkillExamSch, 51);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.cheatTheoryGroup, 52);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.cheatPreSkillExamTv, 53);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.cheatExplainIv, 54);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.cheatSkillExamSch, 55);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.cheatSettingsGroup, 56);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.screenPreSkillExamTv, 57);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.screenPsPreSkillExamTv, 58);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.screenPsTheoryEt, 59);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.cheatDivider, 60);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.autoPubTheoryGroup, 61);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.autoPubPreSkillExamTv, 62);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.autoPubExplainIv, 63);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.autoPubSkillExamSch, 64);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.examBlankLine, 65);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.descPreSkillExamTv, 66);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.descSkillExamEt, 67);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.submitSkillExamBtn, 68);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are set by the four change callbacks, and 0x10 by invalidateAll.
     * Starting at -1 sets every bit, so the object already counts as pending before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AddSkillExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 69-element array using the two static tables.
        // The private constructor then reads views out of it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private AddSkillExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed fields, matching the localFieldId cases 0 to 3 in
        // onFieldChange. Each cast below must agree with the view type found at that slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[64]
            , (androidx.constraintlayout.widget.Group) bindings[61]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[56]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[66]
            , (android.widget.EditText) bindings[67]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[65]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (com.ek.commenlib.databinding.AddInputMinusGroupBinding) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.EditText) bindings[59]
            , (com.ek.commenlib.databinding.AddInputMinusGroupBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[68]
            , (android.widget.TextView) bindings[47]
            , (com.ek.commenlib.databinding.AddInputMinusGroupBinding) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slots 0 and 1 are kept in private fields. Clearing their tags removes the marker that
        // placed them in the array, leaving the tag free for other use.
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the four included bindings as children of this one, so a rebind request from a
        // child is routed through this binding.
        setContainedBinding(this.examTimeSkillExam);
        setContainedBinding(this.screenSkillExam);
        setContainedBinding(this.sumScoreSkillExam);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass. It comes last so that every field above is set before
        // executeBindings can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any per-child bits set earlier are replaced by the
                // single 0x10 bit. Each child is then invalidated on its own.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        examTimeSkillExam.invalidateAll();
        sumScoreSkillExam.invalidateAll();
        screenSkillExam.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first under the lock, then asks each child without holding it. The
        // first child with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (examTimeSkillExam.hasPendingBindings()) {
            return true;
        }
        if (sumScoreSkillExam.hasPendingBindings()) {
            return true;
        }
        if (screenSkillExam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId and any value, including
        // null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then each of the four includes, so all of them
        // observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        examTimeSkillExam.setLifecycleOwner(lifecycleOwner);
        sumScoreSkillExam.setLifecycleOwner(lifecycleOwner);
        screenSkillExam.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 screen, 1 sum score, 2 title bar, 3 exam time. Any other
        // id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenSkillExam((com.ek.commenlib.databinding.AddInputMinusGroupBinding) object, fieldId);
            case 1 :
                return onChangeSumScoreSkillExam((com.ek.commenlib.databinding.AddInputMinusGroupBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeExamTimeSkillExam((com.ek.commenlib.databinding.AddInputMinusGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenSkillExam(com.ek.commenlib.databinding.AddInputMinusGroupBinding ScreenSkillExam, int fieldId) {
        // Only a whole-object change (BR._all) marks the child; any narrower field id returns
        // false, so no rebind follows. Example: flags at 0x0 become 0x1 here, and
        // hasPendingBindings then reports true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSumScoreSkillExam(com.ek.commenlib.databinding.AddInputMinusGroupBinding SumScoreSkillExam, int fieldId) {
        // Same rule as the screen callback, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Same rule, using bit 0x4 for the title bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamTimeSkillExam(com.ek.commenlib.databinding.AddInputMinusGroupBinding ExamTimeSkillExam, int fieldId) {
        // Same rule, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during their pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated. The pass only makes each include execute its
        // pending bindings, title bar first.
        executeBindingsOn(titleBar);
        executeBindingsOn(examTimeSkillExam);
        executeBindingsOn(sumScoreSkillExam);
        executeBindingsOn(screenSkillExam);
    }
}
