/*
 * Concrete binding for the notice detail layout that copies fields of a NoticeBean into four text
 * views. setItem stores the bean, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the dirty bits under the object lock, and it rewrites the texts only when the
 * item or a full invalidation is pending. The included title bar binding is registered as
 * contained, so invalidation, pending checks, lifecycle owner changes and execution are all
 * forwarded to it.
 */
package com.ek.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.other.BR;
import com.ek.other.R;

public class NoticeDetailActivityBindingImpl extends NoticeDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0, the root, includes the shared title bar layout,
        // and that layout's binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {5},
            new int[] {com.ek.commenlib.R.layout.titlebar_commen_layout});
        sViewsWithIds = new SparseIntArray();
        // The list has no binding expression, so it is found by its id and stored in slot 6.
        sViewsWithIds.put(R.id.recyclerNoticeDetail, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NoticeDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the seven-entry array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoticeDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the text views that have expressions. One local field is observed: the
        // title bar, at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.contentNoticeDetailTv.setTag(null);
        this.dateTimeNoticeDetailTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readNumNoticeDetailTv.setTag(null);
        setContainedBinding(this.titleBarNoticeDetail);
        this.titleNoticeDetailTv.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every text, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. executeBindings tests it together with the item
                // bit through the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        titleBarNoticeDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarNoticeDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known. Any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.ek.commenlib.model.NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ek.commenlib.model.NoticeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as dirty. This lock pairs with the one in executeBindings
            // that reads and resets the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarNoticeDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarNoticeDetail((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarNoticeDetail(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarNoticeDetail, int fieldId) {
        // Only a change to all properties of the title bar binding sets bit 0x1. Other field ids
        // return false.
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
        // Reading and zeroing the flags in one locked step means a setItem that arrives during
        // binding sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemPopular = null;
        java.lang.String itemCreateTime = null;
        com.ek.commenlib.model.NoticeBean item = mItem;
        java.lang.String itemContent = null;
        java.lang.String format = null;
        java.lang.String itemTheme = null;

        // A title bar change alone (bit 0x1) skips this block. With a null item all four values
        // stay null, and the view count text becomes the pattern with "null" in its slot. With
        // popular set to 12, that slot shows 12.
        if ((dirtyFlags & 0x6L) != 0) {


            if (item != null) {
                // read item.popular
                itemPopular = item.getPopular();
                // read item.theme
                itemTheme = item.getTheme();
                // read item.createTime
                itemCreateTime = item.getCreateTime();
                // read item.content
                itemContent = item.getContent();
            }


                // read String.format("浏览量 %s次", item.popular)
                format = java.lang.String.format("浏览量 %s次", itemPopular);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentNoticeDetailTv, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeNoticeDetailTv, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumNoticeDetailTv, format);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNoticeDetailTv, itemTheme);
        }
        // Runs the included title bar's pending bindings regardless of this binding's flags.
        executeBindingsOn(titleBarNoticeDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarNoticeDetail
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
