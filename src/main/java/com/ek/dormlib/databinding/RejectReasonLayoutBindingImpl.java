/*
 * Builds the concrete binding for reject_reason_layout. The static tables tell mapBindings which
 * of six array slots each view lands in, and the private constructor casts those slots into the
 * parent's fields. The included title bar is registered as a child binding. A 64-bit dirty mask
 * records pending work: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it. The layout declares no variables, so a binding pass only drives the included title bar.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class RejectReasonLayoutBindingImpl extends RejectReasonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the include and 2 to 5 are the views with ids. Slot 0 is
        // marked as holding titlebar_commen_layout, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these same indices when casting, so a change here must be made
        // there too.
        sViewsWithIds.put(R.id.recyclerReject, 2);
        sViewsWithIds.put(R.id.inputRejectReasonEt, 3);
        sViewsWithIds.put(R.id.imgRejectReason, 4);
        sViewsWithIds.put(R.id.submitRejectBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RejectReasonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 6 entries, one per slot
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RejectReasonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title bar, observed as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag below then stores this binding against the
        // root view.
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one as its containing binding.
        setContainedBinding(this.titleBarReject);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the flag mapping ties to no source, so it only forces a
                // pass; flag 0 is set only by onChangeTitleBarReject.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        titleBarReject.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards mDirtyFlags; pending work in either this binding or the child makes
            // the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarReject.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        titleBarReject.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarReject((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarReject(TitlebarCommenLayoutBinding TitleBarReject, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; any other field id reports no change.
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
            // The mask is cleared before the work under the lock, so a change arriving mid-pass
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now rather than on its own schedule.
        executeBindingsOn(titleBarReject);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarReject
        flag 1 (0x2L): null
    flag mapping end*/
}
