/*
 * Concrete binding for add_part_time_job_activity. It maps the inflated tree into a 9-entry slot
 * array, passes the slot views to the parent constructor, and keeps the included title bar binding
 * in step. Slot 0 is the root LinearLayout, slot 1 is the included title bar, and slots 2 to 8 are
 * the views with ids. mDirtyFlags tracks pending work: invalidateAll and title bar changes set
 * bits. executeBindings clears them and refreshes only the title bar, because the layout has no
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

public class AddPartTimeJobActivityBindingImpl extends AddPartTimeJobActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are needed: one for the root, one for the include, and seven for the views
        // with ids. The title bar include sits at slot 1 under the root, and its layout id comes
        // from com.ek.commenlib.R, the R imported here.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] { R.layout.titlebar_commen_layout});
        // Each slot number is the index read by the private constructor. For example, contentJobEt
        // is slot 7, so bindings[7] becomes the parent's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.personmanager.R.id.startTimePreJobTv, 2);
        sViewsWithIds.put(com.ek.personmanager.R.id.startTimeJobTv, 3);
        sViewsWithIds.put(com.ek.personmanager.R.id.endTimePreJobTv, 4);
        sViewsWithIds.put(com.ek.personmanager.R.id.endTimeJobTv, 5);
        sViewsWithIds.put(com.ek.personmanager.R.id.descPrePartTimeJobTv, 6);
        sViewsWithIds.put(com.ek.personmanager.R.id.contentJobEt, 7);
        sViewsWithIds.put(com.ek.personmanager.R.id.submitJobBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddPartTimeJobActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the 9-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddPartTimeJobActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, is reserved for the title bar. The casts follow the
        // parent's parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag left from inflation. setRootTag below then tags the root with this
        // binding so a later bind on it finds this instance.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBarAddJob);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending bit 0, since a full rebind covers it. The title bar
                // is invalidated as well before requestRebind.
                mDirtyFlags = 0x2L;
        }
        titleBarAddJob.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending while the title bar has unexecuted bindings, even if this
        // binding's own flags are zero.
        if (titleBarAddJob.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar's observations follow the same lifecycle.
        titleBarAddJob.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title bar, is handled. Other ids return false, so they request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarAddJob((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarAddJob(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarAddJob, int fieldId) {
        // Only BR._all sets bit 0 and returns true. Any other field id returns false.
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
            // Cleared under the lock before the child runs, so a change during executeBindingsOn
            // leaves a new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarAddJob);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // bit 0 (0x1L): titleBarAddJob changed; bit 1 (0x2L): full rebind requested
}
