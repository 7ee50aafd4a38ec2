/*
 * Concrete binding for the out-of-school list screen. mapBindings fills a 5-slot array with the
 * root LinearLayout, the title bar and search includes, the swipe container and the list. The
 * constructor passes these to the superclass and registers both includes as contained bindings.
 * The includes are observed fields: search is 0 and the title bar is 1, the reverse of their slot
 * order. Their changes set bits in mDirtyFlags. Invalidation, pending checks, lifecycle owner and
 * execution are each forwarded to both includes, and executeBindings itself writes no views.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;
import com.ek.dormlib.BR;

public class OutSchoolPerActivityBindingImpl extends OutSchoolPerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 slots are root 0, title bar 1, search box 2, swipe container 3 and list 4. The
        // three include arrays match by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout"},
            new int[] {1, 2},
            new int[] {R.layout.titlebar_commen_layout, R.layout.search_inputbox_layout});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so they only take slots 3 and 4.
        sViewsWithIds.put(com.ek.dormlib.R.id.swipeOutSchoolPer, 3);
        sViewsWithIds.put(com.ek.dormlib.R.id.recyclerOutSchoolPer, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OutSchoolPerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OutSchoolPerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, one per include. The argument order follows the superclass, so
        // for example the list comes from slot 4 first.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This routes each include's rebind requests through this binding.
        setContainedBinding(this.searchOutSchool);
        setContainedBinding(this.titleBarOutSch);
        setRootTag(root);
        // The object starts dirty, so the first pass also runs both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-refresh flag. Both includes are marked dirty before the
                // rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        titleBarOutSch.invalidateAll();
        searchOutSchool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include can be dirty while this object's flags are zero, so both includes are checked
        // as well.
        if (titleBarOutSch.hasPendingBindings()) {
            return true;
        }
        if (searchOutSchool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps any lifecycle-aware observation in the includes tied to this
        // screen.
        titleBarOutSch.setLifecycleOwner(lifecycleOwner);
        searchOutSchool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the search box, mapped to bit 0x1, and field 1 is the title bar, mapped
            // to bit 0x2. This is opposite to the include slot numbers 1 and 2.
            case 0 :
                return onChangeSearchOutSchool((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarOutSch((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchOutSchool(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchOutSchool, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets bit 0 and asks for a rebind. Any other
            // field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBarOutSch(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarOutSch, int fieldId) {
        switch (fieldId) {
            // This is the same rule for the title bar, setting bit 1 (0x2).
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change during this pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings in this pass, with the title bar before the search
        // box.
        executeBindingsOn(titleBarOutSch);
        executeBindingsOn(searchOutSchool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchOutSchool
        flag 1 (0x2L): titleBarOutSch
        flag 2 (0x4L): null
    flag mapping end*/
}
