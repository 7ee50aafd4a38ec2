/*
 * Binds the preview graduation activity layout to typed fields. The static tables tell mapBindings
 * how to fill a 12-slot array from the view tree, and the private constructor hands those slots to
 * the base binding and keeps the two LinearLayouts at slots 0 and 1. The title bar and attendance
 * includes are held as child bindings, and invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to both. A bit mask tracks pending work: invalidateAll sets it, the
 * change callbacks add bits, and executeBindings clears it before running the children.
 */
package com.ek.stu.furtherstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.commenlib.R;
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.stu.furtherstudy.BR;

public class PreviewGraduationActivityBindingImpl extends PreviewGraduationActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 12 must equal the count passed to mapBindings in the public constructor and
        // must cover the highest slot used, which is 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The title bar include sits inside the view at slot 0 and its binding lands in slot 2,
        // which the constructor casts to TitlebarCommenLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"titlebar_commen_layout"}, new int[] {2}, new int[] {R.layout.titlebar_commen_layout});
        // The attendance include sits inside the view at slot 1 and lands in slot 3.
        sIncludes.setIncludes(1, new String[] {"attendance_preview_graduation"}, new int[] {3}, new int[] {com.ek.stu.furtherstudy.R.layout.attendance_preview_graduation});
        // Views found by id fill slots 4 to 11, and each number must match the index the
        // constructor reads: deptAppraiseTETV is 10 here and is read as bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.stu.furtherstudy.R.id.stuHeaderPreviewGraduation, 4);
        sViewsWithIds.put(com.ek.stu.furtherstudy.R.id.studyRecordMCV, 5);
        sViewsWithIds.put(com.ek.stu.furtherstudy.R.id.diseaseFragment, 6);
        sViewsWithIds.put(com.ek.stu.furtherstudy.R.id.operationFragment, 7);
        sViewsWithIds.put(com.ek.stu.furtherstudy.R.id.graduationSummaryMCV, 8);
        sViewsWithIds.put(com.ek.stu.furtherstudy.R.id.summaryPreviewGraduationTETV, 9);
        sViewsWithIds.put(com.ek.stu.furtherstudy.R.id.deptAppraiseTETV, 10);
        sViewsWithIds.put(com.ek.stu.furtherstudy.R.id.doubleBtnPreviewGraduation, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PreviewGraduationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PreviewGraduationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: field 0 is the attendance include and
        // field 1 is the title bar, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ek.stu.furtherstudy.databinding.AttendancePreviewGraduationBinding) bindings[3]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (com.ek.commenlib.widget.DoubleBtnView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.ek.stu.furtherstudy.graduationAppraise.view.StuInfoGraduationAppraiseView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.ek.commenlib.widget.TitleEditTextView) bindings[9]
            , (TitlebarCommenLayoutBinding) bindings[2]
            );
        // This registers the include as a child, so its bindings run through executeBindingsOn and
        // its changes reach onFieldChange.
        setContainedBinding(this.attendancePreviewGraduation);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared on both LinearLayouts, and then setRootTag marks root so that a later
        // bind on root finds this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBarPreviewGraduation);
        setRootTag(root);
        // This call comes last so that every field above is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, not the include bits 0x1 and 0x2, because the next two
                // lines invalidate the includes directly.
                mDirtyFlags = 0x4L;
        }
        titleBarPreviewGraduation.invalidateAll();
        attendancePreviewGraduation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock, and the child checks run after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarPreviewGraduation.hasPendingBindings()) {
            return true;
        }
        if (attendancePreviewGraduation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The class has no variable fields, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarPreviewGraduation.setLifecycleOwner(lifecycleOwner);
        attendancePreviewGraduation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAttendancePreviewGraduation((com.ek.stu.furtherstudy.databinding.AttendancePreviewGraduationBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarPreviewGraduation((TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttendancePreviewGraduation(com.ek.stu.furtherstudy.databinding.AttendancePreviewGraduationBinding AttendancePreviewGraduation, int fieldId) {
        // Only a change to all fields (BR._all) marks bit 0x1; a change to a single field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarPreviewGraduation(TitlebarCommenLayoutBinding TitleBarPreviewGraduation, int fieldId) {
        // Same rule as the attendance callback, but it sets bit 0x2.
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
            // The mask is cleared before the children execute, so a change reported during their
            // run sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarPreviewGraduation);
        executeBindingsOn(attendancePreviewGraduation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendancePreviewGraduation
        flag 1 (0x2L): titleBarPreviewGraduation
        flag 2 (0x4L): null
    flag mapping end*/
}
