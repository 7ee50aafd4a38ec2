/*
 * Binds a calendar-and-list screen whose root is a CustomLinearLayout holding an included title
 * bar, an included search box, a month label, a calendar layout with its calendar view, and a
 * refreshable list. The constructor lets mapBindings fill an eight-slot array from the static
 * include and id tables, passes the typed slots to the parent, links both includes as child
 * bindings and calls invalidateAll. The screen has no variables or expressions of its own, so
 * mDirtyFlags only records changes reported by the two children plus a full invalidation, and
 * executeBindings just clears it and runs the children.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.other.BR;

public class ListenCourseBindingImpl extends ListenCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: the root, two includes and five id views; the same count is passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both includes sit directly under slot 0, the root: the title bar fills slot 1 and the
        // search box slot 2, matching the casts of bindings[1] and bindings[2] in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout"},
            new int[] {1, 2},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout, com.ek.commenlib.R.layout.search_inputbox_layout});
        // Maps view ids to slots 3 to 7; the constructor casts each slot to a fixed view type, so
        // a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.other.R.id.yearMonthListenCourseTv, 3);
        sViewsWithIds.put(com.ek.other.R.id.calendarListenCourse, 4);
        sViewsWithIds.put(com.ek.other.R.id.calendarView, 5);
        sViewsWithIds.put(com.ek.other.R.id.swipeListenCourse, 6);
        sViewsWithIds.put(com.ek.other.R.id.recyclerListenCourse, 7);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public ListenCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array indexed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListenCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the search include and field 1
        // the title include, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.haibin.calendarview.CalendarLayout) bindings[4]
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        // Drops the tag that marked the root for mapping, since the slot is already filled.
        this.mboundView0.setTag(null);
        // Links each include to this binding as its parent, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.searchListenCourse);
        setContainedBinding(this.titleListenCourse);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-invalidation bit and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any child bits: bit 2 alone marks everything
                // dirty, and each child is invalidated on its own below.
                mDirtyFlags = 0x4L;
        }
        titleListenCourse.invalidateAll();
        searchListenCourse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock that writes them; a pending title or search child
            // also makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleListenCourse.hasPendingBindings()) {
            return true;
        }
        if (searchListenCourse.hasPendingBindings()) {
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
        titleListenCourse.setLifecycleOwner(lifecycleOwner);
        searchListenCourse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: field 1 with BR._all sets bit 0x2 and returns true; any other local field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchListenCourse((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleListenCourse((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchListenCourse(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchListenCourse, int fieldId) {
        // Only a whole-object change is recorded; any other field id leaves the flags untouched
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleListenCourse(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleListenCourse, int fieldId) {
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
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleListenCourse);
        executeBindingsOn(searchListenCourse);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SearchListenCourse
        flag 1 (0x2L): TitleListenCourse
        flag 2 (0x4L): null
    flag mapping end*/
}
