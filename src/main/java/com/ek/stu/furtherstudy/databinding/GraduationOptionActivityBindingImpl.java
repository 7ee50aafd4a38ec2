/*
 * Connects the graduation option screen's root layout to a button view and two included layouts, a
 * title bar and a swipe recycler, and keeps their rebinding in step. The constructor reads the
 * view tree into a four-slot array, passes those slots to the parent's fields, makes this binding
 * the container of both includes, and marks itself dirty. The mDirtyFlags bitmask is shared state:
 * invalidateAll and the two change callbacks set bits, hasPendingBindings reads them, and
 * executeBindings clears them and then runs each include's pending bindings. The layout declares
 * no variables.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.stu.furtherstudy.BR;
import com.ek.stu.furtherstudy.R;

public class GraduationOptionActivityBindingImpl extends GraduationOptionActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 covers slot 0 (the root), slots 1 and 2 (the includes) and slot 3 (the
        // button).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes hang under slot 0, and the three arrays line up by index: title bar goes to
        // slot 1 and the swipe recycler to slot 2. Reordering one array without the others would
        // put a binding in the wrong slot and break the casts below.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout", "swipe_recycler_base_layout"},
            new int[] {1, 2},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout,
                com.ek.commenlib.R.layout.swipe_recycler_base_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings uses this id-to-slot table to place the view with id doubleBtnGraduation in
        // slot 3.
        sViewsWithIds.put(R.id.doubleBtnGraduation, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GraduationOptionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the highest slot index used above plus one; mapBindings fills the
        // array that the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GraduationOptionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two include bindings, which
        // onFieldChange numbers 0 and 1. Each cast picks its slot by index, so the button comes
        // from slot 3, the swipe recycler from 2 and the title bar from 1.
        super(bindingComponent, root, 2
            , (com.ek.commenlib.widget.DoubleBtnView) bindings[3]
            , (com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding) bindings[2]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag below can tag the root with this binding.
        this.mboundView0.setTag(null);
        // Makes this binding the container of each include, so the includes' rebind requests go
        // through this binding.
        setContainedBinding(this.swipeGraduation);
        setContainedBinding(this.titleBarGraduation);
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into both include bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping below. Assigning rather than OR-ing replaces any
                // earlier bits before both includes are invalidated.
                mDirtyFlags = 0x4L;
        }
        titleBarGraduation.invalidateAll();
        swipeGraduation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. With no bits set, the method asks each include in
            // turn, so it returns true if any of the three has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarGraduation.hasPendingBindings()) {
            return true;
        }
        if (swipeGraduation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables. The method stores nothing and returns true for every id and
        // value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so all three bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarGraduation.setLifecycleOwner(lifecycleOwner);
        swipeGraduation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title bar and id 1 the swipe recycler. Any other id returns false and leaves
        // the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarGraduation((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSwipeGraduation((com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarGraduation(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarGraduation, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwipeGraduation(com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding SwipeGraduation, int fieldId) {
        // Same rule as the title bar, but it sets bit 0x2.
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
            // Flags are cleared under the lock before the includes run. A change that arrives
            // during execution sets new bits, so it still triggers a later rebind.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings first, then the swipe recycler's.
        executeBindingsOn(titleBarGraduation);
        executeBindingsOn(swipeGraduation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarGraduation
        flag 1 (0x2L): swipeGraduation
        flag 2 (0x4L): null
    flag mapping end*/
}
