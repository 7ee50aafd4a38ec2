/*
 * Binds the add-lecture-task screen to a TeachingTaskBean and embeds two included layouts: a title
 * bar and a share section. The constructor maps the view tree into 41 slots, hands them to the
 * base class and links the two included bindings. setItem marks bit 0x4 and asks for a rebind.
 * executeBindings takes the dirty bits, copies the item's strings into the text views and, only
 * after a full invalidation, attaches listeners. Those listeners write edits to the address,
 * position and department views back into the item. Invalidation, pending checks, lifecycle owner
 * and execution are all passed on to both included bindings.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

/**
 * Concrete binding for the add-lecture-task layout. Dirty bits used: 0x1 means the share section
 * changed, 0x2 means the title bar changed, 0x4 means the item was replaced, and 0x10 means full
 * invalidation.
 */
public class AddLectureTaskBindingImpl extends AddLectureTaskBinding  {

    /**
     * Records which slots hold included layouts, so mapBindings creates child bindings there
     * instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 is the slot count and must equal the count passed to mapBindings in the public
        // constructor. Slot 0 is the root, which hosts the title bar at slot 11, and slot 1 is a
        // container hosting the share section at slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {11},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"share_teach_activity"},
            new int[] {12},
            new int[] {R.layout.share_teach_activity});
        // Maps view ids to slots 13 through 40, so mapBindings can find views that carry an id but
        // no binding expression. Slots 2 to 10 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.endGuideLecture, 13);
        sViewsWithIds.put(R.id.titleTextAddLectureTask, 14);
        sViewsWithIds.put(R.id.teachPlanLectureTv, 15);
        sViewsWithIds.put(R.id.speechTextAddLectureTask, 16);
        sViewsWithIds.put(R.id.selectLocalHosTv, 17);
        sViewsWithIds.put(R.id.positionTextAddLectureTask, 18);
        sViewsWithIds.put(R.id.professionTextAddLectureTask, 19);
        sViewsWithIds.put(R.id.addressTextAddLectureTask, 20);
        sViewsWithIds.put(R.id.startTimeTextAddLectureTask, 21);
        sViewsWithIds.put(R.id.endTimeTextAddLectureTask, 22);
        sViewsWithIds.put(R.id.qrCodeGroup, 23);
        sViewsWithIds.put(R.id.signInTextAddLectureTask, 24);
        sViewsWithIds.put(R.id.qrCodeRadioGroup, 25);
        sViewsWithIds.put(R.id.noUseRBtn, 26);
        sViewsWithIds.put(R.id.staticRBtn, 27);
        sViewsWithIds.put(R.id.dynamicRBtn, 28);
        sViewsWithIds.put(R.id.qrCodeBottomLine, 29);
        sViewsWithIds.put(R.id.qrCodeTimeGroup, 30);
        sViewsWithIds.put(R.id.qrCordTimePreAddLectureTask, 31);
        sViewsWithIds.put(R.id.qrCordTimeAddLectureTaskTv, 32);
        sViewsWithIds.put(R.id.qrCodeTimeBottomLine, 33);
        sViewsWithIds.put(R.id.attendPersonTitleAddLectureTask, 34);
        sViewsWithIds.put(R.id.recyclerAttendLecture, 35);
        sViewsWithIds.put(R.id.attendPerBottomLineLecture, 36);
        sViewsWithIds.put(R.id.qrCodePerPreAddLectureTask, 37);
        sViewsWithIds.put(R.id.recyclerCopyLecture, 38);
        sViewsWithIds.put(R.id.qrCodeBottomLineLecture, 39);
        sViewsWithIds.put(R.id.descTitleAddLectureTask, 40);
    }
    // views
    @NonNull
    private final com.ek.commenlib.widget.CustomLinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and fills a 41-entry array; the private constructor
     * then casts each entry into its typed field.
     */
    public AddLectureTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: the two included bindings,
     * which onFieldChange receives as ids 0 and 1. Each cast must match the view class in the
     * layout, or it throws ClassCastException.
     */
    private AddLectureTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RadioButton) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RadioGroup) bindings[25]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (com.ek.clinicalteachinghos.databinding.ShareTeachActivityBinding) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on each view that receives a value in executeBindings, and on the root
        // and inner container.
        this.addressAddLectureTask.setTag(null);
        this.descEt.setTag(null);
        this.endTimeAddLectureTaskTv.setTag(null);
        this.mboundView0 = (com.ek.commenlib.widget.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.positionAddLectureTask.setTag(null);
        this.professionAddLectureTask.setTag(null);
        this.selectSpeechAddLectureTv.setTag(null);
        // Links the included binding to this one, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.shareTeachActivity);
        this.speechAddLectureTask.setTag(null);
        this.startTimeAddLectureTaskTv.setTag(null);
        this.titleAddLectureTask.setTag(null);
        // The title bar is linked the same way as the share section above.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10. The first executeBindings therefore
        // sets every text and attaches the three text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags; the full-invalidation bit 0x10 alone selects both
        // blocks in executeBindings, through the 0x14 and 0x10 masks.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children keep their own flags, so each needs its own invalidation for a full redraw.
        titleBar.invalidateAll();
        shareTeachActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (shareTeachActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the item and dataUtil variables and returns false for any other id, so
        // callers can tell that the variable was not set.
        boolean variableSet = true;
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

    /**
     * A null item is allowed; the next executeBindings then writes null into all nine bound text
     * views, because every local string stays null.
     */
    public void setItem(@Nullable com.ek.clinicalteachinghos.model.TeachingTaskBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls inside the 0x14 mask, so only the text block runs, not the listener
            // setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mDataUtil.
     */
    public void setDataUtil(@Nullable com.ek.clinicalteachinghos.utils.DataUtils2xml DataUtil) {
        this.mDataUtil = DataUtil;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        shareTeachActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the share section and 1 is the title bar, matching the count of 2 given
        // to super; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeShareTeachActivity((com.ek.clinicalteachinghos.databinding.ShareTeachActivityBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareTeachActivity(com.ek.clinicalteachinghos.databinding.ShareTeachActivityBinding ShareTeachActivity, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. That bit is outside both masks in
        // executeBindings, so only the included bindings are re-executed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so changes arriving during binding set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTeachPositionName = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemRemarks = null;
        java.lang.String itemTeachHeadline = null;
        java.lang.String itemEndTime = null;
        com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
        java.lang.String itemDeptName = null;
        java.lang.String itemAddress = null;
        java.lang.String itemTeachName = null;

        // 0x14 is 0x4 or 0x10. For example, after setItem alone the flags are 0x4, and 0x4 & 0x14
        // = 0x4, so the strings are read. After invalidateAll the flags are 0x10, which also
        // passes.
        if ((dirtyFlags & 0x14L) != 0) {



                // If the item is null, every local stays null, and the text views are cleared
                // below.
                if (item != null) {
                    // read item.teachPositionName
                    itemTeachPositionName = item.getTeachPositionName();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.remarks
                    itemRemarks = item.getRemarks();
                    // read item.teachHeadline
                    itemTeachHeadline = item.getTeachHeadline();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.teachName
                    itemTeachName = item.getTeachName();
                    // read item.deptName
                    itemDeptName = item.getDeptName();
                }
        }
        // teachName goes to two views, the speaker selector and the speaker field.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressAddLectureTask, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descEt, itemRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeAddLectureTaskTv, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionAddLectureTask, itemTeachPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionAddLectureTask, itemDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectSpeechAddLectureTv, itemTeachName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speechAddLectureTask, itemTeachName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeAddLectureTaskTv, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAddLectureTask, itemTeachHeadline);
        }
        // Runs only on full invalidation (0x10), so the three listeners are attached once rather
        // than on every item change; 0x4 & 0x10 = 0.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressAddLectureTask, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressAddLectureTaskandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionAddLectureTask, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionAddLectureTaskandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.professionAddLectureTask, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, professionAddLectureTaskandroidTextAttrChanged);
        }
        // Included bindings run after this binding's own views are updated.
        executeBindingsOn(titleBar);
        executeBindingsOn(shareTeachActivity);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressAddLectureTaskandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the address view's current text and stores it into whichever item is set at the
        // moment of the edit.
        @Override
        public void onChange() {
            // Inverse of item.address
            //         is item.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressAddLectureTask);
            // localize variables for thread safety
            // item
            com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // With no item set, the typed text is dropped and nothing is stored.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the position view: its text goes to the item's teachPositionName when an
     * item is set.
     */
    private androidx.databinding.InverseBindingListener positionAddLectureTaskandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.teachPositionName
            //         is item.setTeachPositionName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(positionAddLectureTask);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setTeachPositionName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the department view, whose field is named profession: its text goes to the
     * item's deptName when an item is set.
     */
    private androidx.databinding.InverseBindingListener professionAddLectureTaskandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.deptName
            //         is item.setDeptName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(professionAddLectureTask);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setDeptName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
