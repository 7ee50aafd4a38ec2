/*
 * Concrete binding for the class meeting screen. The constructor walks the inflated tree once
 * through mapBindings, filling a 23-slot array from the include table and the id-to-slot map, then
 * hands each slot to the parent constructor. Slot 0 holds the root layout, slot 1 the included
 * title bar binding, and slots 2 to 22 the identified views. Pending work is tracked in
 * mDirtyFlags under the object lock: invalidateAll sets it, onFieldChange marks it and
 * executeBindings clears it. Each of these steps is also forwarded to the title bar binding so it
 * refreshes together with this one.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;

public class AddClassMeetingActivityBindingImpl extends AddClassMeetingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 23 must cover every slot used below: 0 for the root, 1 for the include and 2 to 22
        // for the views.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Declares that the view in slot 0 holds one include of titlebar_commen_layout, whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Maps each view's resource id to its slot in the bindings array, which is how the
        // constructor finds, for example, submitClassMeetingBtn at slot 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.other.R.id.classMeetingInfoTv, 2);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingTitleTv, 3);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingTitleEt, 4);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingNumTv, 5);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingLine1, 6);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingCompereTv, 7);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingCompereEt, 8);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingLine2, 9);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingTimeTitleTv, 10);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingTimeTv, 11);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingTimeIv, 12);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingLine3, 13);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingStuTitleTv, 14);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingStuTv, 15);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingRecordTv, 16);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingAimEt, 17);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingProcessEt, 18);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingSumUpEt, 19);
        sViewsWithIds.put(com.ek.other.R.id.classMeetingImageTipTv, 20);
        sViewsWithIds.put(com.ek.other.R.id.recyclerClassMeetingImage, 21);
        sViewsWithIds.put(com.ek.other.R.id.submitClassMeetingBtn, 22);
    }
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout rootLayout;

    public AddClassMeetingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must produce the array before any field can be assigned, so it is built here
        // and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AddClassMeetingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, matching the single included binding. Each cast
        // must match the view type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        // The root is kept here because the parent class has no field for it.
        this.rootLayout = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        // Clears the root view's plain tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Registers titleBar as observed field 0, so its change notices reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    /**
     * Assigns flag 1 (0x2) outright rather than OR-ing it, which drops any pending title bar flag.
     * It then invalidates the title bar so that it also rebinds in full before a rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if any local flag is set or the title bar has pending work; the lock is released before
     * the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and keeps no value, because this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner on to the title bar, so anything it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the title bar registered in the constructor; any other id returns false
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets flag 0 (0x1) and returns true. For example, after invalidateAll the flags
     * are 0x2, and a full title bar change makes them 0x3. Any other field id returns false.
     */
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before doing the work, so a change arriving meanwhile sets
     * fresh flags. No expressions are bound here, so the only work is running the title bar's
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end*/
}
