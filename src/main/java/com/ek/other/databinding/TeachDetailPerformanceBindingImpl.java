/*
 * Binds the detail-performance layout: it pulls the root LinearLayout, five id-tagged views and
 * one included title-bar binding out of the inflated tree, then keeps a bit mask of what needs
 * rebinding. The layout declares no variables, so a binding pass only forwards work to the
 * included title bar. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each handle their own state and then pass the call on to that child. Change reports from the
 * child arrive through onFieldChange and set a dirty bit, which the next executeBindings clears.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class TeachDetailPerformanceBindingImpl extends TeachDetailPerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Dirty bits: 0x1 means the included title bar reported a change, 0x2 means everything must be
     * rebound. Starting at -1 sets every bit, so hasPendingBindings is true straight after
     * construction. For example, invalidateAll gives 2, a title-bar change then makes it 3, and
     * executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven binding slots: slot 0 is the root, whose included title-bar layout lands in slot
        // 1; slots 2 to 6 are filled by the id lookups below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"titlebar_commen_layout"}, new int[] {1}, new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleDetailPerformanceTv, 2);
        sViewsWithIds.put(R.id.hoursDetailPerformanceTv, 3);
        sViewsWithIds.put(R.id.recyclerDetailPerformance, 4);
        sViewsWithIds.put(R.id.positionDetailPerformanceTv, 5);
        sViewsWithIds.put(R.id.dateDetailPerformanceTv, 6);
    }

    public TeachDetailPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TeachDetailPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot number, not by parameter order, so these casts must stay in
        // step with sIncludes and sViewsWithIds. The 1 reserves one observed field, the title bar,
        // at local id 0, which is the case onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleDetailPerformance);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        titleDetailPerformance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleDetailPerformance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleDetailPerformance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleDetailPerformance((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleDetailPerformance(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleDetailPerformance, int fieldId) {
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
        executeBindingsOn(titleDetailPerformance);
    }
    /**
     * This layout declares no variables; every call reports success.
     *
     * @param variableId id of the variable in the layout
     * @param variable   variable value
     * @return always {@code true}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
