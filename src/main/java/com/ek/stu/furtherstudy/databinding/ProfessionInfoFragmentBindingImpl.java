/*
 * Concrete binding for profession_info_fragment; it owns four child bindings for included layouts
 * and forwards its lifecycle work to them. sIncludes tells mapBindings that the view in slot 1
 * contains four includes whose bindings go to slots 2–5. sViewsWithIds puts the views with ids
 * into slots 6–9, and slot 0 is the RelativeLayout root. Each child is tracked as a local field
 * 0–3 with a bit in mDirtyFlags, and bit 0x10 is this binding's own invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each visit the four children in the
 * order yishi, yaoshi, jishi, huli, and all flag updates happen under the instance lock.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.stu.furtherstudy.BR;
import com.ek.stu.furtherstudy.R;

public class ProfessionInfoFragmentBindingImpl extends ProfessionInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel: the layout name, the slot for its binding, and its layout
        // id. For example, pro_jishi_info_layout goes to slot 4 and is read back as jishiLayout.
        // Index 1 is the CustomLinearLayout that contains all four includes.
        sIncludes.setIncludes(1, 
            new String[] {"pro_yishi_info_layout", "pro_yaoshi_info_layout", "pro_jishi_info_layout", "pro_huli_info_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {com.ek.stu.furtherstudy.R.layout.pro_yishi_info_layout,
                com.ek.stu.furtherstudy.R.layout.pro_yaoshi_info_layout,
                com.ek.stu.furtherstudy.R.layout.pro_jishi_info_layout,
                com.ek.stu.furtherstudy.R.layout.pro_huli_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stuMajorView, 6);
        sViewsWithIds.put(R.id.stuProView, 7);
        sViewsWithIds.put(R.id.submitCl, 8);
        sViewsWithIds.put(R.id.submitBtnView, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView1;

    public ProfessionInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the include parent, four included bindings and four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfessionInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one observed field per child binding, matching cases 0–3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ek.stu.furtherstudy.databinding.ProHuliInfoLayoutBinding) bindings[5]
            , (com.ek.stu.furtherstudy.databinding.ProJishiInfoLayoutBinding) bindings[4]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[6]
            , (com.ek.commenlib.widget.InfoTextViewLayout) bindings[7]
            , (com.ek.commenlib.widget.DoubleBtnView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ek.stu.furtherstudy.databinding.ProYaoshiInfoLayoutBinding) bindings[3]
            , (com.ek.stu.furtherstudy.databinding.ProYishiInfoLayoutBinding) bindings[2]
            );
        // Registers each child as contained by this binding, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.huliLayout);
        setContainedBinding(this.jishiLayout);
        // Both container views are kept privately; their tags are cleared once mapBindings has
        // finished finding them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.yaoshiLayout);
        setContainedBinding(this.yishiLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit (0x10), then invalidates every child, so a full
                // rebind covers the whole included tree.
                mDirtyFlags = 0x10L;
        }
        yishiLayout.invalidateAll();
        yaoshiLayout.invalidateAll();
        jishiLayout.invalidateAll();
        huliLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked even when this binding's own flags are clear, so a pending change
        // in any one include makes the whole fragment report pending.
        if (yishiLayout.hasPendingBindings()) {
            return true;
        }
        if (yaoshiLayout.hasPendingBindings()) {
            return true;
        }
        if (jishiLayout.hasPendingBindings()) {
            return true;
        }
        if (huliLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observers inside the included layouts follow the
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        yishiLayout.setLifecycleOwner(lifecycleOwner);
        yaoshiLayout.setLifecycleOwner(lifecycleOwner);
        jishiLayout.setLifecycleOwner(lifecycleOwner);
        huliLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 yaoshi, 1 jishi, 2 huli, 3 yishi; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeYaoshiLayout((com.ek.stu.furtherstudy.databinding.ProYaoshiInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeJishiLayout((com.ek.stu.furtherstudy.databinding.ProJishiInfoLayoutBinding) object, fieldId);
            case 2 :
                return onChangeHuliLayout((com.ek.stu.furtherstudy.databinding.ProHuliInfoLayoutBinding) object, fieldId);
            case 3 :
                return onChangeYishiLayout((com.ek.stu.furtherstudy.databinding.ProYishiInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYaoshiLayout(ProYaoshiInfoLayoutBinding YaoshiLayout, int fieldId) {
        // Only a notification for all properties (BR._all) marks the child dirty; a specific
        // property id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is yaoshiLayout; the other handlers use 0x2 for jishi, 0x4 for huli
                    // and 0x8 for yishi.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJishiLayout(ProJishiInfoLayoutBinding JishiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHuliLayout(ProHuliInfoLayoutBinding HuliLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYishiLayout(ProYishiInfoLayoutBinding YishiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so changes reported while the children
        // bind are kept for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass instead of leaving them to a
        // separate rebind of their own.
        executeBindingsOn(yishiLayout);
        executeBindingsOn(yaoshiLayout);
        executeBindingsOn(jishiLayout);
        executeBindingsOn(huliLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yaoshiLayout
        flag 1 (0x2L): jishiLayout
        flag 2 (0x4L): huliLayout
        flag 3 (0x8L): yishiLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
