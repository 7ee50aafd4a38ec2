/*
 * Builds the concrete binding for the QR-code course screen. The constructor has ViewDataBinding
 * walk the inflated tree once into a 16-slot array: slot 0 is the root LinearLayout, slot 1 is the
 * included title bar binding, and slots 2 to 15 are the views with ids. Those slots are then
 * passed to the parent constructor. mDirtyFlags records pending work: bit 0x1 is set when the
 * title binding changes, and bit 0x2 is set by invalidateAll. Invalidation, the pending check and
 * execution all reach into the title binding, because this layout binds nothing else.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class QrCodeCourseActivityBindingImpl extends QrCodeCourseActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 16 slots. It records that the root at slot 0 includes base_titlebar_layout
        // and that its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        // Maps each view id to its slot. Slots 0 and 1 are already taken by the root and the
        // include, so the ids start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topIconCourseQRCode, 2);
        sViewsWithIds.put(R.id.outIconCourseQRCode, 3);
        sViewsWithIds.put(R.id.bgCourseQRCode, 4);
        sViewsWithIds.put(R.id.contentCourseQRCodeIv, 5);
        sViewsWithIds.put(R.id.signInSignOutRG, 6);
        sViewsWithIds.put(R.id.signInCourseQRCodeRBtn, 7);
        sViewsWithIds.put(R.id.signOutCourseQRCodeRBtn, 8);
        sViewsWithIds.put(R.id.timeCourseQRCodeTv, 9);
        sViewsWithIds.put(R.id.warningCourseQRCodeTv, 10);
        sViewsWithIds.put(R.id.blankCourseQRCode, 11);
        sViewsWithIds.put(R.id.lineCourseQRCodeIv, 12);
        sViewsWithIds.put(R.id.tabCourseQRCode, 13);
        sViewsWithIds.put(R.id.refreshCourseQRCodeTv, 14);
        sViewsWithIds.put(R.id.viewPagerCourseQRCode, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QrCodeCourseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because the parent
        // constructor needs every view at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QrCodeCourseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 stands for the title binding, watched as local field 0. The
        // casts follow the parent's parameter order, not slot order; for example, slot 4 comes
        // first.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then ties this binding to the root, so a later bind on
        // that view finds it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding, so rebind requests raised by the
        // title are routed through this one.
        setContainedBinding(this.qrCodeCourseTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit 0x2. The title binding is
                // then invalidated as well.
                mDirtyFlags = 0x2L;
        }
        qrCodeCourseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are 0, a dirty title binding still makes the answer
        // true.
        if (qrCodeCourseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        qrCodeCourseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQrCodeCourseTitle((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrCodeCourseTitle(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding QrCodeCourseTitle, int fieldId) {
        // Only BR._all, meaning the whole title binding changed, sets bit 0x1. Any narrower field
        // id returns false and leaves the flags unchanged.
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
            // Flags are cleared under the lock before the pass starts. A change that arrives
            // during the pass therefore sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(qrCodeCourseTitle);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrCodeCourseTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
