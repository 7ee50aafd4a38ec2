/*
 * Binds one SMSBean to a list-row layout. setItem stores the bean and marks it stale, and
 * executeBindings later reads the bean's fields, builds display strings and writes them into six
 * TextViews. A long bitmask, guarded by synchronizing on the binding, records what is stale: bit
 * 0x1 means the item changed and bit 0x2 means a full refresh was asked for. Each rebind takes and
 * clears the whole mask in one step. The constructor finds the inflated views, clears their
 * binding tags and calls invalidateAll, so the first pass writes every text.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ek.other.BR;
import com.ek.other.R;
import com.ek.other.model.SMSBean;

public class ItemSmsManagerBindingImpl extends ItemSmsManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title view is found by its id and stored in slot 7; slots 1 to 6 are located through
        // their tags instead.
        sViewsWithIds.put(R.id.titleSMSManagerTv, 7);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSmsManagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root layout at 0, the six bound text views at 1 to 6, and the
        // title at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSmsManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must sit at the position of the matching superclass constructor parameter,
        // which is why the slot numbers appear out of order; local field count 0 means nothing
        // here is observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
        );
        // The tags were only used to locate these views during mapBindings, and clearing them
        // leaves each view's tag free for other use.
        this.contentSMSManagerTv.setTag(null);
        this.descSMSManagerTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personSMSManagerTv.setTag(null);
        this.receivePersonSMSManagerTv.setTag(null);
        this.receivePhoneSMSManagerTv.setTag(null);
        this.timeSMSManagerTv.setTag(null);
        setRootTag(root);
        // Forces a first full pass even if setItem is never called, in which case every text is
        // built from null fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which still covers a pending item change because 0x2 and
            // 0x1 both fall in the 0x3 mask tested during a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false. A value that is not an SMSBean
        // fails with a ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((SMSBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SMSBean Item) {
        // The field is written before the flag is set, so any rebind that sees the flag also sees
        // the new bean.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared under the lock. A setItem that arrives after this sets
            // the bit again and schedules another pass, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String personText = null;
        String phoneText = null;
        String descText = null;
        String receiverText = null;
        String createTime = null;
        String content = null;
        // Read once into a local so the reads below all use the same bean even if setItem runs
        // concurrently.
        SMSBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            String operatorName = null;
            String phone = null;
            Integer mum = null;
            Integer lenth = null;
            String receiverName = null;

            // With a null item every local stays null; String.format prints a null %s as "null",
            // and content and createTime are passed on as null.
            if (item != null) {
                // read item.operatorName
                operatorName = item.getOperatorName();
                // read item.phone
                phone = item.getPhone();
                // read item.createTime
                createTime = item.getCreateTime();
                // read item.mum
                mum = item.getMum();
                // read item.content
                content = item.getContent();
                // read item.lenth
                lenth = item.getLenth();
                // read item.receiverName
                receiverName = item.getReceiverName();
            }

            personText = String.format("\u64cd\u4f5c\u4eba\uff1a%s", operatorName);
            phoneText = String.format("\u7535\u8bdd\uff1a%s", phone);
            // The first %s receives lenth and the second receives mum; for example lenth 120 and
            // mum 1 put "120" and "1" into their slots, and a null Integer prints as "null".
            descText = String.format("%s\u5b57 / %s\u6761", lenth, mum);
            receiverText = String.format("\u63a5\u6536\u4eba\uff1a%s", receiverName);
        }
        // Uses the same mask as the block above, so views are only written in a pass that also
        // computed their strings.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentSMSManagerTv, content);
            TextViewBindingAdapter.setText(this.descSMSManagerTv, descText);
            TextViewBindingAdapter.setText(this.personSMSManagerTv, personText);
            TextViewBindingAdapter.setText(this.receivePersonSMSManagerTv, receiverText);
            TextViewBindingAdapter.setText(this.receivePhoneSMSManagerTv, phoneText);
            TextViewBindingAdapter.setText(this.timeSMSManagerTv, createTime);
        }
    }
}
