/*
 * Concrete binding for basic_info_fragment that locates its views once when built and hands them
 * to the abstract parent. mapBindings scans the root into a fourteen-entry array using the
 * id-to-slot table. The private constructor then casts each entry to the parent's field type. With
 * no variables or observed fields, binding work reduces to setting and clearing a dirty flag.
 */
package com.ek.stu.furtherstudy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.R;

public class BasicInfoFragmentBindingImpl extends BasicInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root RelativeLayout. Thirteen ids plus the
        // root give the size 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stuNameView, 1);
        sViewsWithIds.put(R.id.stuMobileView, 2);
        sViewsWithIds.put(R.id.stuIdentityTypeView, 3);
        sViewsWithIds.put(R.id.stuIdentityIdView, 4);
        sViewsWithIds.put(R.id.sexView, 5);
        sViewsWithIds.put(R.id.stuNationView, 6);
        sViewsWithIds.put(R.id.stuBirthdayView, 7);
        sViewsWithIds.put(R.id.stuPoliticsStatusView, 8);
        sViewsWithIds.put(R.id.stuNativePlaceView, 9);
        sViewsWithIds.put(R.id.stuProFileView, 10);
        sViewsWithIds.put(R.id.stuProFileLine, 11);
        sViewsWithIds.put(R.id.submitCl, 12);
        sViewsWithIds.put(R.id.submitBtnView, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public BasicInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BasicInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. sexView comes first and its id maps to
        // slot 5, so bindings[5] is cast to InfoRadioGroupLayout. A wrong slot here would throw
        // ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (com.ek.commenlib.widget.InfoRadioGroupLayout) bindings[5]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[7]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[4]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[3]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[2]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[1]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[6]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[9]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[10]
            , (com.ek.commenlib.widget.DoubleBtnView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from the layout, then setRootTag ties this binding to
        // the view.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and stores nothing, as this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings report false once the
        // scheduled rebind has run. There are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
