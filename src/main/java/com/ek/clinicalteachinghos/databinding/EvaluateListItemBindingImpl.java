/*
 * Binds one evaluation list row from a TeachingTaskBean. setItem stores the bean, sets bit 0x1 and
 * requests a rebind, and executeBindings reads the bean's fields, puts a fixed label before five
 * of them and writes the results into eight views. The layout has no included layouts and no
 * observed local fields, so mDirtyFlags is its only change state.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class EvaluateListItemBindingImpl extends EvaluateListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The four views listed below carry ids but no expressions, so
        // they are looked up by id into slots 9 to 12.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taskContainer, 9);
        sViewsWithIds.put(R.id.showEvaluateInfo, 10);
        sViewsWithIds.put(R.id.dotLineEvaluate, 11);
        sViewsWithIds.put(R.id.blankEvaluate, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EvaluateListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots hold the root in slot 0, the bound text views in slots 1 to 8 and the
        // id-only views in slots 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EvaluateListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on every view with an expression; the id-only views keep their
        // tags.
        this.departmentTeachTaskItem.setTag(null);
        this.diagnosisTeachTaskTv.setTag(null);
        this.evaluatePerItemTv.setTag(null);
        this.evaluateTimeItemTv.setTag(null);
        this.levelEvaluateItemTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreEvaluateItemTv.setTag(null);
        this.teacherTeachTaskItem.setTag(null);
        this.titleTeachTaskItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is part of the 0x5 mask, so a full invalidation rebuilds every text
                // just as a new item would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending work exists exactly when some dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item and dataUtil are accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.ek.clinicalteachinghos.model.TeachingTaskBean) variable);
        }
        else if (BR.dataUtil == variableId) {
            setDataUtil((com.ek.clinicalteachinghos.utils.DataUtils2xml) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ek.clinicalteachinghos.model.TeachingTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 sends the next executeBindings pass into both 0x5 branches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDataUtil(@Nullable com.ek.clinicalteachinghos.utils.DataUtils2xml DataUtil) {
        this.mDataUtil = DataUtil;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
        java.lang.Object itemEvaluateScore = null;
        java.lang.String itemEvaluateUserName = null;
        java.lang.String itemDeptName = null;
        java.lang.String itemEvaluateTime = null;
        java.lang.String itemTeachHeadline = null;
        java.lang.String itemDiagnosis = null;
        java.lang.String itemEvaluateGrade = null;
        java.lang.String scoreText = null;
        java.lang.String evaluatePerText = null;
        java.lang.String evaluateTimeText = null;
        java.lang.String diagnosisText = null;
        java.lang.String gradeText = null;

        // A null item leaves every field null. Java's %s formats null as the text null, so each
        // labelled view then shows its label followed by null, while the two unlabelled views are
        // cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemEvaluateScore = item.getEvaluateScore();
                    itemEvaluateUserName = item.getEvaluateUserName();
                    itemDeptName = item.getDeptName();
                    itemEvaluateTime = item.getEvaluateTime();
                    itemTeachHeadline = item.getTeachHeadline();
                    itemDiagnosis = item.getDiagnosis();
                    itemEvaluateGrade = item.getEvaluateGrade();
                }

                // The score is an Object, so %s uses its toString, whatever its runtime type.
                scoreText = java.lang.String.format("得分: %s", itemEvaluateScore);
                evaluatePerText = java.lang.String.format("评价人: %s", itemEvaluateUserName);
                evaluateTimeText = java.lang.String.format("评价时间: %s", itemEvaluateTime);
                diagnosisText = java.lang.String.format("诊断：%s", itemDiagnosis);
                gradeText = java.lang.String.format("评估等级: %s", itemEvaluateGrade);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Department and headline are written as they are, with no label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTeachTaskItem, itemDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisTeachTaskTv, diagnosisText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluatePerItemTv, evaluatePerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateTimeItemTv, evaluateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelEvaluateItemTv, gradeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreEvaluateItemTv, scoreText);
            // contactStr receives the whole bean rather than a single field, and it gets null when
            // item is null.
            com.ek.clinicalteachinghos.widget.TextViewAdapter.contactStr(this.teacherTeachTaskItem, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTeachTaskItem, itemTeachHeadline);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can trigger a rebind from here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
