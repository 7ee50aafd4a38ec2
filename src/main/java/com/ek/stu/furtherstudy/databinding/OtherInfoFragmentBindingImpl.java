/*
 * Concrete binding for a layout with a RelativeLayout root and seven views found by id. The static
 * table maps those ids to slots 1 through 7, and the constructor passes the slots to the
 * superclass in its parameter order. With no variables or observed fields, each binding pass only
 * resets the dirty flags.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;

public class OtherInfoFragmentBindingImpl extends OtherInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the view's position in this table, not the superclass order:
        // languageLevelView sits in slot 4 but is the first view argument, as bindings[4].
        sViewsWithIds.put(R.id.politicalPerformanceView, 1);
        sViewsWithIds.put(R.id.professionalLevelView, 2);
        sViewsWithIds.put(R.id.languageTypeView, 3);
        sViewsWithIds.put(R.id.languageLevelView, 4);
        sViewsWithIds.put(R.id.languageRemarkView, 5);
        sViewsWithIds.put(R.id.submitCl, 6);
        sViewsWithIds.put(R.id.submitBtnView, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    public OtherInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root in slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OtherInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[4]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[5]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[3]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[1]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[2]
            , (com.ek.commenlib.widget.DoubleBtnView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this binding uses.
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
        boolean variableSet = true;
            // Returns true for every id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so binding only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
