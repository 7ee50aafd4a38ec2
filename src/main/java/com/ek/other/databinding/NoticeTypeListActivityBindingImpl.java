/*
 * Concrete binding for the notice type list layout, which has no bindable variables or expressions
 * of its own. Its work is managing the included title bar binding: the constructor registers it as
 * contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to it. The dirty bits only record invalidations and title bar changes. executeBindings
 * clears them and then binds the title bar.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class NoticeTypeListActivityBindingImpl extends NoticeTypeListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included title bar, and 2 is the list, which is
        // found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerNotice, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NoticeTypeListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoticeTypeListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        // The root LinearLayout is kept privately, and its tag is cleared once mapBindings has
        // used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleNoticeTv);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. With no expressions here, its only effect is
                // that hasPendingBindings reports work until the next pass.
                mDirtyFlags = 0x2L;
        }
        titleNoticeTv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so callers see pending bindings even
        // when this binding's own flags are clear.
        if (titleNoticeTv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so no id is stored and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleNoticeTv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleNoticeTv((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleNoticeTv(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleNoticeTv, int fieldId) {
        // Only a change to all of the title bar binding's properties sets bit 0x1.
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
        // The flags are cleared without being read, because nothing here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleNoticeTv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleNoticeTv
        flag 1 (0x2L): null
    flag mapping end*/
}
