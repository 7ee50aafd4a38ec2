/*
 * Binds a layout whose LinearLayout root holds an included title bar, an included swipe recycler
 * layout, a bottom score area with two text views and a submit button. The view-tree walk in the
 * public constructor fills a seven-slot array, which the private constructor hands to the base
 * class. The two included bindings become observed local fields, and a third dirty bit marks a
 * full refresh. mDirtyFlags is shared under the instance lock, and executeBindings clears it and
 * then forwards to both children, because this layout binds no values of its own.
 */
package com.ek.dormlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.dormlib.BR;

public class SecondLevelEvaluteActivityBindingImpl extends SecondLevelEvaluteActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 and 2 receive the two included bindings. Slots 3 to 6
        // come from sViewsWithIds, so seven covers indexes 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "swipe_recycler_base_layout"},
            new int[] {1, 2},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout,
                com.ek.commenlib.R.layout.swipe_recycler_base_layout});
        // These slot numbers must stay in step with the indexes read in the private constructor.
        // For example, submitSecondLevelBtn goes to slot 6 and bindings[6] arrives as the
        // MaterialButton argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.dormlib.R.id.scoreBottomSecondLevelEvaRL, 3);
        sViewsWithIds.put(com.ek.dormlib.R.id.sumScorePreSecondLevelEvaTv, 4);
        sViewsWithIds.put(com.ek.dormlib.R.id.sumScoreSecondLevelEvaTv, 5);
        sViewsWithIds.put(com.ek.dormlib.R.id.submitSecondLevelBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SecondLevelEvaluteActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SecondLevelEvaluteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per included binding. Arguments follow
        // the base constructor's parameter order, not slot order, which is why slot 2 comes first
        // and slot 1 last.
        super(bindingComponent, root, 2
            , (com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mDirtyFlags = -1L;
        setContainedBinding(this.contentSecondLevel);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the view-tree walk used to find the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleSecondLevel);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Starts with a full refresh, so the first binding pass also runs both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone stands for a full refresh. Pending child
                // bits are dropped because the children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        titleSecondLevel.invalidateAll();
        contentSecondLevel.invalidateAll();
        // Schedules a binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since only executeBindings flushes
        // them.
        if (titleSecondLevel.hasPendingBindings()) {
            return true;
        }
        if (contentSecondLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleSecondLevel.setLifecycleOwner(lifecycleOwner);
        contentSecondLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is contentSecondLevel and 1 is titleSecondLevel, per the flag mapping
        // below. Any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentSecondLevel((com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleSecondLevel((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentSecondLevel(com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding ContentSecondLevel, int fieldId) {
        // Only a whole-binding change (BR._all) marks the bit. For example, flags at 0 become 0x1
        // and hasPendingBindings turns true. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleSecondLevel(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleSecondLevel, int fieldId) {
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
            // Flags are cleared under the lock before the children run, so a change arriving
            // during the child passes sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleSecondLevel);
        executeBindingsOn(contentSecondLevel);
    }

    // This layout declares no variables; every call is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentSecondLevel
        flag 1 (0x2L): titleSecondLevel
        flag 2 (0x4L): null
    flag mapping end*/
}
