/*
 * Concrete binding for stu_apply_for_dorm_activity. The constructor maps the inflated tree into a
 * 14-slot array, hands the slots to the parent's fields and registers five included-layout
 * bindings as children. No expressions of its own are evaluated, so its state is one dirty-flag
 * word. Bits 0x1 to 0x10 record a whole-object change reported for one child, and 0x20 marks a
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * fan out to all five children, so the included layouts refresh together with this one.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class StuApplyForDormActivityBindingImpl extends StuApplyForDormActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 matches the slot count given to mapBindings. Slot 0 is the root DrawerLayout, 1 and 2
        // are the LinearLayouts hosting includes, 3 to 7 are the included bindings and 8 to 13 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 hosts four includes, stored in slots 3 to 6 in the order their names
        // are listed. Each layout id tells the library which binding class to create for that
        // include.
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout", "condition_select_layout", "dorm_completed_out_type_layout"},
            new int[] {3, 4, 5, 6},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout, com.ek.commenlib.R.layout.search_inputbox_layout, com.ek.commenlib.R.layout.condition_select_layout, R.layout.dorm_completed_out_type_layout});
        // The view in slot 2 hosts a single include, the drawer layout, placed in slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"drawer_dorm_layout"},
            new int[] {7},
            new int[] {R.layout.drawer_dorm_layout});
        // Maps a view id to its slot, e.g. R.id.studentSwipe lands in slot 8, which the
        // constructor later casts to SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.studentSwipe, 8);
        sViewsWithIds.put(R.id.studentRecycler, 9);
        sViewsWithIds.put(R.id.bottomBtnDormRl, 10);
        sViewsWithIds.put(R.id.allCheckApplyForDormCb, 11);
        sViewsWithIds.put(R.id.passApplyForDormBtn, 12);
        sViewsWithIds.put(R.id.rejectApplyForDormBtn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * The all-ones start value is replaced by invalidateAll at the end of the constructor. After
     * that every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StuApplyForDormActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array before the private constructor reads any
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StuApplyForDormActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 11 comes first as the check box and slot 0 is the DrawerLayout root.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.ek.dormlib.databinding.DormCompletedOutTypeLayoutBinding) bindings[6]
            , (com.ek.commenlib.databinding.ConditionSelectLayoutBinding) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[4]
            , (com.ek.dormlib.databinding.DrawerDormLayoutBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[3]
            );
        // Links each included binding to this one as its container, so its rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.completedOutForDorm);
        setContainedBinding(this.conditionApplyForDorm);
        // Clears the marker tag the library placed on each mapped bound view, leaving the tag
        // free.
        this.drawerDormRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.searchApplyForDorm);
        setContainedBinding(this.sliderApproveDorm);
        setContainedBinding(this.titleApplyForDorm);
        // Stores this binding on the root view so a later lookup on the same root finds it.
        setRootTag(root);
        // Runs last, once every field is set, because it touches all five children and schedules
        // the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x20 and drops any per-child bits, since
                // each child is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        titleApplyForDorm.invalidateAll();
        searchApplyForDorm.invalidateAll();
        conditionApplyForDorm.invalidateAll();
        completedOutForDorm.invalidateAll();
        sliderApproveDorm.invalidateAll();
        // Schedules one rebind of this binding; executeBindings then flushes the children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child in turn, returning at the first one
            // with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleApplyForDorm.hasPendingBindings()) {
            return true;
        }
        if (searchApplyForDorm.hasPendingBindings()) {
            return true;
        }
        if (conditionApplyForDorm.hasPendingBindings()) {
            return true;
        }
        if (completedOutForDorm.hasPendingBindings()) {
            return true;
        }
        if (sliderApproveDorm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and the result is true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to all five included bindings so their observations follow it too.
        super.setLifecycleOwner(lifecycleOwner);
        titleApplyForDorm.setLifecycleOwner(lifecycleOwner);
        searchApplyForDorm.setLifecycleOwner(lifecycleOwner);
        conditionApplyForDorm.setLifecycleOwner(lifecycleOwner);
        completedOutForDorm.setLifecycleOwner(lifecycleOwner);
        sliderApproveDorm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in bit order. Id 2 is the completed-out binding (0x4) and id 4
        // is the condition binding (0x10); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleApplyForDorm((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchApplyForDorm((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCompletedOutForDorm((com.ek.dormlib.databinding.DormCompletedOutTypeLayoutBinding) object, fieldId);
            case 3 :
                return onChangeSliderApproveDorm((com.ek.dormlib.databinding.DrawerDormLayoutBinding) object, fieldId);
            case 4 :
                return onChangeConditionApplyForDorm((com.ek.commenlib.databinding.ConditionSelectLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleApplyForDorm(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleApplyForDorm, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. For example, a title change ORs in
        // 0x1 and returns true, which tells the base class a rebind is needed. Any specific field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchApplyForDorm(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchApplyForDorm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompletedOutForDorm(com.ek.dormlib.databinding.DormCompletedOutTypeLayoutBinding CompletedOutForDorm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderApproveDorm(com.ek.dormlib.databinding.DrawerDormLayoutBinding SliderApproveDorm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConditionApplyForDorm(com.ek.commenlib.databinding.ConditionSelectLayoutBinding ConditionApplyForDorm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Each included binding is flushed synchronously, in the same order invalidateAll uses. No
        // view of this layout is written here.
        executeBindingsOn(titleApplyForDorm);
        executeBindingsOn(searchApplyForDorm);
        executeBindingsOn(conditionApplyForDorm);
        executeBindingsOn(completedOutForDorm);
        executeBindingsOn(sliderApproveDorm);
    }
}
