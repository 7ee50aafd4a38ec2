/*
 * Concrete binding for the training_rotate_teacher_activity layout. It maps the inflated tree into
 * a seven-slot array, passes the drawer and five included child bindings to the parent
 * constructor, and then coordinates their refresh. The layout declares no variables, so its only
 * state is mDirtyFlags: one bit per child binding plus one bit meaning a full refresh.
 * invalidateAll, the onChange helpers and hasPendingBindings set or read these bits under
 * synchronized(this). executeBindings clears the bits and then runs each child's pending work in a
 * fixed order.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;
import com.ek.commenlib.R;

public class TrainingRotateTeacherActivityBindingImpl extends TrainingRotateTeacherActivityBinding {

    /**
     * Records which views host included layouts: the tag of each include, the array slot its
     * binding fills, and its layout id. Unqualified R here refers to com.ek.commenlib.R because of
     * the import.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. Slot 0 is the root drawer, slot 1 the inner LinearLayout, and
        // slots 2 to 6 hold the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root view, slot 0, directly includes slide_condition_layout, whose binding goes into
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"slide_condition_layout"},
            new int[] {6},
            new int[] {R.layout.slide_condition_layout});
        // The LinearLayout in slot 1 includes four layouts, which fill slots 2 to 5 in order:
        // title bar, search box, teach-num panel and list. Only the teach-num layout comes from
        // this app's R; the others come from commenlib.
        sIncludes.setIncludes(1, 
            new String[] {"titlebar_commen_layout", "search_inputbox_layout", "training_rot_teach_num_layout", "swipe_recycler_base_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.titlebar_commen_layout,
                com.ek.commenlib.R.layout.search_inputbox_layout, com.ek.clinicalteachinghos.R.layout.training_rot_teach_num_layout, com.ek.commenlib.R.layout.swipe_recycler_base_layout});
        // No view is looked up by id, so every slot is filled through a tag or an include.
        sViewsWithIds = null;
    }
    /**
     * Kept only so its binding tag can be cleared; no public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TrainingRotateTeacherActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the seven-element array that the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainingRotateTeacherActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor, not the slot order. For example,
        // listBaseSlide is the second argument but comes from slot 5.
        super(bindingComponent, root, 5
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding) bindings[5]
            , (com.ek.commenlib.databinding.SearchInputboxLayoutBinding) bindings[3]
            , (com.ek.commenlib.databinding.SlideConditionLayoutBinding) bindings[6]
            , (com.ek.clinicalteachinghos.databinding.TrainingRotTeachNumLayoutBinding) bindings[4]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[2]
            );
        // Clears the tag that mapping used, so the view does not keep it once it is bound.
        this.drawerBaseSlide.setTag(null);
        // Registers each child as contained, so its changes are reported back to this binding's
        // onFieldChange.
        setContainedBinding(this.listBaseSlide);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.searchBaseSlide);
        setContainedBinding(this.slidBase);
        setContainedBinding(this.teachNumLayout);
        setContainedBinding(this.titleBaseSlide);
        // Tags the root with this binding so a later bind or getBinding on the root returns this
        // same instance.
        setRootTag(root);
        // Sets the refresh bit and schedules the first pass, so the children bind before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the full-refresh bit. The assignment replaces any child bits
                // already set, because every child is invalidated just below anyway.
                mDirtyFlags = 0x20L;
        }
        titleBaseSlide.invalidateAll();
        searchBaseSlide.invalidateAll();
        teachNumLayout.invalidateAll();
        listBaseSlide.invalidateAll();
        slidBase.invalidateAll();
        // Schedules executeBindings for the next frame rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the bare 0x20 left by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, this binding is still pending if any child is, so the
        // check moves on through each child in turn.
        if (titleBaseSlide.hasPendingBindings()) {
            return true;
        }
        if (searchBaseSlide.hasPendingBindings()) {
            return true;
        }
        if (teachNumLayout.hasPendingBindings()) {
            return true;
        }
        if (listBaseSlide.hasPendingBindings()) {
            return true;
        }
        if (slidBase.hasPendingBindings()) {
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
        // Passes the owner down to every child so that LiveData inside the included layouts
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBaseSlide.setLifecycleOwner(lifecycleOwner);
        searchBaseSlide.setLifecycleOwner(lifecycleOwner);
        teachNumLayout.setLifecycleOwner(lifecycleOwner);
        listBaseSlide.setLifecycleOwner(lifecycleOwner);
        slidBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the registered child: teach-num is 0, slide is 1, search is
        // 2, list is 3 and title is 4. These match the bit positions in the flag mapping below.
        switch (localFieldId) {
            case 0 :
                // Returns true only for an all-fields change, which tells the base class a rebind
                // is needed; any other field id is ignored.
                return onChangeTeachNumLayout((com.ek.clinicalteachinghos.databinding.TrainingRotTeachNumLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSlidBase((com.ek.commenlib.databinding.SlideConditionLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSearchBaseSlide((com.ek.commenlib.databinding.SearchInputboxLayoutBinding) object, fieldId);
            case 3 :
                return onChangeListBaseSlide((com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding) object, fieldId);
            case 4 :
                return onChangeTitleBaseSlide((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeachNumLayout(com.ek.clinicalteachinghos.databinding.TrainingRotTeachNumLayoutBinding TeachNumLayout, int fieldId) {
        // BR._all signals that the whole child changed. Bit 0 is set, so hasPendingBindings
        // reports true until the next executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlidBase(com.ek.commenlib.databinding.SlideConditionLayoutBinding SlidBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBaseSlide(com.ek.commenlib.databinding.SearchInputboxLayoutBinding SearchBaseSlide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListBaseSlide(com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding ListBaseSlide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBaseSlide(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBaseSlide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the children run, so a change reported during their
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Each call runs that child's bindings only if it has pending work. The order is title,
        // search, teach-num, list, then slide.
        executeBindingsOn(titleBaseSlide);
        executeBindingsOn(searchBaseSlide);
        executeBindingsOn(teachNumLayout);
        executeBindingsOn(listBaseSlide);
        executeBindingsOn(slidBase);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty even before invalidateAll in the
     * constructor narrows the value to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teachNumLayout
        flag 1 (0x2L): slidBase
        flag 2 (0x4L): searchBaseSlide
        flag 3 (0x8L): listBaseSlide
        flag 4 (0x10L): titleBaseSlide
        flag 5 (0x20L): null
    flag mapping end*/
}
