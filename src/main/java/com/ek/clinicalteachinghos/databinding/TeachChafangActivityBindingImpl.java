/*
 * Binds the teach_chafang_activity layout concretely. The static tables tell mapBindings which of
 * the ten view slots are included layouts and which are found by id. The private constructor casts
 * those slots into the base fields, registers the three nested bindings and schedules a first
 * pass. A bit mask, guarded by synchronizing on this, records which nested bindings reported a
 * change: onFieldChange sets bits, hasPendingBindings reads them together with the nested
 * bindings' own state, and executeBindings clears them and forwards to each nested binding, which
 * is the only binding work this class does.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class TeachChafangActivityBindingImpl extends TeachChafangActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout used by the constructor: 0 is the DrawerLayout root, 1 is a LinearLayout, 2
        // to 4 are the title bar, search box and condition panel includes, and 5 to 9 are views
        // located by id. The count 10 must match the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 contains the condition panel include at slot 4, and slot 1 contains the title bar
        // at 2 and the search box at 3. The name, slot and layout-id arrays are parallel and must
        // stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"slide_condition_layout"},
            new int[] {4},
            new int[] {com.ek.commenlib.R.layout.slide_condition_layout});
        sIncludes.setIncludes(1, 
            new String[] {"base_titlebar_layout", "search_inputbox_layout"},
            new int[] {2, 3},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout, com.ek.commenlib.R.layout.search_inputbox_layout});
        // Maps each view id to the slot where mapBindings stores the found view. For example,
        // R.id.confirmBtnBottomTv ends up in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabChaFang, 5);
        sViewsWithIds.put(R.id.viewPagerChaFang, 6);
        sViewsWithIds.put(R.id.selectPersonBottomContainer, 7);
        sViewsWithIds.put(R.id.sumSelectPersonBottomTv, 8);
        sViewsWithIds.put(R.id.confirmBtnBottomTv, 9);
    }
    /**
     * Kept only so its tag can be cleared; no public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree once and returns the slot array that the private constructor
     * unpacks.
     */
    public TeachChafangActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TeachChafangActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange. Each cast depends on the slot numbers in the static tables, so changing a
        // slot there means changing the matching cast here.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ek.commenlib.databinding.SlideConditionLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.drawerRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding becomes contained in this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.searchContainer);
        setContainedBinding(this.slidTeachActivity);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of OR-ing into it, so bits set by earlier field changes are
        // dropped. 0x10 lies above the three mapped flags, and being non-zero it is enough for
        // hasPendingBindings to report true.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated as well, so each has pending work of its own before
        // requestRebind schedules the pass.
        titleBar.invalidateAll();
        searchContainer.invalidateAll();
        slidTeachActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This mask is checked first under the lock, then each nested binding in turn; any one
        // with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (searchContainer.hasPendingBindings()) {
            return true;
        }
        if (slidTeachActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.condition is recognised, and any other id returns false without changing
        // anything. A non-null value that is not a ConditionBean throws ClassCastException.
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
        // Only stores the reference. It sets no dirty bit and requests no rebind, so this call
        // alone refreshes no view.
        this.mCondition = Condition;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every nested binding so that all of them share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.searchContainer.setLifecycleOwner(lifecycleOwner);
        this.slidTeachActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the condition panel, search box and title bar,
        // matching flag bits 0 to 2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSlidTeachActivity((com.ek.commenlib.databinding.SlideConditionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchContainer((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlidTeachActivity(com.ek.commenlib.databinding.SlideConditionLayoutBinding SlidTeachActivity, int fieldId) {
        // Only a whole-object change (BR._all) marks the panel dirty, which turns a mask of 0x0
        // into 0x1 and returns true. Other field ids return false and leave the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContainer(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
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
        // The mask is cleared before forwarding, so a change reported while the nested bindings
        // execute sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(searchContainer);
        executeBindingsOn(slidTeachActivity);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slidTeachActivity
        flag 1 (0x2L): searchContainer
        flag 2 (0x4L): titleBar
    flag mapping end*/
}
