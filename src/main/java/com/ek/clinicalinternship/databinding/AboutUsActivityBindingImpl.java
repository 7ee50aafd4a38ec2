/*
 * Concrete binding for about_us_activity that has no variables of its own and only relays work to
 * the included title bar. The static tables tell mapBindings where each view lands in a 13-slot
 * array, and the constructor hands those slots to the parent's fields. The dirty flags together
 * with the title bar's own state decide whether a rebind is pending.
 */
package com.ek.clinicalinternship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.clinicalinternship.BR;
import com.ek.clinicalinternship.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class AboutUsActivityBindingImpl extends AboutUsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which includes base_titlebar_layout at slot 1; the remaining views
        // with ids take slots 2 through 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"base_titlebar_layout"}, new int[]{1}, new int[]{R.layout.base_titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerLineGuide, 2);
        sViewsWithIds.put(R.id.topBgContainer, 3);
        sViewsWithIds.put(R.id.logoAboutUSIv, 4);
        sViewsWithIds.put(R.id.appAllNameAboutUSTv, 5);
        sViewsWithIds.put(R.id.versionAboutUSTv, 6);
        sViewsWithIds.put(R.id.accoutMenuTv, 7);
        sViewsWithIds.put(R.id.updatePSMenuTv, 8);
        sViewsWithIds.put(R.id.aboutUSMenuTv, 9);
        sViewsWithIds.put(R.id.checkVersionAboutUSMenuTv, 10);
        sViewsWithIds.put(R.id.companyNameAboutUSTv, 11);
        sViewsWithIds.put(R.id.comNameAboutUSTv, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public AboutUsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must cover every slot in the tables, since mapBindings fills an array of
        // that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AboutUsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with the title bar binding watched as local field 0.
        // Each slot is cast to its field type; for example, slot 9 becomes aboutUSMenuTv.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (Guideline) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (RoundedImageView) bindings[4]
                , (BaseTitlebarLayoutBinding) bindings[1]
                , (View) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a contained binding of this one.
        setContainedBinding(this.titleBarAboutUS);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, and the title bar is invalidated as well
            // so both rebind together.
            mDirtyFlags = 2;
        }
        titleBarAboutUS.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarAboutUS.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, since this binding keeps no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarAboutUS.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar; any other id reports no change.
                return onChangeTitleBarAboutUS((BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarAboutUS(BaseTitlebarLayoutBinding TitleBarAboutUS, int fieldId) {
        // Only a BR._all change on the title bar marks bit 0x1 dirty and is reported as handled; a
        // single-property change returns false.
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
            // Flags are cleared under the lock before work begins, so a change that arrives during
            // the pass marks a new rebind; only the title bar's bindings run here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarAboutUS);
    }
}
