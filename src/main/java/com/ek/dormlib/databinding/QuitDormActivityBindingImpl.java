/*
 * Binds the quit-dorm activity layout to typed view fields. A static include table and id table
 * let mapBindings collect 11 views into a slot array, and the private constructor hands those
 * slots to the base class in its parameter order. The title bar include is the only child binding:
 * its changes set bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2. The layout declares no
 * variables, so executeBindings only clears the flags and runs the title bar's pending bindings.
 * Every read or write of mDirtyFlags holds the object's own lock.
 */
package com.ek.dormlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class QuitDormActivityBindingImpl extends QuitDormActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count given to mapBindings: slot 0 is the root, slot 1 the
        // title bar include, and slots 2 to 10 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root at slot 0 includes titlebar_commen_layout, whose binding lands in slot 1 and
        // becomes titleQuitDorm.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Maps each view id to its slot in the bindings array. A view whose id is missing here is
        // not collected and gets no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoQuitDorm, 2);
        sViewsWithIds.put(R.id.quitDormTypeRG, 3);
        sViewsWithIds.put(R.id.quitDormRBtn, 4);
        sViewsWithIds.put(R.id.outSchoolQuiteDormRBtn, 5);
        sViewsWithIds.put(R.id.quitReasonTETV, 6);
        sViewsWithIds.put(R.id.hosAddressTVL, 7);
        sViewsWithIds.put(R.id.imgQuitDormFragment, 8);
        sViewsWithIds.put(R.id.signatureTipTv, 9);
        sViewsWithIds.put(R.id.submitQuitBtn, 10);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public QuitDormActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QuitDormActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the title bar binding alone. This makes 0
        // the only valid localFieldId in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (com.ek.dormlib.view.DormInfoView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        // Clears the root's layout tag so the view is not treated as unbound again.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child so that lifecycle and rebind requests reach it.
        setContainedBinding(this.titleQuitDorm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops any 0x1 mark from a title bar change, since a full
                // pass covers that change too.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind also refresh the title bar.
        titleQuitDorm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has flags set or the title bar has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleQuitDorm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner lets the title bar observe with this screen's lifecycle.
        titleQuitDorm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleQuitDorm((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleQuitDorm(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleQuitDorm, int fieldId) {
        // Only BR._all, a whole-binding invalidation, marks bit 0x1. Any finer field id returns
        // false.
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
            // Flags are cleared before the child runs, so a change that arrives during the pass
            // sets a fresh bit and leads to another rebind.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside the same pass.
        executeBindingsOn(titleQuitDorm);
    }
    /* flag mapping
        flag 0 (0x1L): TitleQuitDorm
        flag 1 (0x2L): null
    flag mapping end*/
}
