/*
 * Binds one layout's views: it resolves 31 views into the superclass fields and sends clicks on
 * five menu TextViews to the OnMenuClickListener held in mEvent. The mask mDirtyFlags records
 * pending work. Bit 0x1 is set by setEvent and bit 0x2 by invalidateAll, and executeBindings
 * clears the mask under a lock before it acts on it. Listeners are attached only when bit 0x2 is
 * set. Each click reads mEvent again when it happens, so a listener passed to setEvent after the
 * first pass takes effect without the views being touched again, and clicks do nothing while
 * mEvent is null.
 */
package com.ek.clinicalinternship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ek.clinicalinternship.R;

public class FragmentMyBindingImpl extends FragmentMyBinding implements com.ek.clinicalinternship.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 6 to
        // 30 are found by id; slots 0 to 5 are not listed here and are found through the binding
        // tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerLineSelf, 6);
        sViewsWithIds.put(R.id.selfTopBgIv, 7);
        sViewsWithIds.put(R.id.titleSelfTv, 8);
        sViewsWithIds.put(R.id.studyYearTv, 9);
        sViewsWithIds.put(R.id.avatarMy, 10);
        sViewsWithIds.put(R.id.nameSelfTv, 11);
        sViewsWithIds.put(R.id.roleSelfTv, 12);
        sViewsWithIds.put(R.id.selfInfoGroup, 13);
        sViewsWithIds.put(R.id.selfInfoContainer, 14);
        sViewsWithIds.put(R.id.selfInfoBottomBgIv, 15);
        sViewsWithIds.put(R.id.selfInfoTitleTv, 16);
        sViewsWithIds.put(R.id.hosTitleSelfTv, 17);
        sViewsWithIds.put(R.id.hospitalSelfTv, 18);
        sViewsWithIds.put(R.id.deptTitleSelfTv, 19);
        sViewsWithIds.put(R.id.deptSelfTv, 20);
        sViewsWithIds.put(R.id.positionTitleSelfTv, 21);
        sViewsWithIds.put(R.id.positionSelfTv, 22);
        sViewsWithIds.put(R.id.zhiChengTitleSelfTv, 23);
        sViewsWithIds.put(R.id.zhiChengSelfTv, 24);
        sViewsWithIds.put(R.id.accountTitleSelfTv, 25);
        sViewsWithIds.put(R.id.accountSelfTv, 26);
        sViewsWithIds.put(R.id.bottomMenuSelf, 27);
        sViewsWithIds.put(R.id.pushServiceMyTv, 28);
        sViewsWithIds.put(R.id.pushMySC, 29);
        sViewsWithIds.put(R.id.versionSelfTv, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Together with mCallback4 above, these are five click listeners. Each is built with a source
     * id from 1 to 5, and _internalCallbackOnClick switches on that id, so id n here must match
     * case n there.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks a new event listener and bit 0x2 a full rebind. The start value of -1 sets
     * every bit, so hasPendingBindings reports true from the moment the object exists.
     */
    private long mDirtyFlags = -1L;
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 31, one slot for each index from 0 to 30 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Each cast
        // takes a view out of a fixed slot, so a slot holding a view of another type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding tags on the root and the five menu views once mapBindings has used
        // them to place those views in slots 0 to 5.
        this.aboutUSMenuTv.setTag(null);
        this.accoutMenuTv.setTag(null);
        this.faqMenuTv.setTag(null);
        this.feedbackMenuTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selfInfoMenuTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ek.clinicalinternship.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ek.clinicalinternship.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.ek.clinicalinternship.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ek.clinicalinternship.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ek.clinicalinternship.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; until it runs, the menu views have no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. That loses nothing,
                // because the 0x2 branch is the only work executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the start value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 is accepted. Any other id changes nothing and returns false, telling
        // the caller the variable was not used.
        boolean variableSet = true;
        // 7 is the id of the "event" variable
        if (7 == variableId) {
            setEvent((com.ek.clinicalinternship.fragment.MyFragment.OnMenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ek.clinicalinternship.fragment.MyFragment.OnMenuClickListener Event) {
        // Null is accepted; clicks are then ignored by the null checks in
        // _internalCallbackOnClick.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 7 and schedules a pass. A later setEvent alone leaves the
        // mask at 0x1, and that pass attaches nothing, yet the next click already reaches the new
        // listener.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false and starts no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step keeps a flag set during the pass
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ek.clinicalinternship.fragment.MyFragment.OnMenuClickListener event = mEvent;
        // True on the first pass and after invalidateAll. For example, construction followed by
        // setEvent gives 0x2 | 0x1 = 0x3, which passes this test; a later setEvent alone gives
        // 0x1, which skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.aboutUSMenuTv.setOnClickListener(mCallback5);
            this.accoutMenuTv.setOnClickListener(mCallback2);
            this.faqMenuTv.setOnClickListener(mCallback3);
            this.feedbackMenuTv.setOnClickListener(mCallback4);
            this.selfInfoMenuTv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source ids follow the listener wiring in executeBindings: 1 selfInfoMenuTv, 2
            // accoutMenuTv, 3 faqMenuTv, 4 feedbackMenuTv and 5 aboutUSMenuTv, each calling one
            // listener method.
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.ek.clinicalinternship.fragment.MyFragment.OnMenuClickListener event = mEvent;



                // mEvent is copied into a local once, so the null test and the call use the same
                // listener even if setEvent runs between them.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.selfInfo();
                }
                break;
            }
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.ek.clinicalinternship.fragment.MyFragment.OnMenuClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.accountInfo();
                }
                break;
            }
            case 3: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.ek.clinicalinternship.fragment.MyFragment.OnMenuClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.faq();
                }
                break;
            }
            case 4: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.ek.clinicalinternship.fragment.MyFragment.OnMenuClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.feedback();
                }
                break;
            }
            case 5: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.ek.clinicalinternship.fragment.MyFragment.OnMenuClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.aboutUs();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
