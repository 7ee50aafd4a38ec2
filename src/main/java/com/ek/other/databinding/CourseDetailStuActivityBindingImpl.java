/*
 * Concrete binding for the student course detail activity: it maps the inflated tree into eighteen
 * slots, casts them into the parent's fields and keeps the two included bindings, title bar and
 * bottom buttons, in step with itself. The layout has no variables or expressions, so mDirtyFlags
 * only records pending work. Bit 0 marks a title bar change, bit 1 a bottom button change, and bit
 * 2 a full invalidation. Invalidation, pending checks and the lifecycle owner are passed to both
 * children, title bar first. executeBindings clears the flags, then runs each child's pending
 * bindings in that order.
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

public class CourseDetailStuActivityBindingImpl extends CourseDetailStuActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root RelativeLayout, 1 and 2 are the title bar and bottom_btn4
        // includes under the root, and 3 to 17 are the id-tagged views below.
        sIncludes = new IncludedLayouts(18);
        // The two included layouts come from different resource classes, the shared library's and
        // this module's, so each layout id is taken from its own R.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout", "bottom_btn4"},
            new int[] {1, 2},
            new int[] { com.ek.commenlib.R.layout.base_titlebar_layout, com.ek.other.R.layout.bottom_btn4});
        // The private constructor reads these slot numbers back, so a slot changed here must be
        // changed in the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailFragmentContainer, 3);
        sViewsWithIds.put(R.id.startTimeCourseDetailStuTv, 4);
        sViewsWithIds.put(R.id.startTimeSignGroup, 5);
        sViewsWithIds.put(R.id.startCheckCourseDetailStu, 6);
        sViewsWithIds.put(R.id.signStartCourseDetailStuTv, 7);
        sViewsWithIds.put(R.id.startLackCardTv, 8);
        sViewsWithIds.put(R.id.startApplySignInTv, 9);
        sViewsWithIds.put(R.id.endTimeCourseDetailStuTv, 10);
        sViewsWithIds.put(R.id.endTimeSignGroup, 11);
        sViewsWithIds.put(R.id.endCheckCourseDetailStu, 12);
        sViewsWithIds.put(R.id.signEndCourseDetailStuTv, 13);
        sViewsWithIds.put(R.id.endLackCardTv, 14);
        sViewsWithIds.put(R.id.endApplySignInTv, 15);
        sViewsWithIds.put(R.id.teachFragmentContainer, 16);
        sViewsWithIds.put(R.id.recyclerCourseDetailBtn, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CourseDetailStuActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 18-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CourseDetailStuActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per child. Arguments follow the parent's alphabetical
        // parameter order, so slots are read out of order: endApplySignInTv is slot 15, and
        // titleCourseDetailStu, slot 1, comes last.
        super(bindingComponent, root, 2
            , (com.ek.other.databinding.BottomBtn4Binding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried while its slot was being mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.btnBottom);
        setContainedBinding(this.titleCourseDetailStu);
        // Tags the root so a later bind() on this view returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so any child bits set earlier are dropped; both children are
                // invalidated next anyway.
                mDirtyFlags = 0x4L;
        }
        titleCourseDetailStu.invalidateAll();
        btnBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleCourseDetailStu.hasPendingBindings()) {
            return true;
        }
        if (btnBottom.hasPendingBindings()) {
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
        // The base class is updated first, then each child, so LiveData in either include observes
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleCourseDetailStu.setLifecycleOwner(lifecycleOwner);
        btnBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title bar and 1 the bottom buttons, matching flag bits 0x1 and 0x2;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleCourseDetailStu((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBtnBottom((com.ek.other.databinding.BottomBtn4Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleCourseDetailStu(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleCourseDetailStu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnBottom(com.ek.other.databinding.BottomBtn4Binding BtnBottom, int fieldId) {
        // Example: the flags are 0x4 after invalidateAll, and a whole-binding change of btnBottom
        // ORs in 0x2, giving 0x6. Other field ids return false and change nothing.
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
        // Flags are cleared under the lock before the children run, so a change reported during
        // their run sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleCourseDetailStu);
        executeBindingsOn(btnBottom);
    }
    /* flag mapping
        flag 0 (0x1L): titleCourseDetailStu
        flag 1 (0x2L): btnBottom
        flag 2 (0x4L): null
    flag mapping end*/
}
