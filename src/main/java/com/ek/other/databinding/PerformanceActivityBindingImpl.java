/*
 * Binds the performance screen layout. A static table gives each view id a slot in the bindings
 * array, and the constructor casts those slots into the parent's view fields. The included title
 * bar binding is tracked as local field 0. mDirtyFlags records pending work. invalidateAll sets
 * bit 0x2 and also invalidates the title bar. A whole-binding change reported by the title bar
 * sets bit 0x1. executeBindings clears the flags and then runs the title bar's pending bindings,
 * because this layout binds no expressions of its own.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class PerformanceActivityBindingImpl extends PerformanceActivityBinding  {

    /**
     * Slot 0, the root, holds one include, titlebar_commen_layout, which gets slot 1. The 25 is
     * the total number of binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // Each view id is mapped to its slot. Slots 2 to 24 follow the root at 0 and the include
        // at 1, so the array is filled up to index 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.performanceUploadCl, 2);
        sViewsWithIds.put(R.id.perTipIconIv, 3);
        sViewsWithIds.put(R.id.perTipTitleTv, 4);
        sViewsWithIds.put(R.id.perDateRangeTv, 5);
        sViewsWithIds.put(R.id.performanceBtn, 6);
        sViewsWithIds.put(R.id.datePerformanceTv, 7);
        sViewsWithIds.put(R.id.classHourBg, 8);
        sViewsWithIds.put(R.id.centerLine1Performance, 9);
        sViewsWithIds.put(R.id.centerLine2Performance, 10);
        sViewsWithIds.put(R.id.classHourTitleTv, 11);
        sViewsWithIds.put(R.id.teachSumHourPerformanceTv, 12);
        sViewsWithIds.put(R.id.upNum1PerformanceTv, 13);
        sViewsWithIds.put(R.id.teachHourPerformanceTv, 14);
        sViewsWithIds.put(R.id.upNum2PerformanceTv, 15);
        sViewsWithIds.put(R.id.performanceHourTv, 16);
        sViewsWithIds.put(R.id.upNum3PerformanceTv, 17);
        sViewsWithIds.put(R.id.lineChartTopDivider, 18);
        sViewsWithIds.put(R.id.lineChartPerformance, 19);
        sViewsWithIds.put(R.id.lineChartBottomPerformance, 20);
        sViewsWithIds.put(R.id.allTeachPerformanceTv, 21);
        sViewsWithIds.put(R.id.recyclerTeachPerformance, 22);
        sViewsWithIds.put(R.id.allPerTv, 23);
        sViewsWithIds.put(R.id.recyclerPer, 24);
    }
    /**
     * The root LinearLayout from slot 0. It is kept here rather than exposed by the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PerformanceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 25-entry array using the two static
        // tables. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PerformanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the title bar, with id 0, is observed.
        // Each cast must match the view type in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            , (com.github.mikephil.charting.charts.LineChart) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the layout put on the root. setRootTag below then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so its changes reach onFieldChange with
        // local id 0.
        setContainedBinding(this.titlePerformance);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any earlier bits with 0x2. That bit belongs to no
                // field and only marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        titlePerformance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock. The child is asked outside it, so a nonzero flag
        // answers true without consulting the title bar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlePerformance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlePerformance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only field registered. Every other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlePerformance((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlePerformance(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitlePerformance, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and returns true. Any narrower field
        // id returns false.
        if (fieldId == com.ek.other.BR._all) {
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
            // The flags are cleared before the child runs. With no expressions bound here, the
            // title bar is the only work left.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlePerformance);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared, yet every id returns true, so a caller sees any
        // variable as accepted even though none is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlePerformance
        flag 1 (0x2L): null
    flag mapping end*/
}
