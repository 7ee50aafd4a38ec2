/*
 * Concrete binding for account_info with no variables of its own; its only work is forwarding
 * invalidation, lifecycle and execution to the included title bar. mapBindings fills a 9-slot
 * array from the static tables, and the constructor passes those slots to the parent's fields.
 * mDirtyFlags together with the title bar's state tells whether a rebind is pending.
 */
package com.ek.clinicalinternship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.clinicalinternship.BR;
import com.ek.clinicalinternship.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public class AccountInfoBindingImpl extends AccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, which includes base_titlebar_layout at slot 1; the
        // other views with ids take slots 2 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"base_titlebar_layout"}, new int[]{1}, new int[]{R.layout.base_titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneNumAccountTv, 2);
        sViewsWithIds.put(R.id.nameAccountTv, 3);
        sViewsWithIds.put(R.id.updatePSMenuTv, 4);
        sViewsWithIds.put(R.id.updateDormCodeTv, 5);
        sViewsWithIds.put(R.id.changeRoleAccountTv, 6);
        sViewsWithIds.put(R.id.deleteAccountTv, 7);
        sViewsWithIds.put(R.id.unLoginAccountTv, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public AccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title bar as local field 0. Each slot is cast to its
        // field; for example, slot 6 becomes changeRoleAccountTv.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (BaseTitlebarLayoutBinding) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar to this binding as its container before the first invalidateAll.
        setContainedBinding(this.titleBarAccount);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 2;
        }
        titleBarAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when the flags here are clean, pending work in the title bar still counts.
        if (titleBarAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored, since no variables are kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so its observers follow the same owner as
        // this binding.
        titleBarAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarAccount((BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarAccount(BaseTitlebarLayoutBinding TitleBarAccount, int fieldId) {
        // Only BR._all on the title bar sets bit 0x1 and returns true; other property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock before the title bar executes, so a change during
            // that pass marks new work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarAccount);
    }
}
