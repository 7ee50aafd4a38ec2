/*
 * Binds the course-change apply screen: a root LinearLayout holding an included title bar, an
 * included search box and a RecyclerView. mapBindings fills a four-slot array from the inflated
 * tree, and the private constructor casts the slots into the parent's fields and registers both
 * includes as children. A single long of dirty bits, locked on this, records a full invalidate or
 * a whole-object change in either child, and executeBindings clears it and then runs each child's
 * pending bindings. No variables are bound here.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class TiaokeApplyActivityBindingImpl extends TiaokeApplyActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 title bar, 2 search box, 3 recycler; the includes sit inside slot
        // 0 and take slots 1 and 2 in array order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout"},
            new int[] {1, 2},
            new int[] { com.ek.commenlib.R.layout.titlebar_commen_layout,
                com.ek.commenlib.R.layout.search_inputbox_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no expressions, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.recyclerCourseRoom, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public TiaokeApplyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TiaokeApplyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two ids in onFieldChange; casts follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[2]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Contained bindings forward their rebind requests to this one.
        setContainedBinding(this.searchChangeCourse);
        setContainedBinding(this.titleTiaoKe);
        setRootTag(root);
        // Runs after the fields are set, because it calls invalidateAll on both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        titleTiaoKe.invalidateAll();
        searchChangeCourse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, the children outside it; a pending change in
            // either child also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleTiaoKe.hasPendingBindings()) {
            return true;
        }
        if (searchChangeCourse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; any id is reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleTiaoKe.setLifecycleOwner(lifecycleOwner);
        searchChangeCourse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Per the mapping below, 0 is the search box and 1 the title bar; other ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchChangeCourse((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleTiaoKe((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchChangeCourse(com.ek.commenlib.databinding.SearchInputboxLayoutBinding searchChangeCourse, int fieldId) {
        // A BR._all change sets bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleTiaoKe(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding titleTiaoKe, int fieldId) {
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
            // Cleared first, so changes arriving while the children execute set their bits again.
            mDirtyFlags = 0;
        }
        // Title bar runs before the search box.
        executeBindingsOn(titleTiaoKe);
        executeBindingsOn(searchChangeCourse);
    }
    /* flag mapping
        flag 0 (0x1L): searchChangeCourse
        flag 1 (0x2L): titleTiaoKe
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
