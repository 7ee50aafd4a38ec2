/*
 * Concrete binding for the assess detail layout. A static include table and an ID-to-slot table
 * tell mapBindings where to place each view in a 17-slot array, and the constructor casts those
 * slots into the base-class fields. The layout declares no variables, so the only binding work is
 * the included title bar's. A long bitmask tracks what is pending: invalidateAll and onFieldChange
 * set bits, executeBindings clears them, and each of these touches the mask while holding this
 * object's lock.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class OutDeptAssessDetailActivityBindingImpl extends OutDeptAssessDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count is 17: slot 0 for the root, slot 1 for the title bar binding, and slots 2
        // to 16 for the fifteen views with IDs listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 0 holds one include, the commenlib title bar layout, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Maps each view ID to the slot mapBindings fills. These numbers must agree with the casts
        // in the private constructor; for example, R.id.confirmAssessBtn maps to slot 16, which is
        // read back as the MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarOutDeptAssessIv, 2);
        sViewsWithIds.put(R.id.nameOutDeptAssessTv, 3);
        sViewsWithIds.put(R.id.phoneOutDeptAssessTv, 4);
        sViewsWithIds.put(R.id.schoolOutDeptAssessTv, 5);
        sViewsWithIds.put(R.id.deptAssessTv, 6);
        sViewsWithIds.put(R.id.rotationAssessTv, 7);
        sViewsWithIds.put(R.id.teacherAssessTv, 8);
        sViewsWithIds.put(R.id.rotationTimeAssessTv, 9);
        sViewsWithIds.put(R.id.passAssessRGroup, 10);
        sViewsWithIds.put(R.id.passAssessRBtn, 11);
        sViewsWithIds.put(R.id.unpassAssessRBtn, 12);
        sViewsWithIds.put(R.id.unPassAssessWidgetLL, 13);
        sViewsWithIds.put(R.id.recyclerUnPassDesc, 14);
        sViewsWithIds.put(R.id.reasonAssessEt, 15);
        sViewsWithIds.put(R.id.confirmAssessBtn, 16);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public OutDeptAssessDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OutDeptAssessDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved; onFieldChange routes that id to the title bar.
        // The arguments follow the base constructor's parameter order, not slot order, so slot 2
        // comes first and slot 16 second.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            );
        // Slot 0 is the root CustomLinearLayout. It is kept privately, and the tag it carried from
        // inflation is cleared.
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.titleAssess);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and assigning it overwrites any pending 0x1. The
                // title bar keeps its own flags, so it is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        titleAssess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has dirty bits or the included title bar still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleAssess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar observes with the same lifecycle owner as this
        // binding.
        titleAssess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleAssess((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleAssess(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleAssess, int fieldId) {
        // Only a whole-object change marks this binding dirty. For example, pending flags of 0x2
        // become 0x3. Any other field id returns false, and no rebind follows.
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
            // The flags are cleared before the work runs, so any bit set during the pass survives
            // for the next one.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, as part of this pass.
        executeBindingsOn(titleAssess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleAssess
        flag 1 (0x2L): null
    flag mapping end*/
}
