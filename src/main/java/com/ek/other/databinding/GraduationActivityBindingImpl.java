/*
 * Concrete binding for graduation_activity: it maps the inflated views into numbered slots, hands
 * them to the abstract parent and nests the included title bar binding inside this one. Its dirty
 * flags mark pending work. invalidateAll and onChangeTitleGraduation set the flags and
 * executeBindings clears them, each under a lock on this object. Each of these steps also reaches
 * titleGraduation, so the title bar is rebound together with this layout. The layout binds no
 * expressions of its own, so executing bindings only clears the flags and runs the included
 * binding.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.other.BR;

public class GraduationActivityBindingImpl extends GraduationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total: 0 is the root LinearLayout, 1 the included title bar binding, 2
        // the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view in slot 0; its binding is stored in slot 1 and built
        // from the commenlib base_titlebar_layout.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        // Only views whose ids need a field are listed; the RecyclerView lands in slot 2, the
        // index the constructor reads back.
        sViewsWithIds.put(com.ek.other.R.id.recyclerGraduation, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public GraduationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GraduationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, id 0, which onFieldChange maps to the
        // title bar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag now that the view has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Registers this object as the title bar binding's container, so rebind requests from the
        // title bar go through this binding.
        setContainedBinding(this.titleGraduation);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // The field initializer has already set every flag; this narrows them to 0x2 and schedules
        // the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below; bit 0x1 for the title bar is left clear
                // because the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        titleGraduation.invalidateAll();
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
        // are all clear.
        if (titleGraduation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every variable is accepted and ignored.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleGraduation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered slot, the included title bar; any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleGraduation((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleGraduation(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleGraduation, int fieldId) {
        // Only a whole-object change, BR._all, marks the title bar dirty; any other field id
        // returns false and leaves the flags as they are.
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
            // Flags are reset inside the lock before the child runs, so a change reported after
            // this point sets new bits instead of being wiped by the reset.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, as part of this binding's pass.
        executeBindingsOn(titleGraduation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleGraduation
        flag 1 (0x2L): null
    flag mapping end*/
}
