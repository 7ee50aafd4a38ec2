/*
 * Concrete binding for the progress layout. It has one included title bar and no variables of its
 * own. The constructor maps seven view slots, fills the parent's fields, links the title bar as a
 * nested binding and sets up a first bind. After that, a two-bit mask tracks work: bit 0 marks a
 * title-bar change and bit 1 a full invalidate. Invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to the title bar.
 */
package com.ek.other.databinding;

import android.view.View;

import com.ek.other.BR;

public class TiaokeProgressLayoutBindingImpl extends TiaokeProgressLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: 0 is the root LinearLayout, 1 is the included title bar, and 2 to 6
        // are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits directly inside the root at slot 0 and is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.other.R.id.progressInfoFragment, 2);
        sViewsWithIds.put(com.ek.other.R.id.recyclerTiaoKeProgress, 3);
        sViewsWithIds.put(com.ek.other.R.id.bottomBtnToDoneRl, 4);
        sViewsWithIds.put(com.ek.other.R.id.agreeToDoneCourseBtn, 5);
        sViewsWithIds.put(com.ek.other.R.id.rejectedToDoneCourseBtn, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public TiaokeProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TiaokeProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case, localFieldId 0, in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar so that its changes are reported through onFieldChange.
        setContainedBinding(this.titleBarTiaoKeProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and needs no OR, since everything rebinds anyway.
                mDirtyFlags = 0x2L;
        }
        titleBarTiaoKeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask has any bit set, or if the title bar itself still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarTiaoKeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarTiaoKeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the title bar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarTiaoKeProgress((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarTiaoKeProgress(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarTiaoKeProgress, int fieldId) {
        // A BR._all change sets bit 0x1 and returns true to ask for a rebind; any other fieldId is
        // ignored.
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
            // Clearing before the nested call keeps any change raised during it as a new pending
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarTiaoKeProgress);
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarTiaoKeProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
