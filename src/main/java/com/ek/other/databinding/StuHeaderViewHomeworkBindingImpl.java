/*
 * Concrete header binding that maps the root FrameLayout and eleven views found by id into a
 * twelve-slot array and passes them to the parent constructor. The layout has no variables, no
 * includes and no observed fields. Because of that, the dirty flag only records whether the
 * initial bind is still pending, and executeBindings just clears it.
 */
package com.ek.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class StuHeaderViewHomeworkBindingImpl extends StuHeaderViewHomeworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root FrameLayout; the ids map to slots 1 through 11.
        sViewsWithIds.put(R.id.stuContentHomework, 1);
        sViewsWithIds.put(R.id.stuHomeworkTitleTv, 2);
        sViewsWithIds.put(R.id.statusStuViewHomeworkTv, 3);
        sViewsWithIds.put(R.id.scoreStuHomeworkGroup, 4);
        sViewsWithIds.put(R.id.sumScorePreStuHomeworkTv, 5);
        sViewsWithIds.put(R.id.sumScoreViewHomeworkTv, 6);
        sViewsWithIds.put(R.id.resultStuViewHomeworkBtn, 7);
        sViewsWithIds.put(R.id.teacherStuHomeworkTv, 8);
        sViewsWithIds.put(R.id.publishDateStuHomeworkTv, 9);
        sViewsWithIds.put(R.id.detailStuViewHomeworkTv, 10);
        sViewsWithIds.put(R.id.timeStuHomeworkTv, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StuHeaderViewHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StuHeaderViewHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Each argument is cast from its slot; for
        // example, detailStuViewHomeworkTv comes from slot 10 and timeStuHomeworkTv from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag on the root FrameLayout once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so the first pass runs, even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists; setting it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is ignored, since the layout declares
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
