/*
 * Fills the dorm row from a DormBean. setItem stores the bean and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. On the next pass, executeBindings takes and clears the flags under a
 * lock. It reads six values from the bean, formats five of them with fixed labels, and writes all
 * six into the text views. A flag change made during a pass sets new bits and is picked up by the
 * next pass.
 */
package com.ek.dormlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.dormlib.BR;
import com.ek.dormlib.R;

public class ItemDormBindingImpl extends ItemDormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the sex view is found by id, at slot 7, because it has no binding expression. The
        // six bound views fill slots 1 to 6 and are exactly the ones whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.sexDormTv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters: bedNum comes from slot 4, dormName
        // from slot 1, and sexDormTv from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags of the six views that executeBindings writes to.
        this.bedNumDormTv.setTag(null);
        this.dormNameDormTv.setTag(null);
        this.inPersonDormTv.setTag(null);
        this.levelDormTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numDormTv.setTag(null);
        this.remainPersonDormTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the rows show their labels even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which lies above the item bit 0x1. Any refresh
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether an item change or a full refresh, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. The cast throws ClassCastException if the value is not a
        // DormBean.
        if (BR.item == variableId) {
            setItem((com.ek.dormlib.model.DormBean) variable);
        }
        else {
            // Any other id is reported as unknown by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ek.dormlib.model.DormBean Item) {
        // The field is written before the flag is set, so a pass that sees the flag also reads
        // this item.
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that item changed, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setItem that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once, so every value in this pass comes from the same bean.
        com.ek.dormlib.model.DormBean item = mItem;
        java.lang.String ItemBedNumberUseJavaLangObjectNullJavaLangStringItemBedNumberUse = null;
        java.lang.Integer itemBedNumberUse = null;
        java.lang.String ItemBedNumberRemainingJavaLangObjectNullJavaLangStringItemBedNumberRemaining = null;
        java.lang.Integer itemBuildingLevel = null;
        java.lang.Integer itemBedNumberRemaining = null;
        java.lang.String ItemBuildingLevelJavaLangObjectNullJavaLangStringItemBuildingLevel = null;
        java.lang.String itemBuildingName = null;
        java.lang.String ItemRoomNumberJavaLangObjectNullJavaLangStringItemRoomNumber = null;
        java.lang.String ItemBedNumberJavaLangObjectNullJavaLangStringItemBedNumber = null;
        java.lang.Integer itemRoomNumber = null;
        java.lang.Integer itemBedNumber = null;

        // The 0x3 mask admits both an item change (0x1) and a full refresh (0x2). Each of these
        // rebuilds all six texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null no getter runs, so the Integers stay null and %s formats them
                // as the text null. For example, the room label then reads "房间号：null", and the
                // building name passes null to setText. When the room number is 12, the room label
                // reads "房间号：12".
                if (item != null) {
                    // read item.bedNumberUse
                    itemBedNumberUse = item.getBedNumberUse();
                    // read item.bedNumberRemaining
                    itemBedNumberRemaining = item.getBedNumberRemaining();
                    // read item.buildingLevel
                    itemBuildingLevel = item.getBuildingLevel();
                    // read item.buildingName
                    itemBuildingName = item.getBuildingName();
                    // read item.roomNumber
                    itemRoomNumber = item.getRoomNumber();
                    // read item.bedNumber
                    itemBedNumber = item.getBedNumber();
                }


                // read String.format("%s层", item.buildingLevel)
                ItemBuildingLevelJavaLangObjectNullJavaLangStringItemBuildingLevel = java.lang.String.format("%s层", itemBuildingLevel);
                // read String.format("已入住：%s", item.bedNumberUse)
                ItemBedNumberUseJavaLangObjectNullJavaLangStringItemBedNumberUse = java.lang.String.format("已入住：%s", itemBedNumberUse);
                // read String.format("剩余：%s", item.bedNumberRemaining)
                ItemBedNumberRemainingJavaLangObjectNullJavaLangStringItemBedNumberRemaining = java.lang.String.format("剩余：%s", itemBedNumberRemaining);
                // read String.format("房间号：%s", item.roomNumber)
                ItemRoomNumberJavaLangObjectNullJavaLangStringItemRoomNumber = java.lang.String.format("房间号：%s", itemRoomNumber);
                // read String.format("床位数：%s", item.bedNumber)
                ItemBedNumberJavaLangObjectNullJavaLangStringItemBedNumber = java.lang.String.format("床位数：%s", itemBedNumber);
        }
        // The same mask gates the view writes, so the texts are only touched when they were just
        // rebuilt above.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call writes one prepared string. The building name is the only value shown
            // without a label, and sexDormTv is never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bedNumDormTv, ItemBedNumberJavaLangObjectNullJavaLangStringItemBedNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dormNameDormTv, itemBuildingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inPersonDormTv, ItemBedNumberUseJavaLangObjectNullJavaLangStringItemBedNumberUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelDormTv, ItemBuildingLevelJavaLangObjectNullJavaLangStringItemBuildingLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numDormTv, ItemRoomNumberJavaLangObjectNullJavaLangStringItemRoomNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainPersonDormTv, ItemBedNumberRemainingJavaLangObjectNullJavaLangStringItemBedNumberRemaining);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed field by field, so changes inside a DormBean only appear after
        // setItem or invalidateAll.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
