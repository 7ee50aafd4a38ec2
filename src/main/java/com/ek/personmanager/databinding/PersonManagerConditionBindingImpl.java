/*
 * Concrete binding for person_manager_condition: static tables tell mapBindings which slots of a
 * 16-entry array hold views with ids and which slots are filled by included layouts, and the
 * constructor hands those slots to the parent's fields. A long bit mask, mDirtyFlags, records what
 * changed: bits 0–2 for the three nested bindings, bit 3 for condition, bit 4 for a full
 * invalidation. setCondition and invalidateAll set bits and request a rebind; executeBindings
 * later snapshots and clears the mask under the object lock, pushes condition into condContainer
 * when bit 3 or 4 is set, then runs the nested bindings. Lifecycle owner changes are forwarded to
 * every nested binding.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.BR;

public class PersonManagerConditionBindingImpl extends PersonManagerConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 view slots. The view in slot 1 contains the title bar and search
        // includes, which land in slots 3 and 4; the view in slot 2 contains the condition drawer
        // include, which lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout"},
            new int[] {3, 4},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout,
                com.ek.commenlib.R.layout.search_inputbox_layout});
        sIncludes.setIncludes(2, 
            new String[] {"condition_drawerlayout_layout"},
            new int[] {5},
            new int[] {com.ek.commenlib.R.layout.condition_drawerlayout_layout});
        // Views that have ids but no expressions, mapped from view id to slots 6 through 15 so
        // mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.personmanager.R.id.topBtnRl, 6);
        sViewsWithIds.put(com.ek.personmanager.R.id.addPerTeacherManagerTv, 7);
        sViewsWithIds.put(com.ek.personmanager.R.id.addPositionTeacherManagerTv, 8);
        sViewsWithIds.put(com.ek.personmanager.R.id.statisticalTeacherManagerTv, 9);
        sViewsWithIds.put(com.ek.personmanager.R.id.swipeTeacherManager, 10);
        sViewsWithIds.put(com.ek.personmanager.R.id.recyclerTeacherManager, 11);
        sViewsWithIds.put(com.ek.personmanager.R.id.bottomBtnPerManagerRL, 12);
        sViewsWithIds.put(com.ek.personmanager.R.id.allCheckPerManagerTv, 13);
        sViewsWithIds.put(com.ek.personmanager.R.id.personNumPerManagerTv, 14);
        sViewsWithIds.put(com.ek.personmanager.R.id.addPositionDialogBtn, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the root view and fills a 16-slot array using sIncludes and sViewsWithIds
     * before the private constructor reads it.
     */
    public PersonManagerConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PersonManagerConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, the three nested bindings, numbered 0, 1 and 2
        // as in onFieldChange; slot 0 is the root DrawerLayout.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBinding) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Links each nested binding to this one as its container; condContainer, search and
        // titleBar are each registered this way.
        setContainedBinding(this.condContainer);
        // Clears the tag the layout placed on each bound view, leaving the tag free for other
        // uses.
        this.drawerPersonManager.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.search);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so a later bind or lookup on the same view finds
        // it.
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the current (initially null) condition
        // into condContainer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 4 alone suffices, because executeBindings tests
                // 0x18, which covers it. Nested bindings are invalidated before requestRebind so
                // they refresh in the same pass.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        search.invalidateAll();
        condContainer.invalidateAll();
        requestRebind();
    }

    /**
     * True when this mask is non-zero or any nested binding still has work; the lock guards only
     * the read of the mask.
     */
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
        if (search.hasPendingBindings()) {
            return true;
        }
        if (condContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.condition is accepted and returns true; any other id returns false. A value of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.condition == variableId) {
            setCondition((com.ek.databaselib.model.ConditionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCondition(@Nullable com.ek.databaselib.model.ConditionBean Condition) {
        // Assigned before the lock is taken; bit 3 then makes the next executeBindings push it,
        // notifyPropertyChanged tells observers of BR.condition, and requestRebind schedules that
        // pass.
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.condition);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.search.setLifecycleOwner(lifecycleOwner);
        this.condContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is search, 1 is titleBar and 2 is condContainer, matching the count of 3
     * passed to the parent; any other id changes nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCondContainer((com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties (BR._all) marks bit 0 and returns true; a specific property
     * id is ignored. Bits 0–2 are not tested in executeBindings, so they only trigger a pass that
     * runs the nested bindings.
     */
    private boolean onChangeSearch(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchInputboxLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCondContainer(com.ek.commenlib.databinding.ConditionDrawerlayoutLayoutBinding CondContainer, int fieldId) {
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
        // Snapshot and clear inside the lock, so a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so condContainer receives the same value the flags were checked
        // against.
        com.ek.databaselib.model.ConditionBean condition = mCondition;

        // Example: after setCondition the mask is 0x8, and 0x8 & 0x18 is 0x8, so the condition is
        // pushed; a nested-only change of 0x1 gives 0 and skips it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.condContainer.setCondition(condition);
        }
        // Nested bindings run after this binding's own updates, so condContainer applies the
        // condition set just above in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(search);
        executeBindingsOn(condContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): condContainer
        flag 3 (0x8L): condition
        flag 4 (0x10L): null
    flag mapping end*/
}
