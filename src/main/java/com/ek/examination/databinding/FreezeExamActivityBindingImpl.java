/*
 * Concrete binding for the freeze-exam screen: it locates its views once at construction and,
 * having no variables, only keeps the included title bar binding up to date. The constructor fills
 * a 12-slot array from the view tree, passes the views to the parent, links the title bar as a
 * contained binding and marks everything dirty. executeBindings then just clears the dirty bits
 * and runs the title bar's bindings; the screen's own views are never written here.
 */
package com.ek.examination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ek.examination.BR;

public  class FreezeExamActivityBindingImpl extends FreezeExamActivityBinding {

    /**
     * The root in slot 0 includes the title bar layout, whose binding fills slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 11 hold the ten views found by id; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.examination.R.id.warningFreezeExamTv, 2);
        sViewsWithIds.put(com.ek.examination.R.id.dateBgContainer, 3);
        sViewsWithIds.put(com.ek.examination.R.id.dateIconFreezeExamIv, 4);
        sViewsWithIds.put(com.ek.examination.R.id.remainTimeFreezeExamTv, 5);
        sViewsWithIds.put(com.ek.examination.R.id.autoSubmitDescFreezeExamTv, 6);
        sViewsWithIds.put(com.ek.examination.R.id.desc1FreezeExamTv, 7);
        sViewsWithIds.put(com.ek.examination.R.id.desc2FreezeExamTv, 8);
        sViewsWithIds.put(com.ek.examination.R.id.passwordFreezeExamEt, 9);
        sViewsWithIds.put(com.ek.examination.R.id.toAnswerFreezeExamBtn, 10);
        sViewsWithIds.put(com.ek.examination.R.id.submitExamFreezeExamBtn, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * 0x1 is set when the title bar reports a change to all properties, and 0x2 is set by
     * invalidateAll. Starting at -1 marks everything pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FreezeExamActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FreezeExamActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, and field 0 is the title bar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleFreezeExam);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single invalidate bit, invalidates the title bar as well and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleFreezeExam.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or its included title bar has changes not yet applied.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFreezeExam.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFreezeExam.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFreezeExam((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change; any other field id returns false without touching the
     * flags.
     */
    private boolean onChangeTitleFreezeExam(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleFreezeExam, int fieldId) {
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
        // The flags are cleared without being read because no view of this layout depends on them.
        // The title bar's pending work still runs below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleFreezeExam);
    }
}
