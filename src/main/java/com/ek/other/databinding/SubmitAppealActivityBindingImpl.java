/*
 * Concrete appeal-screen binding. One mapBindings pass fills seventeen slots with the root layout,
 * a RelativeLayout, two included bindings and thirteen views found by id, and the constructor
 * hands them to the parent. Both included bindings are observed as local fields 0 and 1 and
 * registered as contained bindings. Invalidation, pending checks, the lifecycle owner and
 * execution are therefore forwarded to both of them. A bit mask records what is dirty: bit 0 the
 * title bar, bit 1 numSubmitAppeal, bit 2 a full rebind. executeBindings clears the mask and runs
 * the two includes, as the layout has no expressions of its own.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;
import com.ek.other.BR;

public class SubmitAppealActivityBindingImpl extends SubmitAppealActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots; includes are listed per parent slot, so the root (slot 0) holds the
        // title bar include in slot 2 and the RelativeLayout (slot 1) holds the other include in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {2},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Because of the import, R here is com.ek.commenlib.R, where this included layout lives;
        // this module's view ids below are written with com.ek.other.R in full.
        sIncludes.setIncludes(1, 
            new String[] {"add_input_minus_group"},
            new int[] {3},
            new int[] {R.layout.add_input_minus_group});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 through 16.
        sViewsWithIds.put(com.ek.other.R.id.approveStatusAppeal, 4);
        sViewsWithIds.put(com.ek.other.R.id.statusAppealTv, 5);
        sViewsWithIds.put(com.ek.other.R.id.titleSubmitAppealTv, 6);
        sViewsWithIds.put(com.ek.other.R.id.hours1SubmitAppealTv, 7);
        sViewsWithIds.put(com.ek.other.R.id.recyclerSubmitAppeal, 8);
        sViewsWithIds.put(com.ek.other.R.id.hours2SubmitAppealTv, 9);
        sViewsWithIds.put(com.ek.other.R.id.reasonSubmitAppealEt, 10);
        sViewsWithIds.put(com.ek.other.R.id.reasonNumAppealTv, 11);
        sViewsWithIds.put(com.ek.other.R.id.imgDescAppealTv, 12);
        sViewsWithIds.put(com.ek.other.R.id.recyclerImgSubmitAppeal, 13);
        sViewsWithIds.put(com.ek.other.R.id.approveProcessAppealTv, 14);
        sViewsWithIds.put(com.ek.other.R.id.recyclerProcessAppeal, 15);
        sViewsWithIds.put(com.ek.other.R.id.submitAppealSubmitBtn, 16);
    }
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;
    /**
     * The inner RelativeLayout in slot 1 has no public field; it is kept as the parent of the
     * second include.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public SubmitAppealActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapping, for example, bindings[2] holds the title bar binding and bindings[16] the
        // submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SubmitAppealActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding; their ids 0 and 1 select the branch taken in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.ek.commenlib.databinding.AddInputMinusGroupBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        // Clears the marker tags on both container views once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes become contained bindings, so their rebind requests go through this
        // binding.
        setContainedBinding(this.numSubmitAppeal);
        setContainedBinding(this.titleSubmitAppeal);
        setRootTag(root);
        // Sets bit 2 and invalidates both includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the mask goes from all ones to 0x4; a later title bar change
                // sets 0x1, giving 0x5 until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // Each include tracks its own dirty state and has to be invalidated on its own.
        titleSubmitAppeal.invalidateAll();
        numSubmitAppeal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include is checked after this binding's own flags; pending work in either one means
        // true.
        if (titleSubmitAppeal.hasPendingBindings()) {
            return true;
        }
        if (numSubmitAppeal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the same lifecycle owner.
        titleSubmitAppeal.setLifecycleOwner(lifecycleOwner);
        numSubmitAppeal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the bit mapping, 0 for the title bar and 1 for numSubmitAppeal; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleSubmitAppeal((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNumSubmitAppeal((com.ek.commenlib.databinding.AddInputMinusGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleSubmitAppeal(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding titleSubmitAppeal, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; other field ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumSubmitAppeal(com.ek.commenlib.databinding.AddInputMinusGroupBinding numSubmitAppeal, int fieldId) {
        // Same rule as for the title bar, but it marks bit 1.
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
            // The mask is cleared under the lock before the includes run, so changes raised
            // meanwhile set new bits for the next pass.
            mDirtyFlags = 0;
        }
        // The title bar is bound first, then numSubmitAppeal.
        executeBindingsOn(titleSubmitAppeal);
        executeBindingsOn(numSubmitAppeal);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; every id is reported as set and the value is dropped.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleSubmitAppeal
        flag 1 (0x2L): numSubmitAppeal
        flag 2 (0x4L): null
    flag mapping end*/
}
