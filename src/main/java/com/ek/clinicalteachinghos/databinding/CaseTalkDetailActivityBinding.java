/*
 * Holds typed references to the views of the case_talk_detail_activity layout. Most of them are
 * fragment containers, alongside a title edit field, two guidelines, a plain view and an included
 * title bar. Inflate overloads without a component supply DataBindingUtil's default one and
 * forward to overloads that pass R.layout.case_talk_detail_activity to
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Callers get a
 * concrete subclass, which builds the views and passes them to the constructor.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ek.clinicalteachinghos.R;
import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.commenlib.widget.TitleEditTextView;

public abstract class CaseTalkDetailActivityBinding extends ViewDataBinding {
  /**
   * Holds a fragment rather than content of its own; this class never adds or looks up that
   * fragment.
   */
  @NonNull
  public final FragmentContainerView bottomBtnTeachActivity;

  @NonNull
  public final TitleEditTextView contentCaseTalkDetailTv;

  @NonNull
  public final FragmentContainerView detailHeader;

  /**
   * Guidelines are ConstraintLayout positioning aids and are not drawn, but they are exposed like
   * any other view with an id.
   */
  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final FragmentContainerView fileFragment;

  @NonNull
  public final FragmentContainerView patientFragment;

  @NonNull
  public final View personBottomLine;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * Every view argument is stored once in a final field; the int is the number of observed local
   * fields, handed to ViewDataBinding unchanged.
   */
  protected CaseTalkDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView bottomBtnTeachActivity,
      TitleEditTextView contentCaseTalkDetailTv, FragmentContainerView detailHeader,
      Guideline endGuideLine, FragmentContainerView fileFragment,
      FragmentContainerView patientFragment, View personBottomLine, Guideline startGuideLine,
      BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnTeachActivity = bottomBtnTeachActivity;
    this.contentCaseTalkDetailTv = contentCaseTalkDetailTv;
    this.detailHeader = detailHeader;
    this.endGuideLine = endGuideLine;
    this.fileFragment = fileFragment;
    this.patientFragment = patientFragment;
    this.personBottomLine = personBottomLine;
    this.startGuideLine = startGuideLine;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CaseTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaseTalkDetailActivityBinding>inflateInternal(inflater, R.layout.case_talk_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CaseTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view is left unattached and without a parent's
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static CaseTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaseTalkDetailActivityBinding>inflateInternal(inflater, R.layout.case_talk_detail_activity, null, false, component);
  }

  /**
   * Uses the default component; the view has to come from case_talk_detail_activity, the layout id
   * passed on by the two-argument form.
   */
  public static CaseTalkDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseTalkDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaseTalkDetailActivityBinding)bind(component, view, R.layout.case_talk_detail_activity);
  }
}
