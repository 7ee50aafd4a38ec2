/*
 * Binds register_first_dorm_activity through an 11-slot array from mapBindings. Slot 0 is the
 * RelativeLayout root, slot 1 the included title bar, and slots 2 to 10 views found by id. The
 * title bar is the only child binding: its whole-binding changes set 0x1 in mDirtyFlags, and
 * invalidateAll sets 0x2. With no layout variables, executeBindings only clears the flags and runs
 * the title bar's pending bindings. All flag access holds the object's own lock.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class RegisterFirstDormActivityBindingImpl extends RegisterFirstDormActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title bar include sits under the root and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Ids fill slots 2 to 10, which the constructor casts to their view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stuInfoFragment, 2);
        sViewsWithIds.put(R.id.dormTypeRG, 3);
        sViewsWithIds.put(R.id.inSchoolDormRBtn, 4);
        sViewsWithIds.put(R.id.outSchoolDormRBtn, 5);
        sViewsWithIds.put(R.id.outSchoolAddressView, 6);
        sViewsWithIds.put(R.id.reasonView, 7);
        sViewsWithIds.put(R.id.bottomLl, 8);
        sViewsWithIds.put(R.id.signatureTipTv, 9);
        sViewsWithIds.put(R.id.submitRegisterDormBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starting at -1 keeps the binding pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public RegisterFirstDormActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once to fill the slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterFirstDormActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so 0 is the only id onFieldChange handles. Arguments
        // follow the base constructor's order: bottomLl comes first from slot 8, and the title bar
        // comes last from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag marks it as handled by this binding.
        this.mboundView0.setTag(null);
        // Registering the title bar lets lifecycle and rebind requests reach it.
        setContainedBinding(this.titleBarRegisterDorm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is kept, because the child is invalidated directly
                // afterwards.
                mDirtyFlags = 0x2L;
        }
        titleBarRegisterDorm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has flags set or the title bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarRegisterDorm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar observes with the same owner as this binding.
        titleBarRegisterDorm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarRegisterDorm((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarRegisterDorm(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarRegisterDorm, int fieldId) {
        // Only BR._all marks bit 0x1; finer field changes are ignored.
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
            // Flags are reset before the child runs, so a change raised during the pass schedules
            // another rebind.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside this same pass.
        executeBindingsOn(titleBarRegisterDorm);
    }
    /* flag mapping
        flag 0 (0x1L): TitleBarRegisterDorm
        flag 1 (0x2L): null
    flag mapping end*/
}
