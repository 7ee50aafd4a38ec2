/*
 * Binds the skill evaluation table screen's view tree, rooted at a RelativeLayout, to the typed
 * fields of SkillEvaluateTableActivityBinding. mapBindings fills a 12-slot array: slot 0 is the
 * root, slot 1 is the included title bar binding, and slots 2 to 11 are the views found by id. The
 * private constructor casts those slots and hands them to the superclass. The layout declares no
 * variables, so the binding work consists of passing invalidation, pending checks, the lifecycle
 * owner and execution on to the title bar child, tracked by two dirty bits.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class SkillEvaluateTableActivityBindingImpl extends SkillEvaluateTableActivityBinding {

    /**
     * Describes the single include: the root at index 0 has the titlebar_commen_layout include,
     * whose binding lands in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.submitBtn goes to
     * slot 11, which the constructor then casts to MaterialButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 has to match the slot count passed to mapBindings in the public constructor.
        // A new slot means raising both numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.evaluatedTargetPersonTv, 2);
        sViewsWithIds.put(R.id.skillTableInfoView, 3);
        sViewsWithIds.put(R.id.skillTableInfoStuView, 4);
        sViewsWithIds.put(R.id.tableDesGroup, 5);
        sViewsWithIds.put(R.id.tableItemTitleTv, 6);
        sViewsWithIds.put(R.id.tableItemDesTv, 7);
        sViewsWithIds.put(R.id.tableFragment, 8);
        sViewsWithIds.put(R.id.submitLl, 9);
        sViewsWithIds.put(R.id.totalScoreTv, 10);
        sViewsWithIds.put(R.id.submitBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SkillEvaluateTableActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to collect the 12 slot objects, then delegates to the private
        // constructor that casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SkillEvaluateTableActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar binding is observed as local field 0,
        // which onFieldChange matches. Arguments follow the superclass constructor's order, not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.ek.clinicalteachinghos.skillExam2.widget.SkillTableInfoStuLayout) bindings[4]
            , (com.ek.clinicalteachinghos.skillExam2.widget.SkillTableInfoLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the tag that mapBindings read on this view. setRootTag below then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so its changes reach onFieldChange and its
        // bindings run from executeBindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout bit. The title bar bit 0x1 stays clear because
                // the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, so this returns true even when this binding's own flags are
        // 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted and the value is not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar binding the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar registered through setContainedBinding.
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        // Only a full change (BR._all) of the child sets bit 0x1 and returns true to request a
        // rebind. Any narrower field id returns false.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the child's pass
            // leaves a fresh bit set instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings. This layout has no expressions of its own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
