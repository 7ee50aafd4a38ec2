/*
 * Connects an inflated layout whose root is a RelativeLayout to typed view fields and to one
 * included title bar binding, and binds no variables of its own. The public constructor has
 * mapBindings walk the view tree into an eight-slot array using the static include and id tables.
 * The private constructor then casts each slot into the field the superclass expects. Change
 * tracking lives in mDirtyFlags, guarded by this object's lock: a title bar change sets bit 0x1
 * through onFieldChange, invalidateAll sets bit 0x2, and executeBindings clears both before
 * forwarding to the child.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

public class SelectHosDisActivityBindingImpl extends SelectHosDisActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, 1 the included title bar, and 2 to 7 the views with
        // ids; this count must match the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root, slot 0, includes titlebar_commen_layout, and the binding for that include is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {R.layout.titlebar_commen_layout});
        // Maps each view id to its slot so mapBindings can place the found view; for example,
        // submitBtn lands in bindings[7] and becomes the superclass's Button field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipTv, 2);
        sViewsWithIds.put(R.id.tipTraineeTv, 3);
        sViewsWithIds.put(R.id.recyclerSelectHos, 4);
        sViewsWithIds.put(R.id.tipPracticeTv, 5);
        sViewsWithIds.put(R.id.recyclerPractice, 6);
        sViewsWithIds.put(R.id.submitBtn, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SelectHosDisActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectHosDisActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the single title bar at local id
        // 0; the casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag left on the root view before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        // Makes this binding the title bar's container so the child's rebinds are driven from
        // here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first pass; with only the child to bind, that pass just runs the title
        // bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone marks everything stale, so a
                // pending 0x1 need not be kept.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request so its work is pending when
        // executeBindingsOn reaches it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the title bar has any.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) dirties the parent; other field ids from the child
        // return false and cause no rebind here.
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
        // Flags are cleared before the child runs, so a change that arrives during the pass sets a
        // bit again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
