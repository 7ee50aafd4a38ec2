/*
 * Binds the case-talk detail screen layout to typed fields. A static table gives each view id a
 * fixed slot in a 10-entry array, and the constructor casts those slots into the parent's fields.
 * The layout has no bound variables, so the only data work is keeping the included title bar
 * binding in step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to it. A whole-object change reported by the title bar sets bit 0 of mDirtyFlags,
 * invalidateAll sets bit 1, and executeBindings clears every bit before rebinding the title bar.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.commenlib.R;

public class CaseTalkDetailActivityBindingImpl extends CaseTalkDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the count passed to mapBindings. The include inside the view in slot
        // 0 is placed in slot 1 as a base_titlebar_layout binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {R.layout.base_titlebar_layout});
        // The constructor reads views back by these indexes, so a new id needs a free index below
        // 10 and a matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.startGuideLine, 2);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.endGuideLine, 3);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.detailHeader, 4);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.patientFragment, 5);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.personBottomLine, 6);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.contentCaseTalkDetailTv, 7);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.fileFragment, 8);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.bottomBtnTeachActivity, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CaseTalkDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the Object array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CaseTalkDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the title bar (field 0
        // in onFieldChange). Arguments follow the parent constructor's parameter order, not slot
        // order; for example, slot 9 comes first.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so its changes reach onFieldChange as field
        // 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags replaces them, so a pending title bar bit is dropped. The
                // title bar is invalidated on its own on the next line.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (titleBar.hasPendingBindings()) {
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
        // Passes the same owner on, so the title bar's lifecycle-aware bindings observe this
        // screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. A single-property change returns false
        // and is left to the title bar's own rebind.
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
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside this pass instead of waiting for its own
        // frame.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
