/*
 * Concrete binding for the course detail info fragment: it finds the root LinearLayout and two
 * included child bindings, the detail header in slot 1 and the date-address header in slot 2, and
 * coordinates them. There are no variables or id-only views, so the class only tracks pending work
 * in mDirtyFlags. Bit 0 marks a date-address change, bit 1 a detail change, and bit 2 a full
 * invalidation. Lifecycle-owner, invalidation and pending checks are forwarded to both children,
 * detail header first. executeBindings clears the flags and runs each child in that same order.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ek.other.BR;

public class CourseDetailInfoFragmentBindingImpl extends CourseDetailInfoFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, and the two layouts included under it go to slots 1 and 2 in
        // the order listed.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"course_header_info_layout", "course_header_info_address_layout"},
            new int[] {1, 2},
            new int[] { com.ek.commenlib.R.layout.course_header_info_layout,
                com.ek.commenlib.R.layout.course_header_info_address_layout});
        // No view is picked out by id alone, so mapping relies on the includes only.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CourseDetailInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseDetailInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields. Arguments follow the abstract constructor's order,
        // date-address first, so slot 2 is read before slot 1.
        super(bindingComponent, root, 2
            , (com.ek.commenlib.databinding.CourseHeaderInfoAddressLayoutBinding) bindings[2]
            , (com.ek.commenlib.databinding.CourseHeaderInfoLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering both children lets their changes reach onFieldChange.
        setContainedBinding(this.dateAddressHeader);
        setContainedBinding(this.detailHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        detailHeader.invalidateAll();
        dateAddressHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the children are asked only when nothing
            // is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailHeader.hasPendingBindings()) {
            return true;
        }
        if (dateAddressHeader.hasPendingBindings()) {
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
        detailHeader.setLifecycleOwner(lifecycleOwner);
        dateAddressHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is dateAddressHeader and 1 is detailHeader, matching flag bits 0x1 and 0x2;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDateAddressHeader((com.ek.commenlib.databinding.CourseHeaderInfoAddressLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDetailHeader((com.ek.commenlib.databinding.CourseHeaderInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateAddressHeader(com.ek.commenlib.databinding.CourseHeaderInfoAddressLayoutBinding DateAddressHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailHeader(com.ek.commenlib.databinding.CourseHeaderInfoLayoutBinding DetailHeader, int fieldId) {
        // Example: after invalidateAll the flags are 0x4, and a whole-binding change of the detail
        // header ORs in 0x2, giving 0x6. Other field ids return false and change nothing.
        if (fieldId == BR._all) {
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
            // Cleared before the children run, so a change reported during their run sets a fresh
            // bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailHeader);
        executeBindingsOn(dateAddressHeader);
    }
    /* flag mapping
        flag 0 (0x1L): dateAddressHeader
        flag 1 (0x2L): detailHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
