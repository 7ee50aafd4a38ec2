/*
 * Binds the record screen: a root LinearLayout holding the title bar include and an inner
 * LinearLayout that holds the search box include, plus a date label, a refresh layout and a list.
 * Construction maps a seven-slot array, passes the typed slots up, links both includes as child
 * bindings and forces a full invalidation. The screen declares no variables, so its work is
 * keeping child change bits in mDirtyFlags and running both children in executeBindings.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.other.BR;

public class ListenCourseRecordActivityBindingImpl extends ListenCourseRecordActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: two layouts, two includes and three id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The title bar include sits under slot 0, the root, and fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {2},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // The search include sits under slot 1, the inner layout, and fills slot 3, so the two
        // includes are mapped under different parents.
        sIncludes.setIncludes(1, 
            new String[] {"search_inputbox_layout"},
            new int[] {3},
            new int[] {com.ek.commenlib.R.layout.search_inputbox_layout});
        // Id views fill slots 4 to 6, cast in the constructor as TextView, SwipeRefreshLayout and
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.other.R.id.dateListenRecordTv, 4);
        sViewsWithIds.put(com.ek.other.R.id.swipeListenRecord, 5);
        sViewsWithIds.put(com.ek.other.R.id.recyclerListenRecord, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListenCourseRecordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListenCourseRecordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the search include and 1 the title include, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner layout that contains the search include; like the root, its mapping tag is
        // dropped once the slot is filled.
        this.mboundView1.setTag(null);
        // Links both includes as children so their changes arrive through onFieldChange.
        setContainedBinding(this.searchListenRecord);
        setContainedBinding(this.titleListenRecord);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-invalidation bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) alone marks everything dirty; child bits are dropped because each
                // child is invalidated directly.
                mDirtyFlags = 0x4L;
        }
        titleListenRecord.invalidateAll();
        searchListenRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or either child still has work, checked in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleListenRecord.hasPendingBindings()) {
            return true;
        }
        if (searchListenRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and object, stores nothing and reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleListenRecord.setLifecycleOwner(lifecycleOwner);
        searchListenRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: field 0 with BR._all sets bit 0x1 and returns true; unknown local field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchListenRecord((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleListenRecord((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchListenRecord(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchListenRecord, int fieldId) {
        // Only a whole-object change on the search include counts; other field ids return false
        // without touching flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleListenRecord(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleListenRecord, int fieldId) {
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
            // Clearing first means a child change reported during the child runs below sets a new
            // bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleListenRecord);
        executeBindingsOn(searchListenRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SearchListenRecord
        flag 1 (0x2L): TitleListenRecord
        flag 2 (0x4L): null
    flag mapping end*/
}
