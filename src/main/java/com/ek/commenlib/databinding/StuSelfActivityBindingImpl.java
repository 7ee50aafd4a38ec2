/*
 * Fills the StuSelfActivityBinding fields from an inflated stu_self_activity tree, including one
 * included base_titlebar_layout whose binding becomes titleStuSelfInfo. mapBindings places both
 * views and the included binding into fixed slots. The private constructor casts those slots into
 * the superclass fields and registers the title binding as contained, so its rebinds run through
 * this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the title binding as well. A dirty mask, guarded by this object's lock, tracks
 * pending work, and title field changes set bit 0x1.
 */
package com.ek.commenlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

public class StuSelfActivityBindingImpl extends StuSelfActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the slot count passed to mapBindings. The include is declared on slot
        // 0, the root, and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering resumes at 2 because slot 0 is the root LinearLayout and slot 1 is the
        // included title binding.
        sViewsWithIds.put(R.id.topBgStuSelfInfo, 2);
        sViewsWithIds.put(R.id.identificationStuSelfInfoIv, 3);
        sViewsWithIds.put(R.id.nameStuSelfInfoTv, 4);
        sViewsWithIds.put(R.id.identityStuSelfInfoTv, 5);
        sViewsWithIds.put(R.id.schoolStuSelfInfoTv, 6);
        sViewsWithIds.put(R.id.statusStuSelfInfoGroup, 7);
        sViewsWithIds.put(R.id.statusBgStuSelfInfo, 8);
        sViewsWithIds.put(R.id.statusPreStuInfoTv, 9);
        sViewsWithIds.put(R.id.statusStuInfoTv, 10);
        sViewsWithIds.put(R.id.leaveStuSelfInfoGroup, 11);
        sViewsWithIds.put(R.id.leaveInfoBgStuSelfInfo, 12);
        sViewsWithIds.put(R.id.leaveDateStuSelfTv, 13);
        sViewsWithIds.put(R.id.totalTimeStuSelfTv, 14);
        sViewsWithIds.put(R.id.reasonStuSelfTv, 15);
        sViewsWithIds.put(R.id.leaveBottom, 16);
        sViewsWithIds.put(R.id.selfInfoTopBottom, 17);
        sViewsWithIds.put(R.id.recyclerStuSelfInfo, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StuSelfActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array size: root, title binding, and the seventeen ids mapped above fill
        // slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StuSelfActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It reserves observed field 0 for the title binding,
        // which onFieldChange dispatches on. The other arguments follow the superclass order. For
        // example, titleStuSelfInfo is bindings[1] and totalTimeStuSelfTv is bindings[14].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read. setRootTag below then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        // Must run before invalidateAll, so that the title binding is linked to this one before
        // any rebind is requested.
        setContainedBinding(this.titleStuSelfInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the title's 0x1 bit. Any nonzero mask counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty too, so one invalidateAll refreshes both.
        titleStuSelfInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding can have work pending while this mask is zero, so it is checked as
        // well.
        if (titleStuSelfInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested title binding observes the same lifecycle as this one.
        titleStuSelfInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title binding reserved by the constructor's local field count of
                // 1. Other ids report no change.
                return onChangeTitleStuSelfInfo((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleStuSelfInfo(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleStuSelfInfo, int fieldId) {
        // Only a change reported as BR._all marks this binding dirty and returns true. Other field
        // ids return false and leave the mask alone.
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
            // The mask is cleared under the lock before the nested work runs, so a change that
            // arrives during the call sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work as part of this pass.
        executeBindingsOn(titleStuSelfInfo);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStuSelfInfo
        flag mapping end*/
}
