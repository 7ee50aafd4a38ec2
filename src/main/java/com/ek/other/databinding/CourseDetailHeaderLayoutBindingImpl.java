/*
 * Concrete binding for the course detail header: it locates the root LinearLayout, six id-tagged
 * views and the included course header binding, then keeps that child in step with itself. The
 * layout has no variables or expressions, so its only work is bookkeeping in mDirtyFlags. A change
 * signalled by the child sets bit 0, and invalidateAll sets bit 1. executeBindings clears the
 * flags and runs the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to the child, so the pair acts as one unit.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ek.other.R;
import com.ek.other.BR;

public class CourseDetailHeaderLayoutBindingImpl extends CourseDetailHeaderLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in the mapped array: slot 0 holds the root, slot 1 the binding of
        // course_header_layout included under the root, and slots 2 to 7 the views listed below by
        // id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"course_header_layout"},
            new int[] {1},
            new int[] { com.ek.commenlib.R.layout.course_header_layout});
        // The private constructor casts these slot numbers back into fields, so a slot changed
        // here must be changed in the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressCourseDetailBtn, 2);
        sViewsWithIds.put(R.id.evaluateCourseDetailRl, 3);
        sViewsWithIds.put(R.id.evaluateNumCourseDetailTv, 4);
        sViewsWithIds.put(R.id.evaluateLineCourseDetail, 5);
        sViewsWithIds.put(R.id.arriveNumCourseDetailTv, 6);
        sViewsWithIds.put(R.id.leaveNumCourseDetailTv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CourseDetailHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseDetailHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the included header is watched, as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.ek.commenlib.databinding.CourseHeaderLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child binding so its changes are reported to onFieldChange.
        setContainedBinding(this.courseItemHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the whole-layout flag. It is assigned, not ORed, so any earlier
                // bit 0 is dropped; the child is invalidated next anyway.
                mDirtyFlags = 0x2L;
        }
        courseItemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (courseItemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        courseItemHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseItemHeader((com.ek.commenlib.databinding.CourseHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseItemHeader(com.ek.commenlib.databinding.CourseHeaderLayoutBinding CourseItemHeader, int fieldId) {
        // Only a whole-binding change (BR._all) of the child is recorded. For example, flags 0x2
        // become 0x3, and true tells the caller the change mattered; other field ids return false
        // and leave the flags alone.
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
        // Clears the flags under the lock before running the child, so a change reported during
        // that run sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(courseItemHeader);
    }
    /* flag mapping
        flag 0 (0x1L): courseItemHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
