/*
 * Binds a filter drawer layout to one ConditionBean by copying the bean's text fields into
 * matching TextViews. The constructor turns the inflated view tree into a 49-slot array with
 * mapBindings, passes typed slots to the superclass, keeps the root itself and calls invalidateAll
 * so a first pass is scheduled. setCondition stores the bean, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those flags and writes the texts.
 * mDirtyFlags is the state shared by the setters and executeBindings; each access to it is inside
 * synchronized(this).
 */
package com.ek.commenlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.commenlib.BR;
import com.ek.commenlib.R;

/**
 * Each TextView filled by executeBindings is a field of the superclass; this class adds only the
 * root view and the dirty-flag bookkeeping.
 */
public class ConditionDrawerlayoutLayoutBindingImpl extends ConditionDrawerlayoutLayoutBinding {

    /**
     * Null because mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; the ids listed here fill slots 12 to 48.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are not listed; they hold the expression-bound views, which the
        // constructor later matches by clearing their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with R.id.titleConditionTv is stored at bindings[12], and the
        // constructor casts that slot to TextView.
        sViewsWithIds.put(R.id.titleConditionTv, 12);
        sViewsWithIds.put(R.id.hospitalMainGroup, 13);
        sViewsWithIds.put(R.id.hospitalPreMainConditionTv, 14);
        sViewsWithIds.put(R.id.hospitalMainChipGroup, 15);
        sViewsWithIds.put(R.id.startTimeContainer, 16);
        sViewsWithIds.put(R.id.startTimeTitleCondition, 17);
        sViewsWithIds.put(R.id.endTimeContainer, 18);
        sViewsWithIds.put(R.id.endTimeTitleCondition, 19);
        sViewsWithIds.put(R.id.userTypeGroup, 20);
        sViewsWithIds.put(R.id.userTypeTitleCondition, 21);
        sViewsWithIds.put(R.id.schoolGroup, 22);
        sViewsWithIds.put(R.id.schoolTitleCondition, 23);
        sViewsWithIds.put(R.id.hospitalGroup, 24);
        sViewsWithIds.put(R.id.hospitalTitleCondition, 25);
        sViewsWithIds.put(R.id.jiaoYanShiGroup, 26);
        sViewsWithIds.put(R.id.jiaoYanShiTitleCondition, 27);
        sViewsWithIds.put(R.id.positionGroup, 28);
        sViewsWithIds.put(R.id.positionTitleCondition, 29);
        sViewsWithIds.put(R.id.zhiChengGroup, 30);
        sViewsWithIds.put(R.id.zhiChengTitleCondition, 31);
        sViewsWithIds.put(R.id.keShiGroup, 32);
        sViewsWithIds.put(R.id.keShiTitleCondition, 33);
        sViewsWithIds.put(R.id.stuDeptGroup, 34);
        sViewsWithIds.put(R.id.stuDeptTitleCondition, 35);
        sViewsWithIds.put(R.id.professionGroup, 36);
        sViewsWithIds.put(R.id.professionTitleCondition, 37);
        sViewsWithIds.put(R.id.gradeGroup, 38);
        sViewsWithIds.put(R.id.gradeTitleCondition, 39);
        sViewsWithIds.put(R.id.gradeCondition, 40);
        sViewsWithIds.put(R.id.stuClassGroup, 41);
        sViewsWithIds.put(R.id.stuClassTitleCondition, 42);
        sViewsWithIds.put(R.id.stuClassCondition, 43);
        sViewsWithIds.put(R.id.typeGroup, 44);
        sViewsWithIds.put(R.id.typeTitleCondition, 45);
        // The last three slots, 46 to 48, are cast in the constructor to ChipGroup, Button and
        // Button; the highest slot, 48, fixes the array size at 49.
        sViewsWithIds.put(R.id.chipGroup, 46);
        sViewsWithIds.put(R.id.resetCondition, 47);
        sViewsWithIds.put(R.id.confirmCondition, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConditionDrawerlayoutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is slot 0 for the root plus slots 1 to 48; adding a mapped view without raising this
        // count would leave the array too small for its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ConditionDrawerlayoutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. Each cast must match the view class found at that slot, otherwise
        // construction throws ClassCastException; the argument order must follow the superclass
        // constructor exactly.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[46]
            , (android.widget.Button) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[47]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // The eleven expression-bound TextViews and the root lose their tags once mapBindings has
        // placed them in the array; setRootTag then gives the root its own tag.
        this.endTimeCondition.setTag(null);
        this.hospitalCondition.setTag(null);
        this.jiaoYanShiCondition.setTag(null);
        this.keShiCondition.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is not passed to the superclass, so this class
        // keeps the reference.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionCondition.setTag(null);
        this.professionCondition.setTag(null);
        this.schoolCondition.setTag(null);
        this.startTimeCondition.setTag(null);
        this.stuDeptCondition.setTag(null);
        this.userTypeCondition.setTag(null);
        this.zhiChengCondition.setTag(null);
        // invalidateAll runs last so every field is assigned before a rebind can call
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, leaving only bit 0x2; because executeBindings tests mask
        // 0x3, this bit alone is enough to rewrite all eleven texts.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change or refresh was recorded that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.condition is accepted; any other id changes nothing and returns false. A value
        // that is not a ConditionBean (null aside) makes the cast throw.
        if (BR.condition == variableId) {
            setCondition((com.ek.databaselib.model.ConditionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCondition(@Nullable com.ek.databaselib.model.ConditionBean Condition) {
        // The field is set before the flag is raised; ORing 0x1 keeps a pending 0x2 from
        // invalidateAll.
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told the condition property changed, then requestRebind
        // schedules the pass that reads the new bean.
        notifyPropertyChanged(BR.condition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bean field is observed (zero local fields), so no field change triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setCondition that arrives during
        // the pass sets bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conditionStuMajor = null;
        java.lang.String conditionHospitalName = null;
        java.lang.String conditionStuDept = null;
        java.lang.String conditionEndTime = null;
        java.lang.String conditionZhiCheng = null;
        java.lang.String conditionZhiWuName = null;
        java.lang.String conditionKeShi = null;
        java.lang.Integer conditionYear = null;
        java.lang.String conditionJiaoYanShi = null;
        java.lang.String conditionSchool = null;
        com.ek.databaselib.model.ConditionBean condition = mCondition;

        // Example: after setCondition alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // bean is read; after invalidateAll alone it is 0x2 and the bean is read too.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every local stays null, so the block below writes null to all
                // eleven TextViews.
                if (condition != null) {
                    // read condition.stuMajor
                    conditionStuMajor = condition.getStuMajor();
                    // read condition.hospitalName
                    conditionHospitalName = condition.getHospitalName();
                    // read condition.stuDept
                    conditionStuDept = condition.getStuDept();
                    // read condition.zhiWuName
                    conditionZhiWuName = condition.getZhiWuName();
                    // read condition.keShi
                    conditionKeShi = condition.getKeShi();
                    // read condition.year
                    conditionYear = condition.getYear();
                    // read condition.endTime
                    conditionEndTime = condition.getEndTime();
                    // read condition.school
                    conditionSchool = condition.getSchool();
                    // read condition.jiaoYanShi
                    conditionJiaoYanShi = condition.getJiaoYanShi();
                    // read condition.zhiCheng
                    conditionZhiCheng = condition.getZhiCheng();
                }
        }
        // Same mask as the read block, so the views are written exactly when the values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeCondition, conditionEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalCondition, conditionHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jiaoYanShiCondition, conditionJiaoYanShi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keShiCondition, conditionKeShi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionCondition, conditionZhiWuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionCondition, conditionStuMajor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolCondition, conditionSchool);
            // year is an Integer, not a String, so the start-time view goes through
            // BaseTextViewAdapter.resetText instead of TextViewBindingAdapter.setText.
            com.ek.commenlib.widget.BaseTextViewAdapter.resetText(this.startTimeCondition, conditionYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stuDeptCondition, conditionStuDept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTypeCondition, conditionJiaoYanShi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhiChengCondition, conditionZhiCheng);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condition
        flag 1 (0x2L): null
    flag mapping end*/
}
