/*
 * Concrete binding for a layout with a CustomLinearLayout root that includes a title bar layout
 * (slot 1) and a tab with view pager layout (slot 2), and holds a DoubleBtnView (slot 3). The
 * constructor registers both included bindings as contained bindings. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the two children.
 * Changes reported by the children arrive through local field ids 0 and 1, which set dirty bits
 * 0x1 and 0x2. Bit 0x4 is this binding's own whole-layout bit.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;
import com.ek.stu.furtherstudy.BR;

public class ManagerDiseaseActivityBindingImpl extends ManagerDiseaseActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the binding count passed to mapBindings: the root plus three slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The three arrays are read in parallel and attach to the root in slot 0; for example,
        // "titlebar_commen_layout" goes into slot 1 using the common library's layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "tab_viewpager_merge"},
            new int[] {1, 2},
            new int[] {R.layout.titlebar_commen_layout, R.layout.tab_viewpager_merge});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id is fully qualified because the imported R belongs to the common library, not this
        // module.
        sViewsWithIds.put(com.ek.stu.furtherstudy.R.id.doubleBtnManagerDisease, 3);
    }
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ManagerDiseaseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 gives slot 0 for the root, 1 and 2 for the included bindings, and 3 for the
        // DoubleBtnView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManagerDiseaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ek.commenlib.widget.DoubleBtnView) bindings[3]
            , (com.ek.commenlib.databinding.TabViewpagerMergeBinding) bindings[2]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.rootLayout = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links each child binding to this parent, so the child's rebinding runs through the
        // parent's executeBindings.
        setContainedBinding(this.tabVPManagerDisease);
        setContainedBinding(this.titleBarManagerDisease);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4; the children are invalidated on the next lines, and their own
                // change notices can later add bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        titleBarManagerDisease.invalidateAll();
        tabVPManagerDisease.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the whole binding pending, even when this binding's
        // own flags are clear.
        if (titleBarManagerDisease.hasPendingBindings()) {
            return true;
        }
        if (tabVPManagerDisease.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarManagerDisease.setLifecycleOwner(lifecycleOwner);
        tabVPManagerDisease.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tab binding and 1 is the title bar, matching the local field count
        // 2 passed in the constructor; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTabVPManagerDisease((com.ek.commenlib.databinding.TabViewpagerMergeBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarManagerDisease((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabVPManagerDisease(com.ek.commenlib.databinding.TabViewpagerMergeBinding TabVPManagerDisease, int fieldId) {
        // Only a whole-object change (BR._all) marks this parent dirty and returns true; changes
        // to a single field return false and set nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarManagerDisease(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarManagerDisease, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the children run, and the title bar is bound before the tab
        // with view pager.
        executeBindingsOn(titleBarManagerDisease);
        executeBindingsOn(tabVPManagerDisease);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, because the layout defines no variables.
        return true;
    }
}
