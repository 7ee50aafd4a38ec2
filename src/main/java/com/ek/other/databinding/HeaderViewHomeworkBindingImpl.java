/*
 * Concrete binding for header_view_homework: mapBindings collects twenty slots, with the root
 * LinearLayout at 0 and the nineteen views that have ids at 1 to 19. The constructor passes those
 * views to the parent in the parent's alphabetical field order, so argument positions and slot
 * numbers differ. No expressions, variables, includes or observed fields exist. A single dirty bit
 * marks a pending pass, and executeBindings only clears it.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.other.R;

public class HeaderViewHomeworkBindingImpl extends HeaderViewHomeworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 19 in this table, and the constructor reads them back out of order,
        // so changing a number here requires changing the matching index there.
        sViewsWithIds.put(R.id.contentBgHomework, 1);
        sViewsWithIds.put(R.id.homeworkTitleTv, 2);
        sViewsWithIds.put(R.id.detailHomeworkTv, 3);
        sViewsWithIds.put(R.id.publishDateHomeworkTv, 4);
        sViewsWithIds.put(R.id.endDateHomeworkTv, 5);
        sViewsWithIds.put(R.id.numBgHomework, 6);
        sViewsWithIds.put(R.id.leftLineHomework, 7);
        sViewsWithIds.put(R.id.rightLineHomework, 8);
        sViewsWithIds.put(R.id.stuNumTitleHomeworkTv, 9);
        sViewsWithIds.put(R.id.stuNumHomeworkTv, 10);
        sViewsWithIds.put(R.id.submitNumTitleHomeworkTv, 11);
        sViewsWithIds.put(R.id.submitNumHomeworkTv, 12);
        sViewsWithIds.put(R.id.completeNumTitleHomeworkTv, 13);
        sViewsWithIds.put(R.id.completeNumHomeworkTv, 14);
        sViewsWithIds.put(R.id.contentBottomLineHomework, 15);
        sViewsWithIds.put(R.id.readHomeworkTv, 16);
        sViewsWithIds.put(R.id.submitNumListHomeworkTv, 17);
        sViewsWithIds.put(R.id.readNumListHomeworkTv, 18);
        sViewsWithIds.put(R.id.waitReadNumListHomeworkTv, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HeaderViewHomeworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus nineteen views with ids, the highest being 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HeaderViewHomeworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked pairing: the first parameter, completeNumHomeworkTv, takes bindings[14] because
        // R.id.completeNumHomeworkTv is put at 14 above, and the third, contentBgHomework, takes
        // bindings[1]; a TextView cast on a view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once it has been mapped to slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, 0x1, is the only state this binding tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing either.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
