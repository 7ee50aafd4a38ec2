/*
 * Binds the teaching-book selection screen: a root LinearLayout holding an included title bar, an
 * included search box, a SwipeRefreshLayout and a RecyclerView. The public constructor has
 * mapBindings walk the inflated tree into a five-slot array, and the private constructor casts
 * those slots into the parent's typed fields. Dirty state is a long of bit flags, guarded by
 * synchronizing on this, which invalidateAll and the change callbacks set and executeBindings
 * clears before passing pending work to both included bindings. No layout variables are bound, so
 * the only work is keeping the two children in step.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class TeachingBookSelectActivityBindingImpl extends TeachingBookSelectActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 title bar, 2 search box, 3 swipe layout, 4 recycler; setIncludes
        // says the view in slot 0 holds both includes, filled into slots 1 and 2 in array order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout"},
            new int[] {1, 2},
            new int[] { com.ek.commenlib.R.layout.titlebar_commen_layout,
                com.ek.commenlib.R.layout.search_inputbox_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expressions are found by id and stored in the given slot, which
        // is why the constructor can cast bindings[3] and bindings[4].
        sViewsWithIds.put(R.id.swipeFileCourse, 3);
        sViewsWithIds.put(R.id.recyclerFileList, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with the
     * single invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public TeachingBookSelectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TeachingBookSelectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching ids 0 and 1 in onFieldChange; arguments follow
        // the parent constructor's order, not slot order.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Must come last, since invalidateAll dereferences titleBar and searchBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so only bit 0x4 (full rebind) stays set; the children are
                // invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        searchBar.invalidateAll();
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
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored and every id is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping below: 0 is the search box, 1 the title bar; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(com.ek.commenlib.databinding.SearchInputboxLayoutBinding searchBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a specific field id
        // is not acted on.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding titleBar, int fieldId) {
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
            // Flags are cleared before the children run, so a change reported meanwhile sets its
            // bit again.
            mDirtyFlags = 0;
        }
        // Title bar first, then search box; each call runs that child's pending bindings now.
        executeBindingsOn(titleBar);
        executeBindingsOn(searchBar);
    }
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
