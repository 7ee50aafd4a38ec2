/*
 * Concrete binding for add_teach_record_hospital_activity. The public constructor walks the view
 * tree once with mapBindings, which returns an array indexed by the slots declared in the static
 * tables, and passes each slot, cast, to the parent constructor. Slot 0 is the root LinearLayout,
 * slot 1 is the included title bar binding, and slots 2 to 10 are the views with ids. Binding
 * state is a dirty-flag bitmask guarded by synchronizing on this. No variables are bound, so
 * executing bindings only clears the flags and forwards the work to the title bar.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class AddTeachRecordHospitalActivityBindingImpl extends AddTeachRecordHospitalActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are the root, the include and nine views with ids; this count, both tables
        // and the casts in the constructor must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root at index 0 contains the base_titlebar_layout include, stored in slot 1 and
        // taken from the library module's resources.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot; the constructor relies on these numbers, so contentEt is
        // read from bindings[7] and cast to TextView.
        sViewsWithIds.put(R.id.startGuideLine, 2);
        sViewsWithIds.put(R.id.endGuideLine, 3);
        sViewsWithIds.put(R.id.headerTeachRecord, 4);
        sViewsWithIds.put(R.id.contentRecordTitleTv, 5);
        sViewsWithIds.put(R.id.editTeachRecordTv, 6);
        sViewsWithIds.put(R.id.contentEt, 7);
        sViewsWithIds.put(R.id.contentImgTeachRecord, 8);
        sViewsWithIds.put(R.id.imageRecordTitleTv, 9);
        sViewsWithIds.put(R.id.recyclerTeachHouseRecord, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddTeachRecordHospitalActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in a single pass over the tree, using the same slot count of
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddTeachRecordHospitalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the title bar is observed, as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the tag does not linger on the
        // view.
        this.mboundView0.setTag(null);
        // Makes titleBar a child of this binding, so its rebinds run as part of this one.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value; any non-zero
                // value means work is pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both bind in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports success for every id and stores nothing; executeBindings reads no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 and returns true; any other field id
        // is ignored.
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
            // Flags are cleared under the lock before the child executes, so changes that arrive
            // during execution set new flags for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
