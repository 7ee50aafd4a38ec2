/*
 * Concrete binding for the grade layout. mapBindings fills a 4-slot array from the static include
 * table and ID table, and the constructor casts those slots into the base fields. With no layout
 * variables, a binding pass only runs the included title bar's bindings. A dirty-flag mask,
 * guarded by this object's lock, records whether that work is pending.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class OutDeptGradeActivityBindingImpl extends OutDeptGradeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root, 1 for the title bar binding, 2 for the RecyclerView, and 3
        // for the total-score TextView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // These slot numbers must match the casts in the private constructor: 2 is read as the
        // RecyclerView and 3 as the TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerOutDeptGrade, 2);
        sViewsWithIds.put(R.id.totalScoreOutDeptGradeTv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OutDeptGradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OutDeptGradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, is reserved for the title bar. The arguments are slots
        // 2, 1 and 3, in the base constructor's order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout. It is held privately, and the tag it carried from
        // inflation is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding and stores this binding on the root view. The
        // first pass is then scheduled.
        setContainedBinding(this.titleOutDeptGrade);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x2; the title bar's own flags are reset by
                // its own invalidateAll.
                mDirtyFlags = 0x2L;
        }
        titleOutDeptGrade.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here, or inside the included title bar, both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleOutDeptGrade.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar follows the same lifecycle owner as this binding.
        titleOutDeptGrade.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleOutDeptGrade((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleOutDeptGrade(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleOutDeptGrade, int fieldId) {
        // A whole-object change sets bit 0x1, so 0x2 becomes 0x3. Other field ids return false and
        // schedule nothing.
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
            // Cleared first, so any bit set while the title bar binds stays for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleOutDeptGrade);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleOutDeptGrade
        flag 1 (0x2L): null
    flag mapping end*/
}
