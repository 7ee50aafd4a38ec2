/*
 * Binds the performance report layout. It has a RelativeLayout root in slot 0 and a LinearLayout
 * in slot 1, and each of them hosts one include. The title bar goes in slot 2 and the report
 * header in slot 3. Both included bindings are observed as children. Local field 0 is the header
 * (bit 0x1), local field 1 is the title bar (bit 0x2), and bit 0x4 marks a full rebind. Every
 * lifecycle, invalidation and execution call is forwarded to both children, because no expressions
 * are bound here.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class PerformanceReportActivityBindingImpl extends PerformanceReportActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: two containers, two includes and four views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {2},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // The second include sits inside container slot 1, not the root, so its index is 1.
        sIncludes.setIncludes(1, 
            new String[] {"performance_report_header"},
            new int[] {3},
            new int[] {com.ek.other.R.layout.performance_report_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerPerformance, 4);
        sViewsWithIds.put(R.id.progressFragment, 5);
        sViewsWithIds.put(R.id.submitPerformanceCl, 6);
        sViewsWithIds.put(R.id.submitPerformanceBtn, 7);
    }
    /**
     * The root and inner containers are kept only to clear their tags. They are not exposed.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PerformanceReportActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must match the size declared in sIncludes, or the slot indices from the tables overrun
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PerformanceReportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers both observed children. The argument order follows the parent constructor,
        // not the slot numbers, so slot 5 comes first here.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ek.other.databinding.PerformanceReportHeaderBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The header is registered first and so gets local id 0; the title bar gets 1.
        // onFieldChange depends on this order.
        setContainedBinding(this.reportHeader);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full rebind. Each child is then invalidated as well.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        reportHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either child still has work. The checks stop at the
            // first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (reportHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        reportHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 follow the registration order in the constructor. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeReportHeader((com.ek.other.databinding.PerformanceReportHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportHeader(com.ek.other.databinding.PerformanceReportHeaderBinding ReportHeader, int fieldId) {
        // A whole-binding change of the header sets bit 0x1. Any narrower field id is ignored.
        if (fieldId == com.ek.other.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        // The title bar's whole-binding change sets bit 0x2.
        if (fieldId == com.ek.other.BR._all) {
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
            // Clearing the flags is the only local work. The two children then run their own
            // pending bindings in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(reportHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, yet any variable id returns true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportHeader
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
