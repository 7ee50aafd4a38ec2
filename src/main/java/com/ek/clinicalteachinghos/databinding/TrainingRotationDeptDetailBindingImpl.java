/*
 * Concrete binding for the training_rotation_dept_detail layout. A single pass of mapBindings
 * fills a ten-slot array: two container views, two included bindings, and six views found by id.
 * The parent constructor receives these in its own parameter order. The layout has no variables,
 * so mDirtyFlags holds one bit per included binding plus one bit for a full refresh, and it is
 * read and written under synchronized(this). Invalidation, pending checks, lifecycle owners and
 * binding execution are all passed down to the two children.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;
import com.ek.commenlib.R;

public class TrainingRotationDeptDetailBindingImpl extends TrainingRotationDeptDetailBinding {

    /**
     * The unqualified R used here resolves to com.ek.commenlib.R because of the import, so
     * base_titlebar_layout comes from that library. item_teacher_distribute is named through this
     * app's R.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. Slot 0 is the root ConstraintLayout, slot 1 the LinearLayoutCompat, slots 2
        // and 3 the includes, and slots 4 to 9 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root, slot 0, includes the title bar, whose binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {2},
            new int[] {R.layout.base_titlebar_layout});
        // The LinearLayoutCompat in slot 1 includes the teacher-distribute item, whose binding is
        // stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_teacher_distribute"},
            new int[] {3},
            new int[] {com.ek.clinicalteachinghos.R.layout.item_teacher_distribute});
        // Maps view ids to slots. For example, the view with id teacherDeptRecycler ends up in
        // slot 8, which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.topTitleGuideline, 4);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.topBgMyRotationIv, 5);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.titleBgMyRotationTv, 6);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.innerCardMyRotation, 7);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.teacherDeptRecycler, 8);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.warningIconMyRotationIv, 9);
    }
    /**
     * Held only to clear its tag; no public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public TrainingRotationDeptDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the ten-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrainingRotationDeptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slots. The card comes first
        // from slot 7, and the title bar is fourth from slot 2.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ek.clinicalteachinghos.databinding.ItemTeacherDistributeBinding) bindings[3]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapping relied on, once the view is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both includes as contained, so their changes reach onFieldChange as local
        // fields 0 and 1.
        setContainedBinding(this.teacherDistributeLayout);
        setContainedBinding(this.titleBar);
        // Tags the root with this instance, so a later bind on the same root returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the full-refresh bit. Assigning it overwrites the child bits,
                // because both children are invalidated next.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        teacherDistributeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. Otherwise the answer depends on whether either child
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (teacherDistributeLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both children the same lifecycle owner as this binding, so observers in the
        // included layouts start and stop together with it.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        teacherDistributeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the teacher-distribute include and 1 is the title bar, matching bits 0
        // and 1 in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherDistributeLayout((com.ek.clinicalteachinghos.databinding.ItemTeacherDistributeBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacherDistributeLayout(com.ek.clinicalteachinghos.databinding.ItemTeacherDistributeBinding TeacherDistributeLayout, int fieldId) {
        // Only a whole-object change, BR._all, marks the child dirty and returns true; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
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
            // The bits are cleared before the children run, so a change raised while they execute
            // sets a new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // The title bar always runs before the teacher-distribute item; each runs only if it has
        // pending bindings.
        executeBindingsOn(titleBar);
        executeBindingsOn(teacherDistributeLayout);
    }
    /**
     * Starts with every bit set, so the binding is dirty from construction until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherDistributeLayout
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
