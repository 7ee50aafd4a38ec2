/*
 * Fills the attendance row from a Person using dirty flags. setStu or invalidateAll sets a bit
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * reads the person's name, mobile, type and reply time, and writes them to four text views. Bit
 * 0x1 marks a new person and bit 0x2 marks a full refresh; either one makes executeBindings
 * rewrite all four views. The constructor locates the views once through mapBindings and ends with
 * invalidateAll, so the first pass runs even before any person is set.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;
import com.ek.databaselib.model.Person;

public class AttendPersonItemBindingImpl extends AttendPersonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attendContainer, 5);
        sViewsWithIds.put(R.id.blankAttend, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AttendPersonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AttendPersonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to find each bound view, now that the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.nameAttend.setTag(null);
        this.phoneAttend.setTag(null);
        this.replyTimeAttend.setTag(null);
        this.typeAttend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones start value and
                // leaves only the refresh bit. That bit still makes executeBindings run its full
                // 0x3 branch.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.stu, so a caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.stu == variableId) {
            setStu((Person) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStu(@Nullable Person Stu) {
        this.mStu = Stu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding itself hear of the change at once. The views change only on the
        // later executeBindings pass that requestRebind schedules.
        notifyPropertyChanged(BR.stu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setStu arriving during the
            // writes below therefore sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stuGetMobile = null;
        java.lang.String stuGetUserName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStuGetType0 = false;
        java.lang.String stringFormatTimeSr = null;
        java.lang.Integer stuGetType = null;
        com.ek.databaselib.model.Person stu = mStu;
        java.lang.String stuGetReplyTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxStuGetType = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (stu != null) {
                    // read stu.userName
                    stuGetUserName = stu.getUserName();
                    // read stu.mobile
                    stuGetMobile = stu.getMobile();
                    // read stu.type
                    stuGetType = stu.getType();
                    // read stu.replyTime
                    stuGetReplyTime = stu.getReplyTime();
                }
            // read ViewDataBinding.safeUnbox(stu.type)
            androidxDatabindingViewDataBindingSafeUnboxStuGetType = androidx.databinding.ViewDataBinding.safeUnbox(stuGetType);
            // read String.format("签到时间：%s", stu.replyTime)
            stringFormatTimeSr = java.lang.String.format("签到时间：%s", stuGetReplyTime);


            // read ViewDataBinding.safeUnbox(stu.type) == 0
            androidxDatabindingViewDataBindingSafeUnboxStuGetType0 = (androidxDatabindingViewDataBindingSafeUnboxStuGetType) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAttend, stuGetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneAttend, stuGetMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTimeAttend, stringFormatTimeSr);
            // selectText receives only whether the type equals 0, not the type itself. For
            // example, types 1 and 2 both arrive as false.
            com.ek.clinicalteachinghos.widget.TextViewAdapter.selectText(this.typeAttend, androidxDatabindingViewDataBindingSafeUnboxStuGetType0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stu
        flag 1 (0x2L): null
    flag mapping end*/
}
