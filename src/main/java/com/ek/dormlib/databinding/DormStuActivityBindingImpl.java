/*
 * Concrete binding for dorm_stu_activity whose one observed field is the included title-bar
 * binding. Construction maps six slots, wires the title bar in as a contained child and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the child too, so parent and child stay in step.
 */
package com.ek.dormlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class DormStuActivityBindingImpl extends DormStuActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root LinearLayout, 1 the included title bar and 2 to 5 the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under slot 0, and its layout-name, slot and layout-id arrays
        // must line up index by index.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dormNumDormStuTv, 2);
        sViewsWithIds.put(R.id.sexDormStuTv, 3);
        sViewsWithIds.put(R.id.numDormStuTv, 4);
        sViewsWithIds.put(R.id.recyclerDormStu, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DormStuActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DormStuActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, which onFieldChange receives as local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the title bar as contained in this binding, so its rebind requests go through this
        // parent.
        setContainedBinding(this.titleBarDormStu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full rebind refreshes the title bar as well, not just
        // flag 0x2 here.
        titleBarDormStu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when mDirtyFlags is 0.
        if (titleBarDormStu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarDormStu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarDormStu((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarDormStu(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarDormStu, int fieldId) {
        // Only a whole-object notice (BR._all) sets flag 0x1 and returns true, and any other
        // fieldId is ignored with false.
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
        // This runs after the flags are cleared, so the title bar applies its own pending bindings
        // within the same pass.
        executeBindingsOn(titleBarDormStu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarDormStu
        flag 1 (0x2L): null
    flag mapping end*/
}
