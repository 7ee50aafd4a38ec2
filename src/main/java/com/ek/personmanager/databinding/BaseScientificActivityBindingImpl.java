/*
 * Maps the base_scientific_activity views into typed fields, registers the included title bar
 * binding, and tracks pending binding work in mDirtyFlags. The static tables assign slots: 0 is
 * the root, 1 is the title bar include, and 2 to 23 are the views with ids. mapBindings fills a
 * 24-element array from these tables, and the private constructor casts each entry into the parent
 * constructor. invalidateAll, onFieldChange and executeBindings change mDirtyFlags while
 * synchronized on this and pass the same work on to the title binding, which is the only child
 * this binding observes.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.personmanager.BR;
import com.ek.personmanager.R;

public class BaseScientificActivityBindingImpl extends BaseScientificActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 must equal the slot count given to mapBindings. The include at index 0 puts the title
        // bar directly under the root, with its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        // For example, R.id.centerBgScientific maps to slot 6, and the private constructor passes
        // bindings[6] as its first view argument. A slot change here needs the matching cast
        // changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusScientificGroup, 2);
        sViewsWithIds.put(R.id.statusPreScientificTV, 3);
        sViewsWithIds.put(R.id.statusScientificTV, 4);
        sViewsWithIds.put(R.id.nameScientificOptionTETV, 5);
        sViewsWithIds.put(R.id.centerBgScientific, 6);
        sViewsWithIds.put(R.id.levelScientificITVL, 7);
        sViewsWithIds.put(R.id.firstDividerScientific, 8);
        sViewsWithIds.put(R.id.sourceOptionScientificITVL, 9);
        sViewsWithIds.put(R.id.typeOptionScientificITVL, 10);
        sViewsWithIds.put(R.id.encodeOptionScientificITVL, 11);
        sViewsWithIds.put(R.id.dateOptionScientificITVL, 12);
        sViewsWithIds.put(R.id.jieTiOptionScientificITVL, 13);
        sViewsWithIds.put(R.id.moneyOptionScientificITVL, 14);
        sViewsWithIds.put(R.id.imgFileGroup, 15);
        sViewsWithIds.put(R.id.fileBgScientific, 16);
        sViewsWithIds.put(R.id.fileTitleScientificTV, 17);
        sViewsWithIds.put(R.id.imgTopDividerScientific, 18);
        sViewsWithIds.put(R.id.imgScientificOption, 19);
        sViewsWithIds.put(R.id.imgFileDividerScientific, 20);
        sViewsWithIds.put(R.id.fileScientificOption, 21);
        sViewsWithIds.put(R.id.progressScientific, 22);
        sViewsWithIds.put(R.id.submitScientificOptionBtn, 23);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;
    // bit 0: title binding changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    
    
    public BaseScientificActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned once to fill the slot array, and that array is used only by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BaseScientificActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; the title binding is the only one, with local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[12]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[11]
            , (android.view.View) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (android.view.View) bindings[18]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[13]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[7]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[14]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.ek.commenlib.widget.DoubleBtnView) bindings[23]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[10]
            );
        // Slot 0 is the root, whose type is CustomLinearLayout in this layout.
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        // The root's layout tag is removed after view lookup so that setRootTag can attach this
        // binding to it.
        this.mboundView0.setTag(null);
        // Registration routes the title binding's notifications into onFieldChange.
        setContainedBinding(this.titleBaseScientific);
        setRootTag(root);
        // The initial -1 flags become 0x2 and a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, so the full rebind reaches the title bar's
        // views.
        titleBaseScientific.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the title binding keeps this binding pending even when its own flags
        // are 0.
        if (titleBaseScientific.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept, and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        titleBaseScientific.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; other ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBaseScientific((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBaseScientific(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBaseScientific, int fieldId) {
        // Only a whole-binding change sets bit 0 and returns true; other field ids return false.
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
            // Clearing first lets a change that arrives while the title binding runs mark the
            // flags again for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBaseScientific);
    }
}
