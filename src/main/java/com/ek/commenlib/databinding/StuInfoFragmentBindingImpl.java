/*
 * Fills the twenty-one StuInfoFragmentBinding fields by walking an inflated stu_info_fragment tree
 * and placing each view with a known id into a fixed slot. The public constructor builds the slot
 * array with mapBindings. The private constructor casts each slot into the matching superclass
 * parameter and then marks the binding dirty. No variables or observed fields exist, so the dirty
 * mask only records whether executeBindings still has to run, and running it just clears the mask.
 */
package com.ek.commenlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;

public class StuInfoFragmentBindingImpl extends StuInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root RelativeLayout. For example,
        // stuNameView is stored in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarStudentInfoTv, 1);
        sViewsWithIds.put(R.id.stuNameView, 2);
        sViewsWithIds.put(R.id.stuMobileView, 3);
        sViewsWithIds.put(R.id.stuIdentityTypeView, 4);
        sViewsWithIds.put(R.id.stuIdentityIdView, 5);
        sViewsWithIds.put(R.id.stuBirthdayView, 6);
        sViewsWithIds.put(R.id.stuPoliticsStatusView, 7);
        sViewsWithIds.put(R.id.stuNativePlaceView, 8);
        sViewsWithIds.put(R.id.stuAddressView, 9);
        sViewsWithIds.put(R.id.stuDetailAddressView, 10);
        sViewsWithIds.put(R.id.emergencyContactView, 11);
        sViewsWithIds.put(R.id.emergencyContactPhoneView, 12);
        sViewsWithIds.put(R.id.kaoYanLL, 13);
        sViewsWithIds.put(R.id.kaoYanStuBaseInfoRG, 14);
        sViewsWithIds.put(R.id.yesKaoYanStuBaseInfoRB, 15);
        sViewsWithIds.put(R.id.noKaoYanStuBaseInfoRB, 16);
        sViewsWithIds.put(R.id.stuSignatureView, 17);
        sViewsWithIds.put(R.id.stuProFileView, 18);
        sViewsWithIds.put(R.id.bottomLl, 19);
        sViewsWithIds.put(R.id.submitStuBaseInfoBtn, 20);
        sViewsWithIds.put(R.id.unLoginStuInfoBtn, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StuInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the array size: the root plus the twenty-one ids mapped above, in slots 0 to
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private StuInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // noKaoYanStuBaseInfoRB is bindings[16] passed seventh, and yesKaoYanStuBaseInfoRB is
        // bindings[15] passed last. Changing a slot in the map above means changing the index here
        // too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[12]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[9]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[6]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[10]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[5]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[4]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[3]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[2]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[8]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[7]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[18]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[17]
            , (android.widget.Button) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.RadioButton) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read. setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Any nonzero mask makes hasPendingBindings report true
                // until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the mask is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
