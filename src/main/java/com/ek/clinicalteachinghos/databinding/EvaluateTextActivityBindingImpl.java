/*
 * Connects the evaluation text screen's views to typed fields and keeps an included title bar
 * binding in step with this one. The static tables tell mapBindings which array slot each id'd
 * view and the include go to, and the private constructor casts those slots into the superclass
 * fields. Dirty flags record pending work. invalidateAll sets a bit and passes the call on to the
 * title bar, and onFieldChange marks bit 0 when the title bar changes as a whole. executeBindings
 * clears the flags and then runs the title bar's own bindings. No variable is bound, so
 * setVariable returns true for any id.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class EvaluateTextActivityBindingImpl extends EvaluateTextActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root LinearLayout, 1 is the included title bar, and 2 to
        // 8 are the id'd views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits in the root at index 0; its view goes to slot 1 and is bound with the
        // common library's title bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.advantageLL, 2);
        sViewsWithIds.put(R.id.goodEvaluateEt, 3);
        sViewsWithIds.put(R.id.adviceLL, 4);
        sViewsWithIds.put(R.id.adviceEvaluateEt, 5);
        sViewsWithIds.put(R.id.commentsLL, 6);
        sViewsWithIds.put(R.id.commentsEvaluateEt, 7);
        sViewsWithIds.put(R.id.submitEvaluateText, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EvaluateTextActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 9-element array filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvaluateTextActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and local field 0 is the title bar. The
        // casts follow the superclass parameter order rather than slot order, so bindings[5]
        // (adviceEvaluateEt) is passed second.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[8]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers the title bar as a child of this binding, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Everything is marked dirty and the first pass through executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for the whole layout; it replaces any earlier bits, since a
                // full pass covers them.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately or its views
        // would not refresh.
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
        // Pending work in the included title bar also counts as pending work here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id is not checked and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is forwarded so that the included title bar observes with the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0; a change to a single property
            // returns false and requests nothing here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs, so a change during the
            // pass sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // No view of this layout takes a value, so the only work is running the title bar's
        // pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
