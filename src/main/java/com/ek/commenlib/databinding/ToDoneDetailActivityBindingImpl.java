package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

public class ToDoneDetailActivityBindingImpl extends ToDoneDetailActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root RelativeLayout, 1 is the title bar include, and 2
        // to 10 are the views found by id.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {R.layout.titlebar_commen_layout});
        // Each id gets its own slot, so R.id.xiaoJiaToDoneBtn ends up in bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressInfoFragment, 2);
        sViewsWithIds.put(R.id.lineToDoneDetail, 3);
        sViewsWithIds.put(R.id.layoutContainer, 4);
        sViewsWithIds.put(R.id.progressFragment, 5);
        sViewsWithIds.put(R.id.bottomBtnToDoneRl, 6);
        sViewsWithIds.put(R.id.agreeToDoneBtn, 7);
        sViewsWithIds.put(R.id.centerToDoneDetail, 8);
        sViewsWithIds.put(R.id.rejectedToDoneBtn, 9);
        sViewsWithIds.put(R.id.xiaoJiaToDoneBtn, 10);
    }
    // dirty flag bits, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ToDoneDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, because the super call
        // consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToDoneDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed field, the title bar, handled as case 0 in onFieldChange; slots
        // follow the parent's parameter order, so bindings[7] becomes agreeToDoneBtn.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes rebind requests from the title bar through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the title bar bit 0x1 and marks a full rebind.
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
        // A pending title bar alone is enough to report pending work, even when this binding's own
        // bits are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        // Only a change to the whole title bar (BR._all) dirties this binding; a change to a
        // single property returns false.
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
            // The flags are cleared before the title bar runs, so a change raised during the pass
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
