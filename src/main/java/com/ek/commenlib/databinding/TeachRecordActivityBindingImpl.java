/*
 * Wires up teach_record_activity by resolving eight slots through mapBindings, two of which are
 * nested bindings for included layouts. Invalidation, pending-binding checks, the lifecycle owner
 * and execution are all passed on to both children. A change notice from a child arrives through
 * onFieldChange and sets that child's bit in mDirtyFlags, and executeBindings clears every bit and
 * then runs the children's pending bindings. setVariable accepts only BR.condition.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

public class TeachRecordActivityBindingImpl extends TeachRecordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: 0 is the drawer root, 1 the inner LinearLayout, 2 and 3 the two
        // includes, and 4 to 7 views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Under the view in slot 0, slide_condition_layout is an include stored in slot 3; under
        // slot 1, titlebar_swipe_recycler_layout goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"slide_condition_layout"},
            new int[] {3},
            new int[] {R.layout.slide_condition_layout});
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_swipe_recycler_layout"},
            new int[] {2},
            new int[] {R.layout.titlebar_swipe_recycler_layout});
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are found by id and put in the listed slot; for example,
        // allCheckPersonTv lands in slot 5 and is passed first to the base constructor.
        sViewsWithIds.put(R.id.selectPersonBottomContainer, 4);
        sViewsWithIds.put(R.id.allCheckPersonTv, 5);
        sViewsWithIds.put(R.id.sumSelectPersonBottomTv, 6);
        sViewsWithIds.put(R.id.confirmBtnBottomTv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TeachRecordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TeachRecordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one observed slot per include, which onFieldChange
        // later receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ek.commenlib.databinding.SlideConditionLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.drawerRoot.setTag(null);
        // Marks mainScreen as contained, so its rebind requests go through this binding;
        // slidPerson gets the same treatment below.
        setContainedBinding(this.mainScreen);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.slidPerson);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is outside the bits in the flag mapping (0x1 and 0x2), so it stands for a
                // full rebind rather than a change in one include.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, because their own flags decide what they refresh.
        mainScreen.invalidateAll();
        slidPerson.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags are clear, and the method
        // returns at the first one that has work pending.
        if (mainScreen.hasPendingBindings()) {
            return true;
        }
        if (slidPerson.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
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
        this.mCondition = Condition;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to both includes, so they observe with the lifecycle this binding
        // uses.
        mainScreen.setLifecycleOwner(lifecycleOwner);
        slidPerson.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots reserved in the constructor, mainScreen and slidPerson; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainScreen((com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSlidPerson((com.ek.commenlib.databinding.SlideConditionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainScreen(com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding MainScreen, int fieldId) {
        // Only a whole-object notice (BR._all) sets flag 0x1; a change to a single property of the
        // include returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlidPerson(com.ek.commenlib.databinding.SlideConditionLayoutBinding SlidPerson, int fieldId) {
        // Same rule for slidPerson, which owns flag 0x2.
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
            // The flags are cleared under the lock before the children run, so a notice that
            // arrives during execution sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainScreen);
        executeBindingsOn(slidPerson);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainScreen
        flag 1 (0x2L): slidPerson
    flag mapping end*/
}
