/*
 * Finds the views of the add_tea_certificate layout, hands them to the parent class, and keeps the
 * included title bar binding in step with this one. The static tables give each view a slot: slot
 * 0 is the root, slot 1 is the included title bar, and slots 2 to 16 are the views with ids.
 * mapBindings fills a 17-element array from these tables, and the private constructor unpacks it.
 * mDirtyFlags is guarded by synchronizing on this; invalidateAll and onFieldChange set it,
 * executeBindings clears it, and each of these steps also reaches the title binding.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.personmanager.BR;
import com.ek.personmanager.R;

public class AddTeaCertificateBindingImpl extends AddTeaCertificateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count and must equal the size passed to mapBindings. The include at
        // index 0 places the title bar directly under the root, with its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // For example, R.id.dateAddTeaCertiEt maps to slot 12, and the private constructor passes
        // bindings[12] as the dateAddTeaCertiEt argument. Changing a slot here means changing the
        // matching cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warningCertificateTv, 2);
        sViewsWithIds.put(R.id.contentTeaCertificate, 3);
        sViewsWithIds.put(R.id.statusCertificateDetailRL, 4);
        sViewsWithIds.put(R.id.tabCertificateDetailTv, 5);
        sViewsWithIds.put(R.id.statusCertificateDetailTv, 6);
        sViewsWithIds.put(R.id.positionAddTeaCertiEt, 7);
        sViewsWithIds.put(R.id.levelAddTeaCertiTv, 8);
        sViewsWithIds.put(R.id.levelCertificateIv, 9);
        sViewsWithIds.put(R.id.jidiAddTeaCertiTv, 10);
        sViewsWithIds.put(R.id.jidiCertificateIv, 11);
        sViewsWithIds.put(R.id.dateAddTeaCertiEt, 12);
        sViewsWithIds.put(R.id.dateCertificateIv, 13);
        sViewsWithIds.put(R.id.imgCertificateTv, 14);
        sViewsWithIds.put(R.id.recyclerCertificate, 15);
        sViewsWithIds.put(R.id.submitCertificateBtn, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bit 0: title binding changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    
    
    public AddTeaCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is walked once here, and the resulting array is used only to build this object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddTeaCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the title binding, which
        // onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that was used to find the views, so
        // setRootTag can then link the root to this binding.
        this.mboundView0.setTag(null);
        // Registering the title binding lets its change notifications reach onFieldChange and lets
        // hasPendingBindings see its state.
        setContainedBinding(this.titleAddTeaCerti);
        setRootTag(root);
        // This replaces the initial -1 flags with bit 1 alone and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title binding too means a full rebind also covers the title bar views.
        titleAddTeaCerti.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked after this binding's own flags, so a pending title bar update still
        // counts as pending when mDirtyFlags is 0.
        if (titleAddTeaCerti.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id, known or not, is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the included title bar observe with the same lifecycle as
        // this binding.
        titleAddTeaCerti.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleAddTeaCerti((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleAddTeaCerti(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleAddTeaCerti, int fieldId) {
        // Only a change reported for the whole title binding sets bit 0. A single-field change
        // returns false and is left to the title binding itself.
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
        synchronized(this) {
            // Flags are cleared before the title binding runs, so a change reported during that
            // run sets a bit again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleAddTeaCerti);
    }
}
