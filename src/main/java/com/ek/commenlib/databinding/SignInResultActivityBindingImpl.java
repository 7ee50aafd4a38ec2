/*
 * Connects an inflated ConstraintLayout root to eight views and an included base title bar
 * binding, and binds no variables of its own. mapBindings fills a ten-slot array from the static
 * include and id tables, and the private constructor casts each slot into the superclass field
 * order. mDirtyFlags, guarded by this object's lock, keeps bit 0x1 for a title bar change and 0x2
 * for a full invalidation. executeBindings resets the flags and runs the title bar's bindings. The
 * title bar also receives invalidation, pending checks and the lifecycle owner, so it updates
 * along with this binding.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.commenlib.BR;

public class SignInResultActivityBindingImpl extends SignInResultActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is base_titlebar_layout, and 2 to 9 are the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        // These slot numbers drive the casts in the constructor; for example, descSignResultTv at
        // slot 9 becomes the second superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.commenlib.R.id.contentSignInResult, 2);
        sViewsWithIds.put(com.ek.commenlib.R.id.signTextTv, 3);
        sViewsWithIds.put(com.ek.commenlib.R.id.warningTextTv, 4);
        sViewsWithIds.put(com.ek.commenlib.R.id.nameSignResultTv, 5);
        sViewsWithIds.put(com.ek.commenlib.R.id.timeSignResultTv, 6);
        sViewsWithIds.put(com.ek.commenlib.R.id.dotLineSignResult, 7);
        sViewsWithIds.put(com.ek.commenlib.R.id.descTitleSignResultTv, 8);
        sViewsWithIds.put(com.ek.commenlib.R.id.descSignResultTv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SignInResultActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignInResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, so bindings[2]
        // contentSignInResult comes first and bindings[4] warningTextTv last; the 1 is the single
        // observed child at local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the title bar's container so the child's rebinds go through here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2 only, since a full rebind covers a pending
                // title bar bit.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the argument is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the child too, so the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; other ids mark nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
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
        // The flags are cleared before the child runs, so any change during its pass leaves a
        // fresh bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
