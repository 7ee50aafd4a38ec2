/*
 * Connects nucleic_acid_activity to its abstract binding, including three nested bindings for
 * included layouts. It keeps four dirty bits so that a change in a nested binding marks this one
 * for a rebind. mapBindings fills an eight-slot array: slot 0 is the DrawerLayout root, slots 1
 * and 2 are LinearLayouts hosting the includes, slots 3 to 5 are the nested bindings, and slots 6
 * and 7 are the swipe and list views. Invalidation, pending checks, lifecycle owner and
 * executeBindings are each forwarded to the nested bindings in the order titleBar, search,
 * condContainer.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;

public class NucleicAcidActivityBindingImpl extends NucleicAcidActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 includes the title bar and search layouts, whose bindings land in
        // slots 3 and 4 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout"},
            new int[] {3, 4},
            new int[] { com.ek.commenlib.R.layout.titlebar_commen_layout,
                com.ek.commenlib.R.layout.search_inputbox_layout});
        // The view in slot 2 hosts the condition layout, whose binding lands in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"condition_drawerlayout_layout"},
            new int[] {5},
            new int[] { com.ek.commenlib.R.layout.condition_drawerlayout_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.other.R.id.swipeNucleic, 6);
        sViewsWithIds.put(com.ek.other.R.id.recyclerNucleic, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public NucleicAcidActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NucleicAcidActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, numbered 0 to 2 in onFieldChange for condContainer, search
        // and titleBar.
        super(bindingComponent, root, 3
            , (com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBinding) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[3]
            );
        // Makes this binding the container of the nested one, so a rebind the nested binding
        // requests is run from here.
        setContainedBinding(this.condContainer);
        this.drawerNucleic.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.search);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. The three nested-binding bits are left clear because
                // each nested binding is invalidated on its own just below.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        search.invalidateAll();
        condContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while any nested binding still has work, even when its
        // own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (condContainer.hasPendingBindings()) {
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
        // Each nested binding gets the same owner, so any LiveData they observe follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        condContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a BR._all change reported by the search binding arrives as localFieldId 1
        // and sets bit 0x2. An unknown id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCondContainer((com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCondContainer(com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBinding ConditionDrawerlayoutLayout, int fieldId) {
        // Only a change of every property counts here. Any single-property id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(com.ek.commenlib.databinding.SearchInputboxLayoutBinding Search, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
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
            // Flags are cleared before the nested bindings run, so a change raised while they run
            // stays marked for the next pass.
            mDirtyFlags = 0;
        }
        // Pushes pending values of each nested binding within this same pass instead of waiting
        // for their own schedule.
        executeBindingsOn(titleBar);
        executeBindingsOn(search);
        executeBindingsOn(condContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condContainer
        flag 1 (0x2L): search
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
