/*
 * Concrete binding for add_reward_activity. It maps the inflated tree into an 8-entry slot array,
 * passes the slot views to the parent constructor, and keeps the included title bar binding in
 * step. Slot 0 is the root LinearLayout, slot 1 is the title bar include, and slots 2 to 7 are the
 * views with ids. mDirtyFlags tracks pending work: it is set by invalidateAll and by title bar
 * changes. executeBindings clears it and refreshes only the title bar, since the layout has no
 * variables.
 */
package com.ek.personmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;
import com.ek.personmanager.BR;

public class AddRewardActivityBindingImpl extends AddRewardActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots are needed: one for the root, one for the include, and six for the views
        // with ids. The include's layout id comes from com.ek.commenlib.R, the imported R.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] { R.layout.titlebar_commen_layout});
        // Each slot number is the index read by the private constructor. For example,
        // imageRecycler is slot 6, so bindings[6] becomes the parent's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.personmanager.R.id.startTimePreRewardTv, 2);
        sViewsWithIds.put(com.ek.personmanager.R.id.startTimeRewardTv, 3);
        sViewsWithIds.put(com.ek.personmanager.R.id.namePreRewardTv, 4);
        sViewsWithIds.put(com.ek.personmanager.R.id.nameRewardEt, 5);
        sViewsWithIds.put(com.ek.personmanager.R.id.imageRecycler, 6);
        sViewsWithIds.put(com.ek.personmanager.R.id.submitRewardBtn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddRewardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddRewardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, is reserved for the title bar. The casts follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag left from inflation. setRootTag below then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBarReward);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards bit 0, which a full rebind covers. The title bar is
                // invalidated as well, before requestRebind.
                mDirtyFlags = 0x2L;
        }
        titleBarReward.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending while the title bar has unexecuted bindings.
        if (titleBarReward.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar's observations follow the same lifecycle.
        titleBarReward.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title bar, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarReward((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarReward(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarReward, int fieldId) {
        // Only BR._all sets bit 0 and requests a rebind. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the title bar runs, so a change arriving during
            // executeBindingsOn sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarReward);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // bit 0 (0x1L): titleBarReward changed; bit 1 (0x2L): full rebind requested
}
