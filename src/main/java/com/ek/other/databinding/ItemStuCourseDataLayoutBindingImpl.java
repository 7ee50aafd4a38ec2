/*
 * Concrete binding for item_stu_course_data_layout that has no variables; its work is keeping the
 * included homework-info binding in step with itself. The constructor receives an 8-slot array
 * with the root at 0, the included binding at 1 and the id-mapped views at 2 to 7, and it
 * registers the child as observed field 0. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to that child, so refreshing or querying this binding also
 * covers the included one.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.other.BR;
import com.ek.other.R;

public class ItemStuCourseDataLayoutBindingImpl extends ItemStuCourseDataLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots. The entry says the view at index 0 holds an include tagged
        // item_course_homework_info whose binding goes into slot 1, inflated from the given layout
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_course_homework_info"},
            new int[] {1},
            new int[] {com.ek.other.R.layout.item_course_homework_info});
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id and take slots 2 to 7.
        sViewsWithIds.put(R.id.topLine, 2);
        sViewsWithIds.put(R.id.courseDataTitleTv, 3);
        sViewsWithIds.put(R.id.courseDataItemArrow, 4);
        sViewsWithIds.put(R.id.fileNumTv, 5);
        sViewsWithIds.put(R.id.courseDataContentTv, 6);
        sViewsWithIds.put(R.id.recyclerImageCourse, 7);
    }
    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 marks a full refresh;
     * all bits are set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemStuCourseDataLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStuCourseDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, which reserves one observer slot, used for the included
        // binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[7]
            , (ItemCourseHomeworkInfoBinding) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child binding so its change notifications reach onFieldChange as local
        // field 0.
        setContainedBinding(this.stuHomeworkDataLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also re-executes the included
        // layout.
        stuHomeworkDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, even when this binding's own mask
        // is clear.
        if (stuHomeworkDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's lifecycle-aware bindings follow the same
        // owner as this one.
        stuHomeworkDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor.
                return onChangeStuHomeworkDataLayout((ItemCourseHomeworkInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStuHomeworkDataLayout(ItemCourseHomeworkInfoBinding StuHomeworkDataLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; changes to single fields
        // of the child return false and leave the mask unchanged.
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
        // This binding has no views of its own to write, so after clearing its mask it runs the
        // child's pending bindings.
        executeBindingsOn(stuHomeworkDataLayout);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }
}
