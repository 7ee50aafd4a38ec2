/*
 * Binds the notice screen: a root LinearLayout holding a title bar include, a tab strip and a
 * ViewPager2. Construction maps a four-slot array, passes the typed slots up, links the title bar
 * as a child binding and forces a full invalidation. Without variables of its own, mDirtyFlags
 * only tracks title bar changes and full invalidation, and executeBindings clears it and runs the
 * child.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.other.BR;

public class NoticeActivityBindingImpl extends NoticeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the title include, the tab strip and the pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The title bar include sits under slot 0, the root, and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.other.R.id.tabNotice, 2);
        sViewsWithIds.put(com.ek.other.R.id.viewPagerNotice, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NoticeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoticeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the title bar include; slots 2 and 3 are cast to TabLayout
        // and ViewPager2.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar as a child so its changes arrive through onFieldChange.
        setContainedBinding(this.titleBarNotice);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-invalidation bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one child the full-invalidation bit is 0x2; bit 0x1 is kept for the title
                // bar.
                mDirtyFlags = 0x2L;
        }
        titleBarNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar binding also counts as pending for this screen.
        if (titleBarNotice.hasPendingBindings()) {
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
        titleBarNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Example: field 0 with BR._all sets bit 0x1 and returns true; any other local
                // field id returns false.
                return onChangeTitleBarNotice((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarNotice(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarNotice, int fieldId) {
        // Only a whole-object change is recorded; other field ids leave the flags untouched.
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
            // Clearing before the child runs means a change it reports meanwhile sets a fresh bit
            // and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarNotice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBarNotice
        flag 1 (0x2L): null
    flag mapping end*/
}
