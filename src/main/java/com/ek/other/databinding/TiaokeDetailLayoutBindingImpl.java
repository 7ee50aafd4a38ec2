/*
 * Binds a layout whose root LinearLayout holds two inner LinearLayouts, each with an included
 * course header, plus text views, a radio group and three radio buttons that are found by id. It
 * declares no variables, so its only work is to follow the two nested header bindings.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are all passed on to
 * both headers. A long bit mask records what needs rebinding: bit 0 is for the header passed as
 * bindings[4], bit 1 for the one passed as bindings[3], and bit 2 for a full invalidate.
 */
package com.ek.other.databinding;

import android.view.View;

import com.ek.other.BR;

public class TiaokeDetailLayoutBindingImpl extends TiaokeDetailLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots: 0 to 2 are the three LinearLayouts, 3 and 4 are the included
        // headers, and 5 to 11 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include inside the view at slot 1 is stored in slot 3, which is the array entry
        // later passed on as the header at bindings[3].
        sIncludes.setIncludes(1, 
            new String[] {"course_header_layout"},
            new int[] {3},
            new int[] {com.ek.commenlib.R.layout.course_header_layout});
        // The include inside the view at slot 2 is stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"course_header_layout"},
            new int[] {4},
            new int[] {com.ek.commenlib.R.layout.course_header_layout});
        // Maps each view id to its slot in the bindings array, so mapping can place these views
        // without tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.other.R.id.beforeCourseTitleTv, 5);
        sViewsWithIds.put(com.ek.other.R.id.afterCourseTitleTv, 6);
        sViewsWithIds.put(com.ek.other.R.id.typeChangeCourseTv, 7);
        sViewsWithIds.put(com.ek.other.R.id.changeCourseTypeRG, 8);
        sViewsWithIds.put(com.ek.other.R.id.changeCourseRBtn, 9);
        sViewsWithIds.put(com.ek.other.R.id.stopCourseRBtn, 10);
        sViewsWithIds.put(com.ek.other.R.id.selfStudyCourseRBtn, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;

    public TiaokeDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 12-element array using the two static
        // tables; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TiaokeDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching localFieldId 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ek.commenlib.databinding.CourseHeaderLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.ek.commenlib.databinding.CourseHeaderLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Registers each nested header so that its changes come back to this binding through
        // onFieldChange.
        setContainedBinding(this.afterCourseHeader);
        setContainedBinding(this.beforeCourseHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Sets up the first bind of both headers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, is enough here because bit 2 already means
                // everything rebinds.
                mDirtyFlags = 0x4L;
        }
        beforeCourseHeader.invalidateAll();
        afterCourseHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock; the headers are asked afterwards, outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (beforeCourseHeader.hasPendingBindings()) {
            return true;
        }
        if (afterCourseHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested headers so that they observe under it too.
        super.setLifecycleOwner(lifecycleOwner);
        beforeCourseHeader.setLifecycleOwner(lifecycleOwner);
        afterCourseHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header at bindings[4] and id 1 is the one at bindings[3]; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAfterCourseHeader((com.ek.commenlib.databinding.CourseHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBeforeCourseHeader((com.ek.commenlib.databinding.CourseHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAfterCourseHeader(com.ek.commenlib.databinding.CourseHeaderLayoutBinding AfterCourseHeader, int fieldId) {
        // Only a whole-binding change counts. For example, when this header reports BR._all the
        // mask gains 0x1 and true asks for a rebind; any other fieldId returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeforeCourseHeader(com.ek.commenlib.databinding.CourseHeaderLayoutBinding BeforeCourseHeader, int fieldId) {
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
        synchronized(this) {
            // The mask is cleared before the headers run, so a change that arrives during their
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(beforeCourseHeader);
        executeBindingsOn(afterCourseHeader);
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): afterCourseHeader
        flag 1 (0x2L): beforeCourseHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
