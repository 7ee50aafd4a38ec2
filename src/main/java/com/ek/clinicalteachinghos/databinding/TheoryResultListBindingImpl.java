/*
 * Concrete binding for theory_result_list that shows the item's headline and its start-to-end time
 * and leaves the included title bar to its own binding. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the lock
 * and reads the item only when bit 0x2 or 0x4 is set. It then writes the two TextViews and always
 * runs the title bar's pending bindings. Title bar changes arrive through onFieldChange as local
 * field 0 and set bit 0x1.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;

public class TheoryResultListBindingImpl extends TheoryResultListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots in total; the title bar include sits inside slot 0, the root, and its binding
        // is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"base_titlebar_layout"}
            , new int[] {3}
            , new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, the headline and time TextViews, are not in this table; mapBindings finds
        // them by their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.headerTheoryResultRL, 4);
        sViewsWithIds.put(R.id.typePreTheoryResultListTv, 5);
        sViewsWithIds.put(R.id.typeTheoryResultListTv, 6);
        sViewsWithIds.put(R.id.timePreTheoryResultListTv, 7);
        sViewsWithIds.put(R.id.onLinePreTheoryResultListTv, 8);
        sViewsWithIds.put(R.id.onLineTheoryResultListTv, 9);
        sViewsWithIds.put(R.id.recyclerTheoryResult, 10);
        sViewsWithIds.put(R.id.recyclerViewLetter, 11);
        sViewsWithIds.put(R.id.bottomContainer, 12);
        sViewsWithIds.put(R.id.passPerNumTheoryResultTv, 13);
        sViewsWithIds.put(R.id.centerLine, 14);
        sViewsWithIds.put(R.id.unPassPerNumTheoryResultTv, 15);
        sViewsWithIds.put(R.id.submitTheoryResultBtn, 16);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;

    public TheoryResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TheoryResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar binding, observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (BaseTitlebarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so a rebind that the title bar requests is
        // routed through this binding.
        setContainedBinding(this.titleBar);
        // Clears the tags that mapBindings used to locate these two views.
        this.timeTheoryResultListTv.setTag(null);
        this.titleTheoryResultListTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means everything is dirty and falls inside the 0x6 mask, so the item fields
                // are read again. The title bar is invalidated as well so that its own bindings
                // rerun.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, even when this binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false, so callers can tell it
        // was ignored.
        if (BR.item == variableId) {
            setItem((com.ek.clinicalteachinghos.model.TeachingTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TeachingTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 marks the item as changed; the bit is OR-ed in, so an earlier pending 0x4 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the item property before scheduling the rebind that will read it.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        // Only a whole-object change sets bit 0x1, and other field ids are ignored. Bit 0x1 alone
        // does not pass the 0x6 mask, so a title bar change does not rewrite the item views.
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
        long dirtyFlags = 0;
        String androidxDatabindingViewDataBindingSafeUnboxItemTimeStartTimeItemTimeEndTime = null;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a change made while this
            // pass runs is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ek.clinicalteachinghos.model.TeachingTaskBean Item = mItem;
        java.lang.String itemTeachHeadline = null;
        java.lang.String itemTimeStart = null;
        java.lang.String itemTimeEnd = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (Item != null) {
                    // read Item.startTime
                    itemTimeStart = Item.getStartTime();
                    // read Item.endTime
                    itemTimeEnd = Item.getEndTime();
                    // read Item.teachHeadline
                    itemTeachHeadline = Item.getTeachHeadline();
                }
            // Puts start and end around the separator in the format. For example, "08:00" and
            // "10:00" give "08:00至10:00". When Item is null, String.format prints both parts as
            // null.
            androidxDatabindingViewDataBindingSafeUnboxItemTimeStartTimeItemTimeEndTime = String.format("%s至%s",
            	itemTimeStart,
            	itemTimeEnd);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTheoryResultListTv, androidxDatabindingViewDataBindingSafeUnboxItemTimeStartTimeItemTimeEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTheoryResultListTv, itemTeachHeadline);
        }
        // Runs regardless of the flags, so the title bar's own pending bindings are executed in
        // the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
