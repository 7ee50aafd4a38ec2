/*
 * Finds the nineteen views of the yanjiu_sheng_layout layout at construction and casts them into
 * the base class fields. The layout has no variables, so binding only moves a dirty flag between
 * set and cleared. mapBindings fills a twenty-slot array, with the root in slot 0 and each listed
 * ID in the slot given by sViewsWithIds. invalidateAll sets the flag and requests a rebind,
 * executeBindings resets it to zero, and hasPendingBindings reports whether it is nonzero.
 */
package com.ek.personmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.R;

public class YanjiuShengLayoutBindingImpl extends YanjiuShengLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 19 in layout order, one per view that has an ID, and slot 0 is taken
        // by the root.
        sViewsWithIds.put(R.id.studyDirectCompleStuLL, 1);
        sViewsWithIds.put(R.id.studyDireCompleteStuTv, 2);
        sViewsWithIds.put(R.id.studyArrowIv, 3);
        sViewsWithIds.put(R.id.teacherCompleStuLL, 4);
        sViewsWithIds.put(R.id.teacherCompleteStuTv, 5);
        sViewsWithIds.put(R.id.teacherArrowIv, 6);
        sViewsWithIds.put(R.id.admitModeCompleStuLL, 7);
        sViewsWithIds.put(R.id.luQuCompleteStuTv, 8);
        sViewsWithIds.put(R.id.luQuArrowIv, 9);
        sViewsWithIds.put(R.id.bankNumCompleteStuLL, 10);
        sViewsWithIds.put(R.id.bankNumCompleteStuTv, 11);
        sViewsWithIds.put(R.id.bankBrandCompleteStuLL, 12);
        sViewsWithIds.put(R.id.bankBrandCompleteStuTv, 13);
        sViewsWithIds.put(R.id.jianXiCompleteStuLL, 14);
        sViewsWithIds.put(R.id.jianXiCompleteStuTv, 15);
        sViewsWithIds.put(R.id.jianXiArrowIv, 16);
        sViewsWithIds.put(R.id.shiXiCompleteStuLL, 17);
        sViewsWithIds.put(R.id.shiXiCompleteStuTv, 18);
        sViewsWithIds.put(R.id.shiXiArrowIv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public YanjiuShengLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the nineteen listed IDs plus the root; a slot missing from this count would be out
        // of range for mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private YanjiuShengLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's alphabetical parameter order, so the slots jump
        // around: slot 7, admitModeCompleStuLL, is first, then slot 12, then slot 13.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root must be a LinearLayout; if the layout's root element changed type, this cast
        // would throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets a later lookup of the root view find this instance.
        setRootTag(root);
        // Starting dirty makes the first executePendingBindings pass run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use, so a flag
            // write from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is accepted and ignored, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no rebind is requested, since no observed fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
