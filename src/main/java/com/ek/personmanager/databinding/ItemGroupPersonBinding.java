/*
 * Declares the typed views of the item_group_person layout and two bindable variables: a
 * StudentInfoBean item and a ReviewGroupPersonActivity.AdapterBtnClickListener event. The inflate
 * and bind overloads that take no component fetch DataBindingUtil's default component. They
 * forward to deprecated overloads, which call ViewDataBinding with R.layout.item_group_person and
 * cast the result. setItem and setEvent are left to subclasses, and the getters return only what
 * those setters stored in mItem and mEvent. The protected constructor assigns all twelve view
 * fields once, after the base class has received the local field count.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupPersonBinding extends ViewDataBinding {
    /**
     * These twelve views are never null and are assigned only in the constructor; several are
     * layout helpers rather than text.
     */
    @NonNull
    public final android.view.View bottomBlankGroupPerson;
    @NonNull
    public final android.view.View bottomLineGroupPerson;
    /**
     * centerLineGuide is a ConstraintLayout Guideline, an invisible anchor that other views are
     * positioned against; it shows nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerLineGuide;
    @NonNull
    public final android.widget.TextView classGroupPersonTv;
    @NonNull
    public final android.widget.TextView gradeGroupPersonTv;
    @NonNull
    public final android.widget.TextView leaderGroupPersonTv;
    @NonNull
    public final android.widget.TextView nameGroupPersonTv;
    @NonNull
    public final android.widget.TextView professionGroupPersonTv;
    @NonNull
    public final android.widget.TextView removeGroupPersonTv;
    @NonNull
    public final android.widget.TextView schoolGroupPersonTv;
    /**
     * settingGroup is a ConstraintLayout Group, so changing its visibility applies to every view
     * it references at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group settingGroup;
    @NonNull
    public final android.widget.TextView stuDeptGroupPersonTv;
    @Bindable
    protected com.ek.commenlib.model.StudentInfoBean mItem;
    /**
     * This is the click target for the row's actions and stays null until setEvent is called.
     */
    @Bindable
    protected com.ek.personmanager.activity.ReviewGroupPersonActivity.AdapterBtnClickListener mEvent;
    @NonNull
    public static ItemGroupPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGroupPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass to LayoutInflater unchanged; with attachToRoot false, root
        // only provides layout parameters.
        return (ItemGroupPersonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ek.personmanager.R.layout.item_group_person, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGroupPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGroupPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return (ItemGroupPersonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ek.personmanager.R.layout.item_group_person, null, false, component);
    }
    @NonNull
    public static ItemGroupPersonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGroupPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class match the view to item_group_person before the cast.
        return (ItemGroupPersonBinding)bind(component, view, com.ek.personmanager.R.layout.item_group_person);
    }

    /**
     * An implementation must write mItem, since getItem returns nothing else.
     */
    public abstract void setItem(@Nullable com.ek.commenlib.model.StudentInfoBean Item);
    @Nullable
    public com.ek.commenlib.model.StudentInfoBean getItem() {
        return mItem;
    }

    /**
     * An implementation must write mEvent, since getEvent returns only that field.
     */
    public abstract void setEvent(@Nullable com.ek.personmanager.activity.ReviewGroupPersonActivity.AdapterBtnClickListener Event);
    @Nullable
    public com.ek.personmanager.activity.ReviewGroupPersonActivity.AdapterBtnClickListener getEvent() {
        return mEvent;
    }

    protected ItemGroupPersonBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull
        android.view.View bottomBlankGroupPerson, @NonNull
        android.view.View bottomLineGroupPerson, @NonNull
        androidx.constraintlayout.widget.Guideline centerLineGuide, @NonNull
        android.widget.TextView classGroupPersonTv, @NonNull
        android.widget.TextView gradeGroupPersonTv, @NonNull
        android.widget.TextView leaderGroupPersonTv, @NonNull
        android.widget.TextView nameGroupPersonTv, @NonNull
        android.widget.TextView professionGroupPersonTv, @NonNull
        android.widget.TextView removeGroupPersonTv, @NonNull
        android.widget.TextView schoolGroupPersonTv, @NonNull
        androidx.constraintlayout.widget.Group settingGroup, @NonNull
        android.widget.TextView stuDeptGroupPersonTv) {
        // The base class receives the local field count before the twelve final view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBlankGroupPerson = bottomBlankGroupPerson;
        this.bottomLineGroupPerson = bottomLineGroupPerson;
        this.centerLineGuide = centerLineGuide;
        this.classGroupPersonTv = classGroupPersonTv;
        this.gradeGroupPersonTv = gradeGroupPersonTv;
        this.leaderGroupPersonTv = leaderGroupPersonTv;
        this.nameGroupPersonTv = nameGroupPersonTv;
        this.professionGroupPersonTv = professionGroupPersonTv;
        this.removeGroupPersonTv = removeGroupPersonTv;
        this.schoolGroupPersonTv = schoolGroupPersonTv;
        this.settingGroup = settingGroup;
        this.stuDeptGroupPersonTv = stuDeptGroupPersonTv;
    }
}
