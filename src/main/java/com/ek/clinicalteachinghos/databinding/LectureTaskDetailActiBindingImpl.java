/*
 * Binds a screen whose root LinearLayout holds an included title bar and a ConstraintLayout that
 * itself includes a lecture title layout and an image/video file list. Two inputs are bound: a
 * TeachingTaskBean item, whose confirmNum fills two TextViews and which is handed on to the nested
 * lecture title binding, and a DataUtils2xml that is only handed on to that nested binding.
 * Setters and nested-binding changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, pushes the values whose bits are set, and finally runs the
 * three nested bindings.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalteachinghos.BR;

public class LectureTaskDetailActiBindingImpl extends LectureTaskDetailActiBinding  {

    /**
     * Has 21 slots. Slot 0 (the root) includes the title bar at slot 4, and slot 1 includes the
     * lecture title at slot 5 and the file list at slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {4},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"lecture_title_layout", "image_video_file_list"},
            new int[] {5, 6},
            new int[] {com.ek.clinicalteachinghos.R.layout.lecture_title_layout,
                com.ek.clinicalteachinghos.R.layout.image_video_file_list});
        // Views found by id, in slots 7 to 20. No expression writes to them; they are collected
        // only so the superclass can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.startGuideLine, 7);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.endGuideLine, 8);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.replyStatisticalTv, 9);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.singInGroup, 10);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.signStatisticalBigLectureTv, 11);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.signInfoBottomLine, 12);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.descTitle, 13);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.contentLectureTask, 14);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.teachBottomBtnLL, 15);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.teachDocCaseDetailBtn, 16);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.qrCodeLectureDetailBtn, 17);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.reviewEvaluateLectureDetailBtn, 18);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.recordLectureDetailBtn, 19);
        sViewsWithIds.put(com.ek.clinicalteachinghos.R.id.approveRightBtn, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LectureTaskDetailActiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 21-slot array using sIncludes and
        // sViewsWithIds. The private constructor then reads views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LectureTaskDetailActiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three nested bindings, which are cases
        // 0 to 2 in onFieldChange. The casts must follow the superclass constructor's parameter
        // order, so bindings[20] becomes approveRightBtn, for example.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.ek.clinicalteachinghos.databinding.ImageVideoFileListBinding) bindings[6]
            , (com.ek.clinicalteachinghos.databinding.LectureTitleLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[4]
            );
        // Registering each nested binding lets its changes arrive here through onFieldChange.
        setContainedBinding(this.fileLectureList);
        setContainedBinding(this.lectureTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.replyStatisticalNumTv.setTag(null);
        this.singInNumTv.setTag(null);
        setContainedBinding(this.titleBar);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Both masks in executeBindings (0x28 and 0x30)
                // contain it, so every block runs. The nested bindings are invalidated separately
                // just below.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        lectureTitle.invalidateAll();
        fileLectureList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any of the three nested bindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (lectureTitle.hasPendingBindings()) {
            return true;
        }
        if (fileLectureList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // makes the cast throw.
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

    @Override
    public void setItem(@Nullable com.ek.clinicalteachinghos.model.TeachingTaskBean Item) {
        // The field is stored before the bit is set, so a rebind triggered by the bit reads the
        // new item. notifyPropertyChanged tells observers of this binding, and requestRebind
        // schedules executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDataUtil(@Nullable com.ek.clinicalteachinghos.utils.DataUtils2xml DataUtil) {
        this.mDataUtil = DataUtil;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dataUtil);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        lectureTitle.setLifecycleOwner(lifecycleOwner);
        fileLectureList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileLectureList((com.ek.clinicalteachinghos.databinding.ImageVideoFileListBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLectureTitle((com.ek.clinicalteachinghos.databinding.LectureTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileLectureList(com.ek.clinicalteachinghos.databinding.ImageVideoFileListBinding FileLectureList, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a change to a single
        // property of the nested binding returns false.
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
    private boolean onChangeLectureTitle(com.ek.clinicalteachinghos.databinding.LectureTitleLayoutBinding LectureTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during execution then
        // sets fresh bits and causes a new pass, instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemConfirmNum = null;
        com.ek.clinicalteachinghos.model.TeachingTaskBean item = mItem;
        com.ek.clinicalteachinghos.utils.DataUtils2xml dataUtil = mDataUtil;

        // 0x28 is item (0x8) plus full rebind (0x20). For example, after only setItem the flags
        // are 0x8: this block runs, but 0x8 & 0x30 is 0, so dataUtil is not pushed again. A null
        // item leaves itemConfirmNum null, and null is then given to both TextViews.
        if ((dirtyFlags & 0x28L) != 0) {
            if (item != null) {
                // read item.confirmNum
                itemConfirmNum = item.getConfirmNum();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.lectureTitle.setItem(item);
            // The same confirmNum value goes to both the reply count and the sign-in count views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyStatisticalNumTv, itemConfirmNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singInNumTv, itemConfirmNum);
        }
        // 0x30 is dataUtil (0x10) plus full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            this.lectureTitle.setDataUtil(dataUtil);
        }
        // The nested bindings run after their item and dataUtil have been set above, so they show
        // the new values in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(lectureTitle);
        executeBindingsOn(fileLectureList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileLectureList
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): lectureTitle
        flag 3 (0x8L): item
        flag 4 (0x10L): dataUtil
        flag 5 (0x20L): null
    flag mapping end*/
}
