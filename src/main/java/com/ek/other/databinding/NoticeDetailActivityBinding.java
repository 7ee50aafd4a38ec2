/*
 * Declares the typed view holder for the notice detail layout: public final references to its four
 * text views, its list and the included title bar binding, plus the bindable notice item. Callers
 * get an instance through inflate, which builds the view tree from
 * R.layout.notice_detail_activity, or through bind, which attaches to a view that is already
 * inflated. The concrete subclass fills the fields and implements setItem. Overloads without a
 * component delegate to the ones that take a component, passing DataBindingUtil's default
 * component.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.commenlib.model.NoticeBean;
import com.ek.other.R;

public abstract class NoticeDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentNoticeDetailTv;

  @NonNull
  public final TextView dateTimeNoticeDetailTv;

  @NonNull
  public final TextView readNumNoticeDetailTv;

  @NonNull
  public final RecyclerView recyclerNoticeDetail;

  @NonNull
  public final TitlebarCommenLayoutBinding titleBarNoticeDetail;

  @NonNull
  public final TextView titleNoticeDetailTv;

  /**
   * Holds the notice most recently passed to setItem. It is null until setItem runs, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected NoticeBean mItem;

  /**
   * Receives views the subclass has already located. The local field count tells the base class
   * how many observed fields it tracks.
   */
  protected NoticeDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentNoticeDetailTv, TextView dateTimeNoticeDetailTv, TextView readNumNoticeDetailTv,
      RecyclerView recyclerNoticeDetail, TitlebarCommenLayoutBinding titleBarNoticeDetail,
      TextView titleNoticeDetailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNoticeDetailTv = contentNoticeDetailTv;
    this.dateTimeNoticeDetailTv = dateTimeNoticeDetailTv;
    this.readNumNoticeDetailTv = readNumNoticeDetailTv;
    this.recyclerNoticeDetail = recyclerNoticeDetail;
    this.titleBarNoticeDetail = titleBarNoticeDetail;
    this.titleNoticeDetailTv = titleNoticeDetailTv;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind. Null is accepted and
   * clears the texts on the next pass.
   */
  public abstract void setItem(@Nullable NoticeBean item);

  @Nullable
  public NoticeBean getItem() {
    return mItem;
  }

  @NonNull
  public static NoticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeDetailActivityBinding>inflateInternal(inflater, R.layout.notice_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the returned root gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeDetailActivityBinding>inflateInternal(inflater, R.layout.notice_detail_activity, null, false, component);
  }

  public static NoticeDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to the abstract
    // type.
    return (NoticeDetailActivityBinding)bind(component, view, R.layout.notice_detail_activity);
  }
}
