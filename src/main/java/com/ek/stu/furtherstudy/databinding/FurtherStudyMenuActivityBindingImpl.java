/*
 * Binds the further-study menu screen. A root LinearLayout (slot 0) holds an included title bar
 * (slot 2) and an inner LinearLayout (slot 1), which in turn holds four includes: a rules item in
 * slot 3 and three menu items in slots 4 to 6. Each include is watched as a local field with its
 * own dirty bit, 0x1 to 0x10, while 0x20 asks for a full refresh. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out over all five child
 * bindings, since the layout has no variables of its own to bind.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.stu.furtherstudy.BR;

public class FurtherStudyMenuActivityBindingImpl extends FurtherStudyMenuActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: two LinearLayouts and five include bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {2},
            new int[] { com.ek.commenlib.R.layout.titlebar_commen_layout});
        // All four includes hang under the inner LinearLayout at index 1; names and layout ids
        // pair up by position with slots 3, 4, 5 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"item_further_study_rules", "item_further_study_menu", "item_further_study_menu", "item_further_study_menu"},
            new int[] {3, 4, 5, 6},
            new int[] { com.ek.stu.furtherstudy.R.layout.item_further_study_rules, com.ek.stu.furtherstudy.R.layout.item_further_study_menu, com.ek.stu.furtherstudy.R.layout.item_further_study_menu, com.ek.stu.furtherstudy.R.layout.item_further_study_menu});
        // No view in this layout is looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FurtherStudyMenuActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FurtherStudyMenuActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 becomes
        // furtherApplyExtendLayout, 4 furtherApplyLayout, 3 furtherDeptLayout (the rules item) and
        // 6 furtherFinishLayout.
        super(bindingComponent, root, 5
            , (com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding) bindings[5]
            , (com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding) bindings[4]
            , (com.ek.stu.furtherstudy.databinding.ItemFurtherStudyRulesBinding) bindings[3]
            , (com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding) bindings[6]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[2]
            );
        // Links each include to this binding as its container, so a rebind requested by the child
        // is forwarded here.
        setContainedBinding(this.furtherApplyExtendLayout);
        setContainedBinding(this.furtherApplyLayout);
        setContainedBinding(this.furtherDeptLayout);
        setContainedBinding(this.furtherFinishLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts the first pass: bit 0x20 is set, each child is invalidated and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the refresh flag just above the five per-include bits.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        furtherDeptLayout.invalidateAll();
        furtherApplyLayout.invalidateAll();
        furtherApplyExtendLayout.invalidateAll();
        furtherFinishLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order and short-circuits, so the first child with pending work decides the
        // answer.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (furtherDeptLayout.hasPendingBindings()) {
            return true;
        }
        if (furtherApplyLayout.hasPendingBindings()) {
            return true;
        }
        if (furtherApplyExtendLayout.hasPendingBindings()) {
            return true;
        }
        if (furtherFinishLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        furtherDeptLayout.setLifecycleOwner(lifecycleOwner);
        furtherApplyLayout.setLifecycleOwner(lifecycleOwner);
        furtherApplyExtendLayout.setLifecycleOwner(lifecycleOwner);
        furtherFinishLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order: 0 is furtherDeptLayout, 1 furtherFinishLayout,
        // 2 furtherApplyExtendLayout, 3 furtherApplyLayout and 4 titleBar, matching the bits in
        // the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeFurtherDeptLayout((com.ek.stu.furtherstudy.databinding.ItemFurtherStudyRulesBinding) object, fieldId);
            case 1 :
                return onChangeFurtherFinishLayout((com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding) object, fieldId);
            case 2 :
                return onChangeFurtherApplyExtendLayout((com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding) object, fieldId);
            case 3 :
                return onChangeFurtherApplyLayout((com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding) object, fieldId);
            case 4 :
                return onChangeTitleBar((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFurtherDeptLayout(com.ek.stu.furtherstudy.databinding.ItemFurtherStudyRulesBinding FurtherDeptLayout, int fieldId) {
        // Only an all-fields notice counts; for example, a dept change ORs in 0x1, so flags of 0
        // become 0x1 and a rebind is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFurtherFinishLayout(com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding FurtherFinishLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFurtherApplyExtendLayout(com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding FurtherApplyExtendLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFurtherApplyLayout(com.ek.stu.furtherstudy.databinding.ItemFurtherStudyMenuBinding FurtherApplyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change that arrives mid-pass
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in this fixed order; the menu has none of its own.
        executeBindingsOn(titleBar);
        executeBindingsOn(furtherDeptLayout);
        executeBindingsOn(furtherApplyLayout);
        executeBindingsOn(furtherApplyExtendLayout);
        executeBindingsOn(furtherFinishLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): furtherDeptLayout
        flag 1 (0x2L): furtherFinishLayout
        flag 2 (0x4L): furtherApplyExtendLayout
        flag 3 (0x8L): furtherApplyLayout
        flag 4 (0x10L): titleBar
        flag 5 (0x20L): null
    flag mapping end*/
}
