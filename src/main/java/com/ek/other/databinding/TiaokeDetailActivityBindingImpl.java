/*
 * Binds the course-change detail screen: a root CustomLinearLayout holding an included title bar
 * and an inner LinearLayout, which itself holds the tiaoke_detail_layout include plus a reason
 * field, two fragment containers and a submit button. mapBindings fills an eight-slot array, the
 * private constructor casts those slots into the parent's fields, and both includes are registered
 * as children. A long of dirty bits, locked on this, records a full invalidate or a whole-object
 * change in either child; executeBindings clears it and runs each child's pending bindings. No
 * variables are bound here.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class TiaokeDetailActivityBindingImpl extends TiaokeDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 inner LinearLayout, 2 title bar, 3 detail layout, 4 reason field,
        // 5 image fragment, 6 file fragment, 7 submit button.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {2},
            new int[] { com.ek.commenlib.R.layout.titlebar_commen_layout});
        // The detail include is nested in slot 1, not the root, so it is declared on index 1 and
        // fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"tiaoke_detail_layout"},
            new int[] {3},
            new int[] { R.layout.tiaoke_detail_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expressions are found by id and put in slots 4 to 7.
        sViewsWithIds.put(R.id.reasonTiaoKeEt, 4);
        sViewsWithIds.put(R.id.imageFragment, 5);
        sViewsWithIds.put(R.id.fileFragment, 6);
        sViewsWithIds.put(R.id.submitTiaoKeBtn, 7);
    }
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * All bits set initially; the constructor's invalidateAll reduces it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public TiaokeDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TiaokeDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, which is why slot 6 comes before
        // slot 5; 2 is the local field count for onFieldChange ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.ek.other.databinding.TiaokeDetailLayoutBinding) bindings[3]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[2]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no public field, so it is held here.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes become contained bindings, so their rebind requests pass through this
        // binding.
        setContainedBinding(this.tiaoKeDetail);
        setContainedBinding(this.titleBarTiaoKe);
        setRootTag(root);
        // Must run after the fields are set, since invalidateAll calls into both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only the full-rebind bit; the two children are invalidated
                // separately below.
                mDirtyFlags = 0x4L;
        }
        titleBarTiaoKe.invalidateAll();
        tiaoKeDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags under the lock first, then each child; any pending child work makes this
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarTiaoKe.hasPendingBindings()) {
            return true;
        }
        if (tiaoKeDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and any id is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarTiaoKe.setLifecycleOwner(lifecycleOwner);
        tiaoKeDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unlike the other screens, id 0 is the title bar and id 1 the detail layout, as the flag
        // mapping below records.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarTiaoKe((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTiaoKeDetail((com.ek.other.databinding.TiaokeDetailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarTiaoKe(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding titleBarTiaoKe, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTiaoKeDetail(com.ek.other.databinding.TiaokeDetailLayoutBinding tiaoKeDetail, int fieldId) {
        // A whole-object change in the detail layout sets bit 0x2.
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
            // Clearing before the children run means a change reported during execution marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Title bar first, then the detail layout.
        executeBindingsOn(titleBarTiaoKe);
        executeBindingsOn(tiaoKeDetail);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarTiaoKe
        flag 1 (0x2L): tiaoKeDetail
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
