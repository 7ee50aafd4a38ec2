/*
 * Coordinates a page built from four included bindings and has no bindable data of its own. Each
 * child is registered as a contained binding, and a child's change is reported through
 * onFieldChange, which sets one dirty bit per child. invalidateAll sets bit 0x10 and invalidates
 * every child. executeBindings only clears the flags and runs each child's pending bindings in a
 * fixed order. Pending-state checks and lifecycle-owner changes are passed down to the children
 * the same way.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class TeachRecordTheoryBindingImpl extends TeachRecordTheoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 and 1 are the two linear layouts, and 2 to 5 hold the included
        // layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root layout, slot 0, includes the title bar, placed at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {2},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        // The inner layout, slot 1, includes the remaining three layouts at slots 3, 4 and 5, in
        // the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"theory_test_detail_header", "skill_exam_header", "teach_record_content_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.theory_test_detail_header,
                R.layout.skill_exam_header,
                R.layout.teach_record_content_layout});
        // No view is located by resource id; every slot comes from tags or includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TeachRecordTheoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6 slots, creating the child bindings for the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TeachRecordTheoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per child, are matched to ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ek.clinicalteachinghos.databinding.TheoryTestDetailHeaderBinding) bindings[3]
            , (com.ek.clinicalteachinghos.databinding.TeachRecordContentLayoutBinding) bindings[5]
            , (com.ek.clinicalteachinghos.databinding.SkillExamHeaderBinding) bindings[4]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each child with this parent, so its changes reach onFieldChange and it can be
        // executed from here.
        setContainedBinding(this.header);
        setContainedBinding(this.record);
        setContainedBinding(this.skillExamHeader);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts dirty and invalidates every child, so the first pass refreshes the whole page.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits above the four per-child bits 0x1 to 0x8.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        header.invalidateAll();
        skillExamHeader.invalidateAll();
        record.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first one with pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (skillExamHeader.hasPendingBindings()) {
            return true;
        }
        if (record.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id is ignored, nothing is stored and every call
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each child, so LiveData or lifecycle-aware values inside them
        // follow this page's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.skillExamHeader.setLifecycleOwner(lifecycleOwner);
        this.record.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id to its child: 0 record, 1 header, 2 skill-exam header, 3 title bar.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((com.ek.clinicalteachinghos.databinding.TeachRecordContentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.ek.clinicalteachinghos.databinding.TheoryTestDetailHeaderBinding) object, fieldId);
            case 2 :
                return onChangeSkillExamHeader((com.ek.clinicalteachinghos.databinding.SkillExamHeaderBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(com.ek.clinicalteachinghos.databinding.TeachRecordContentLayoutBinding RecordIn, int fieldId) {
        // Only a whole-binding change, BR._all, sets this child's bit and asks for a rebind; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.ek.clinicalteachinghos.databinding.TheoryTestDetailHeaderBinding HeaderIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkillExamHeader(com.ek.clinicalteachinghos.databinding.SkillExamHeaderBinding SkillExamHeaderIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBarIn, int fieldId) {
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
            // The flags only decide that a pass is needed; each child tracks its own dirty state.
            mDirtyFlags = 0;
        }
        // Runs the children in a fixed order: title bar, theory header, skill-exam header, record
        // content.
        executeBindingsOn(titleBar);
        executeBindingsOn(header);
        executeBindingsOn(skillExamHeader);
        executeBindingsOn(record);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
