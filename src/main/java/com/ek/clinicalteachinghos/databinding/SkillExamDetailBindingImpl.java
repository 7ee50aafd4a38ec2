/*
 * Connects the skill_exam_detail view tree to SkillExamDetailBinding. mapBindings fills 14 slots:
 * the RelativeLayout root, an inner LinearLayout, three included child bindings and nine views
 * found by id. The constructor casts these slots and registers the three children. With no
 * variables of its own, it passes invalidation, pending checks, the lifecycle owner and execution
 * on to the title bar, header and exam info bindings. Dirty bits 0x1, 0x2 and 0x4 track changes
 * from the header, exam info and title bar, and bit 0x8 tracks a full invalidation.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class SkillExamDetailBindingImpl extends SkillExamDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the RelativeLayout root, 1 the inner LinearLayout, 2 to 4 the included
        // bindings, and 5 to 13 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root at index 0 holds the title bar include, whose binding goes in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {2},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        // The inner LinearLayout at index 1 holds two includes, paired by array position: the
        // header goes in slot 3 and exam info in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"skill_exam_header", "theory_exam_info"},
            new int[] {3, 4},
            new int[] {R.layout.skill_exam_header, R.layout.theory_exam_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id lookups fill slots 5 to 13. For example, R.id.recyclerSkillExam maps to 9, which
        // the constructor passes as the recyclerSkillExam argument.
        sViewsWithIds.put(R.id.mainSkillExamDetail, 5);
        sViewsWithIds.put(R.id.numSkillExamTv, 6);
        sViewsWithIds.put(R.id.stuSelfScoreSkillExam, 7);
        sViewsWithIds.put(R.id.scoreSkillDetailTv, 8);
        sViewsWithIds.put(R.id.recyclerSkillExam, 9);
        sViewsWithIds.put(R.id.stuSelfSkillExamCard, 10);
        sViewsWithIds.put(R.id.imagePreSkillDetailTv, 11);
        sViewsWithIds.put(R.id.recyclerImageSkillExam, 12);
        sViewsWithIds.put(R.id.examerDetailSkillOptionTv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SkillExamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SkillExamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per contained binding, numbered as in onFieldChange's switch: 0
        // is the header, 1 exam info, 2 the title bar.
        super(bindingComponent, root, 3
            , (com.ek.clinicalteachinghos.databinding.TheoryExamInfoBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.ek.clinicalteachinghos.databinding.SkillExamHeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[2]
            );
        // The inner container and the root are kept as private fields only so their mapping tags
        // can be reset here.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child is registered so that its full changes reach onFieldChange.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.headerSkillExam);
        setContainedBinding(this.examInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-layout bit. Child bits 0x1 to 0x4 stay clear because
                // each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        headerSkillExam.invalidateAll();
        examInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as one source is pending, checking its own flags first, then the
        // title bar, the header and exam info.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (headerSkillExam.hasPendingBindings()) {
            return true;
        }
        if (examInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        headerSkillExam.setLifecycleOwner(lifecycleOwner);
        examInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4. Example: after
        // invalidateAll sets 0x8, an _all change from exam info gives 0x8 | 0x2 = 0xA.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderSkillExam((com.ek.clinicalteachinghos.databinding.SkillExamHeaderBinding) object, fieldId);
            case 1 :
                return onChangeExamInfo((com.ek.clinicalteachinghos.databinding.TheoryExamInfoBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderSkillExam(com.ek.clinicalteachinghos.databinding.SkillExamHeaderBinding HeaderSkillExam, int fieldId) {
        // Only BR._all counts. Any other field id returns false and sets no bit; the same rule
        // holds in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamInfo(com.ek.clinicalteachinghos.databinding.TheoryExamInfoBinding ExamInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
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
        synchronized(this) {
            // Zeroed before the children run, so a bit set during their passes survives for the
            // next rebind.
            mDirtyFlags = 0;
        }
        // Children run in this order: title bar, header, exam info. This layout has no expressions
        // of its own.
        executeBindingsOn(titleBar);
        executeBindingsOn(headerSkillExam);
        executeBindingsOn(examInfo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerSkillExam
        flag 1 (0x2L): examInfo
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
