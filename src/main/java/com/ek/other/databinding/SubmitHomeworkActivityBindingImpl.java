/*
 * Concrete binding for submit_homework_activity. The static tables map each view id, plus the
 * included title bar, to a slot in a 13-slot array that mapBindings fills from the view tree, and
 * the private constructor hands those slots to the abstract parent. The layout has no variables or
 * expressions, so the only state is mDirtyFlags: bit 0x1 marks a change reported by the title bar
 * binding and bit 0x2 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on titleSubmitHomework, so the nested
 * binding rebinds and follows the lifecycle together with this one.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class SubmitHomeworkActivityBindingImpl extends SubmitHomeworkActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 must equal the slot count given to mapBindings; the include hangs under slot 0 (the
        // root) and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Slots 2 to 12 belong to views with ids, and the private constructor reads them back by
        // these same numbers, so any renumbering here must be mirrored in the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taskSubmitHomework, 2);
        sViewsWithIds.put(R.id.typeStuHomeworkTv, 3);
        sViewsWithIds.put(R.id.contentStuAddHomeworkEt, 4);
        sViewsWithIds.put(R.id.numStuAddHomeworkTv, 5);
        sViewsWithIds.put(R.id.contentBottomLineSubHomework, 6);
        sViewsWithIds.put(R.id.imgSubHomeworkLL, 7);
        sViewsWithIds.put(R.id.recyclerImgStuAddHomework, 8);
        sViewsWithIds.put(R.id.imgLineSubHomework, 9);
        sViewsWithIds.put(R.id.videoSubHomeworkLL, 10);
        sViewsWithIds.put(R.id.recyclerVideoStuAddHomework, 11);
        sViewsWithIds.put(R.id.submitStuHomeworkBtn, 12);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    /**
     * mapBindings walks the root once and fills all 13 slots before the private constructor casts
     * them.
     */
    public SubmitHomeworkActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SubmitHomeworkActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the title bar binding,
        // which arrives as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slot 0 is the root CustomLinearLayout; clearing its tag removes the marker mapBindings
        // used to locate it.
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding so its whole-object changes come back through onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.titleSubmitHomework);
        // Stores this binding on the root view, so a later bind(view) finds it there.
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings and reaches the title bar
        // too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a full invalidation covers any pending 0x1 title bar
                // change.
                mDirtyFlags = 0x2L;
        }
        // Without this, the title bar would not be marked dirty and would skip its own rebind on
        // the next pass.
        titleSubmitHomework.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are zero.
        if (titleSubmitHomework.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so both bindings follow one lifecycle.
        titleSubmitHomework.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists, since the constructor registered one field; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleSubmitHomework((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleSubmitHomework(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleSubmitHomework, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which requests a
        // rebind; any other fieldId returns false.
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
            // Flags are cleared under the lock before the work runs, so a change arriving mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this same pass.
        executeBindingsOn(titleSubmitHomework);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleSubmitHomework
        flag 1 (0x2L): null
    flag mapping end*/
}
