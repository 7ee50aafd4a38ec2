/*
 * Binds register_dorm_activity through a 17-slot array built by mapBindings. Slot 0 is the
 * RelativeLayout root, slot 1 a LinearLayout inside it, slots 2 to 4 three included layouts, and
 * slots 5 to 16 views found by id. Each include becomes a child binding that owns one bit of
 * mDirtyFlags: self info 0x1, title bar 0x2 and approval result 0x4; invalidateAll uses 0x8. The
 * layout declares no variables, so executeBindings only clears the flags and runs each child's
 * pending bindings in turn. invalidateAll, hasPendingBindings and setLifecycleOwner likewise reach
 * all three children.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class RegisterDormActivityBindingImpl extends RegisterDormActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 equals the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The title bar is included directly under the root and fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {2},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // The person item and approval result are included inside the slot-1 LinearLayout and fill
        // slots 3 and 4. The names, slots and layout ids must stay aligned by position.
        sIncludes.setIncludes(1, 
            new String[] {"item_dorm_person", "approve_result_layout"},
            new int[] {3, 4},
            new int[] {com.ek.dormlib.R.layout.item_dorm_person,
                com.ek.dormlib.R.layout.approve_result_layout});
        // These ids fill slots 5 to 16, and the constructor casts each slot to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hospitalRegisterDormTv, 5);
        sViewsWithIds.put(R.id.floorNameRegisterDormTv, 6);
        sViewsWithIds.put(R.id.floorRegisterDormTv, 7);
        sViewsWithIds.put(R.id.roomRegisterDormTv, 8);
        sViewsWithIds.put(R.id.bedRegisterDormTv, 9);
        sViewsWithIds.put(R.id.enterDateRegisterDormTv, 10);
        sViewsWithIds.put(R.id.endDateRegisterDormTv, 11);
        sViewsWithIds.put(R.id.imgRegisterDormFt, 12);
        sViewsWithIds.put(R.id.approveResultTitleDormTv, 13);
        sViewsWithIds.put(R.id.bottomLl, 14);
        sViewsWithIds.put(R.id.signatureTipTv, 15);
        sViewsWithIds.put(R.id.submitRegisterDormBtn, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starting at -1 keeps the binding pending until invalidateAll resets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public RegisterDormActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RegisterDormActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, ids 0 to 2 in onFieldChange. Arguments follow the
        // base constructor's order, not slot order: approveResult comes first from slot 4, and
        // titleBarRegisterDorm comes last from slot 2.
        super(bindingComponent, root, 3
            , (com.ek.dormlib.databinding.ApproveResultLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.ek.dormlib.databinding.ItemDormPersonBinding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The two bound containers have their tags cleared so neither is taken as an unbound
        // layout root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each child lets lifecycle and rebind requests reach all three included
        // layouts.
        setContainedBinding(this.approveResult);
        setContainedBinding(this.selfInfo);
        setContainedBinding(this.titleBarRegisterDorm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and child bits are dropped because each child is
                // invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        titleBarRegisterDorm.invalidateAll();
        selfInfo.invalidateAll();
        approveResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first source of work it finds, checking its own flags, then the
            // title bar, the person item and the approval result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarRegisterDorm.hasPendingBindings()) {
            return true;
        }
        if (selfInfo.hasPendingBindings()) {
            return true;
        }
        if (approveResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarRegisterDorm.setLifecycleOwner(lifecycleOwner);
        selfInfo.setLifecycleOwner(lifecycleOwner);
        approveResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id n maps to the dirty bit 1 << n. For example, id 2 (the approval result)
        // sets 0x4. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfInfo((com.ek.dormlib.databinding.ItemDormPersonBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarRegisterDorm((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 2 :
                return onChangeApproveResult((com.ek.dormlib.databinding.ApproveResultLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfInfo(com.ek.dormlib.databinding.ItemDormPersonBinding SelfInfo, int fieldId) {
        // Only whole-binding invalidation marks the child's bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarRegisterDorm(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarRegisterDorm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApproveResult(com.ek.dormlib.databinding.ApproveResultLayoutBinding ApproveResult, int fieldId) {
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
            // Flags are reset before the children run, so a change raised during the pass sets a
            // new bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        // Children run in this order: title bar, person item, then approval result.
        executeBindingsOn(titleBarRegisterDorm);
        executeBindingsOn(selfInfo);
        executeBindingsOn(approveResult);
    }
    /* flag mapping
        flag 0 (0x1L): SelfInfo
        flag 1 (0x2L): TitleBarRegisterDorm
        flag 2 (0x4L): ApproveResult
        flag 3 (0x8L): null
    flag mapping end*/
}
