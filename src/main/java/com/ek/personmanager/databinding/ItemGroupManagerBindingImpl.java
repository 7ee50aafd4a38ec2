/*
 * Fills a group-manager row from a GroupBean and forwards its two button clicks to an
 * AdapterBtnClickListener. setItem and setEvent store their value, raise a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits and refreshes only what they select. The
 * four texts refresh when the item bit or the full-invalidate bit is set, and the click listeners
 * are attached only on full invalidation. Clicks pass through two OnClickListener wrappers whose
 * ids lead back to _internalCallbackOnClick, which reads mItem and mEvent when the click happens.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.BR;
import com.ek.personmanager.R;

public class ItemGroupManagerBindingImpl extends ItemGroupManagerBinding implements com.ek.personmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rotationStatusGroupTv is found by id, in slot 7; the other six child views fill
        // slots 1 to 6 through the binding tags the layout gives views with expressions.
        sViewsWithIds.put(R.id.rotationStatusGroupTv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemGroupManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root ConstraintLayout at index 0 plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGroupManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        // The tags were needed only to locate these views, so each is reset to null once the view
        // has been captured.
        this.addPersonGroupManagerBtn.setTag(null);
        this.leaderGroupManagerTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personGroupManagerTv.setTag(null);
        this.sumNumGroupManagerTv.setTag(null);
        this.titleGroupManagerTv.setTag(null);
        this.updateGroupNameGroupManagerBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ek.personmanager.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.ek.personmanager.generated.callback.OnClickListener(this, 1);
        // This runs after mDirtyFlags' initializer, so the first pass starts from exactly 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but the text mask 0x5 includes it, so a full
                // invalidation refreshes the texts and also reattaches the listeners.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // The value is routed by BR id; an unknown id returns false and leaves both fields
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.ek.personmanager.model.GroupBean) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ek.personmanager.activity.GroupManagerActivity.AdapterBtnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ek.personmanager.model.GroupBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, setItem raises 0x1: 0x1 & 0x5 is nonzero, so the texts refresh, while
            // 0x1 & 0x4 is zero, so the listeners are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is only requested, so several setter calls in a row can be handled by one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.ek.personmanager.activity.GroupManagerActivity.AdapterBtnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The 0x2 bit matches neither mask below, so a new event changes no view; clicks still
            // use it because the callbacks read mEvent when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setter that runs during
            // this pass raises fresh bits and causes another rebind, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ek.personmanager.model.GroupBean item = mItem;
        java.lang.Object itemGet3 = null;
        com.ek.personmanager.activity.GroupManagerActivity.AdapterBtnClickListener event = mEvent;
        java.lang.String itemGet1 = null;
        java.lang.String itemGet4Format = null;
        // itemGet first holds groupLeaderStr and is later overwritten with the formatted member
        // line, so itemGetFormat must be built before that reassignment.
        java.lang.String itemGet = null;
        java.lang.String itemGet2 = null;
        java.lang.String itemGetFormat = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // If item is null, all four reads stay null; String.format then writes the word
                // null after each label, and the title is given null.
                if (item != null) {
                    // read item.groupStuNumber
                    itemGet3 = item.getGroupStuNumber();
                    // read item.groupLeaderStr
                    itemGet = item.getGroupLeaderStr();
                    // read item.groupName
                    itemGet1 = item.getGroupName();
                    // read item.groupStu
                    itemGet2 = item.getGroupStu();
                }


                // read String.format("总人数：%s", item.groupStuNumber)
                itemGet4Format = java.lang.String.format("总人数：%s", itemGet3);
                // read String.format("组长：%s", item.groupLeaderStr)
                itemGetFormat = java.lang.String.format("组长：%s", itemGet);
                // read String.format("成员：%s", item.groupStu)
                itemGet = java.lang.String.format("成员：%s", itemGet2);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The wrappers are final and never replaced, so setting them once per full
            // invalidation is enough.
            this.addPersonGroupManagerBtn.setOnClickListener(mCallback2);
            this.updateGroupNameGroupManagerBtn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderGroupManagerTv, itemGetFormat);
            // By this point itemGet holds the member line, not the leader name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personGroupManagerTv, itemGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumNumGroupManagerTv, itemGet4Format);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleGroupManagerTv, itemGet1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 comes from updateGroupNameGroupManagerBtn and case 1 from
        // addPersonGroupManagerBtn; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.ek.personmanager.model.GroupBean item = mItem;
                // Both fields are copied into locals, so a setter on another thread cannot swap
                // them between the null check and the call.
                com.ek.personmanager.activity.GroupManagerActivity.AdapterBtnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                // If no event is set, the click is dropped; item is passed even when it is null.
                if (eventJavaLangObjectNull) {


                    // event.updateGroupName(item)
                    event.updateGroupName(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ek.personmanager.model.GroupBean item = mItem;
                com.ek.personmanager.activity.GroupManagerActivity.AdapterBtnClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                // Same rule as the rename case: the click is ignored without an event, and a null
                // item is passed as is.
                if (eventJavaLangObjectNull) {


                    // event.addPerson(item)
                    event.addPerson(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
