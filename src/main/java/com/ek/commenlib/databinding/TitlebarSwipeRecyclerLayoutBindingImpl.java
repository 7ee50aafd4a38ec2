/*
 * Fills the TitlebarSwipeRecyclerLayoutBinding fields from an inflated view tree and keeps the
 * four included bindings in step with this one. mapBindings fills a nine-slot array using
 * sIncludes and sViewsWithIds, and the private constructor casts each slot into a field. A long of
 * dirty bits records what needs rebinding: invalidateAll sets bits, and so do the onChange methods
 * reached from onFieldChange. executeBindings clears the bits and then runs each include's pending
 * work. Every read and write of the bits is synchronized on this object.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

public class TitlebarSwipeRecyclerLayoutBindingImpl extends TitlebarSwipeRecyclerLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root LinearLayout, 1 is the inner RelativeLayout, 2 to 5
        // hold the included bindings, and 6 to 8 hold the views found by id.
        sIncludes = new IncludedLayouts(9);
        // The root in slot 0 contains three includes, stored in slots 2, 3 and 4 in that order;
        // slot 1 contains the teacher header include, stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout", "search_inputbox_layout", "condition_select_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.base_titlebar_layout, R.layout.search_inputbox_layout, R.layout.condition_select_layout});
        sIncludes.setIncludes(1, 
            new String[] {"teacher_header_layout"},
            new int[] {5},
            new int[] {R.layout.teacher_header_layout});
        // Maps view ids to slots, so R.id.recyclerViewBase ends up in bindings[7] and the
        // constructor reads it from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshBase, 6);
        sViewsWithIds.put(R.id.recyclerViewBase, 7);
        sViewsWithIds.put(R.id.recyclerViewLetter, 8);
    }
    // dirty flag bits, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RelativeLayout in slot 1 holds the teacher header include; it is kept only so its tag
     * can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public TitlebarSwipeRecyclerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because the super call needs the
        // filled array for its arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TitlebarSwipeRecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here must match the observed ids 0 to 3 handled in onFieldChange; slots are passed
        // in the parent's parameter order, so bindings[4] becomes condition.
        super(bindingComponent, root, 4
            , (com.ek.commenlib.databinding.ConditionSelectLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.ek.commenlib.databinding.TeacherHeaderLayoutBinding) bindings[5]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include as contained in this binding, so rebind requests from an include
        // go through this binding.
        setContainedBinding(this.condition);
        setContainedBinding(this.searchContainer);
        setContainedBinding(this.teacherHeader);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, where the library finds it on later bind or
        // getBinding calls.
        setRootTag(root);
        // Schedules the first binding pass and replaces the all-ones initial flags with the single
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four include bits 0x1 to 0x8, and it marks a full
                // rebind rather than a change in one include.
                mDirtyFlags = 0x10L;
        }
        // Each include keeps its own pending state, separate from these flags, so each is
        // invalidated too.
        titleBar.invalidateAll();
        searchContainer.invalidateAll();
        condition.invalidateAll();
        teacherHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this binding's own bits, so a single pending include
        // returns true even when mDirtyFlags is zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (searchContainer.hasPendingBindings()) {
            return true;
        }
        if (condition.hasPendingBindings()) {
            return true;
        }
        if (teacherHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every include, so they all observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        searchContainer.setLifecycleOwner(lifecycleOwner);
        condition.setLifecycleOwner(lifecycleOwner);
        teacherHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed ids map 0 to condition, 1 to teacherHeader, 2 to searchContainer and 3 to
        // titleBar; this order differs from the constructor's argument order.
        switch (localFieldId) {
            case 0 :
                return onChangeCondition((com.ek.commenlib.databinding.ConditionSelectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTeacherHeader((com.ek.commenlib.databinding.TeacherHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSearchContainer((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        // Any other id is not observed here, and false means no rebind is requested.
        return false;
    }
    private boolean onChangeCondition(com.ek.commenlib.databinding.ConditionSelectLayoutBinding Condition, int fieldId) {
        // Only a change to the whole include (BR._all) dirties this binding; a change to a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherHeader(com.ek.commenlib.databinding.TeacherHeaderLayoutBinding TeacherHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContainer(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change raised during the pass
            // sets a bit again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings now, as part of this pass, rather
        // than in a pass of its own.
        executeBindingsOn(titleBar);
        executeBindingsOn(searchContainer);
        executeBindingsOn(condition);
        executeBindingsOn(teacherHeader);
    }
}
