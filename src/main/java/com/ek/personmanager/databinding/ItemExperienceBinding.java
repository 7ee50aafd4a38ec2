/*
 * Declares the typed view references for the item_experience layout and the static entry points
 * that produce a binding from it. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * Those overloads call into ViewDataBinding with R.layout.item_experience and cast the result to
 * this type. The protected constructor only stores views that a subclass has already found in the
 * layout, so each field is final and set exactly once.
 */
package com.ek.personmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExperienceBinding extends ViewDataBinding {
    /**
     * These six views are never null and are assigned only by the constructor, from the views the
     * subclass looked up in the inflated layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteTitleExperience;
    @NonNull
    public final com.ek.commenlib.widget.TitleEditTextView descExperienceITVL;
    @NonNull
    public final android.view.View dividerExperience;
    @NonNull
    public final com.ek.commenlib.widget.InfoTextViewLayout jobExperienceITVL;
    @NonNull
    public final com.ek.commenlib.widget.StartEndDateView startExperienceSDV;
    @NonNull
    public final android.widget.RelativeLayout titleExperienceLL;
    @NonNull
    public static ItemExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged; with attachToRoot false, LayoutInflater
        // uses root only for layout parameters and does not add the view to it.
        return (ItemExperienceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ek.personmanager.R.layout.item_experience, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExperienceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and nothing is attached, so the caller must add the returned root view
        // to a container itself.
        return (ItemExperienceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ek.personmanager.R.layout.item_experience, null, false, component);
    }
    @NonNull
    public static ItemExperienceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemExperienceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class match the view to item_experience, and the cast
        // expects that match to hold.
        return (ItemExperienceBinding)bind(component, view, com.ek.personmanager.R.layout.item_experience);
    }

    protected ItemExperienceBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull
        androidx.appcompat.widget.AppCompatImageView deleteTitleExperience, @NonNull
        com.ek.commenlib.widget.TitleEditTextView descExperienceITVL, @NonNull
        android.view.View dividerExperience, @NonNull
        com.ek.commenlib.widget.InfoTextViewLayout jobExperienceITVL, @NonNull
        com.ek.commenlib.widget.StartEndDateView startExperienceSDV, @NonNull
        android.widget.RelativeLayout titleExperienceLL) {
        // _localFieldCount is the number of observable fields the subclass tracks; it reaches the
        // base class before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteTitleExperience = deleteTitleExperience;
        this.descExperienceITVL = descExperienceITVL;
        this.dividerExperience = dividerExperience;
        this.jobExperienceITVL = jobExperienceITVL;
        this.startExperienceSDV = startExperienceSDV;
        this.titleExperienceLL = titleExperienceLL;
    }
}
