/*
 * Concrete binding for the student writing screen. It maps the inflated tree into five slots,
 * links the included title-bar binding, and forwards invalidation, pending checks, the lifecycle
 * owner and binding passes to it. The layout binds no expressions of its own, so executeBindings
 * only clears the flags and lets the title bar bind. Flag 0x1 records a change reported by the
 * title bar and 0x2 a full refresh.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.commenlib.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;

public class MedicalWriteByStuBindingImpl extends MedicalWriteByStuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included title bar at 1, and the description, swipe
        // container and list at 2 to 4, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include under slot 0 is matched by the name titlebar_commen_layout, and its binding,
        // built for that layout id, is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {R.layout.titlebar_commen_layout});
        sViewsWithIds = new SparseIntArray();
        // These ids are qualified with this app's R because the imported R belongs to the module
        // that owns the title-bar layout.
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.descMedicalByStuTv, 2);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.swipeMedicalStu, 3);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.recyclerMedicalStu, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MedicalWriteByStuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MedicalWriteByStuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title-bar binding is observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a nested binding of this one, so its rebind requests run
        // through this binding's pass.
        setContainedBinding(this.titleMedicalStu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit and also invalidates the title bar; without the second
                // call a full invalidation would leave the nested views as they are.
                mDirtyFlags = 0x2L;
        }
        titleMedicalStu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the nested title bar has changes it has not yet bound.
        if (titleMedicalStu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        titleMedicalStu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title-bar binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleMedicalStu((TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleMedicalStu(TitlebarCommenLayoutBinding TitleMedicalStu, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true, asking for a
        // rebind; a change to a single property returns false.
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the title bar's pending bindings inside this pass, since this
        // layout has no bound views of its own to update.
        executeBindingsOn(titleMedicalStu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleMedicalStu
        flag 1 (0x2L): null
    flag mapping end*/
}
