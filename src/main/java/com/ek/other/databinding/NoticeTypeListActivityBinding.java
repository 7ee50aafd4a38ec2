/*
 * Declares the typed view holder for the notice type list layout, exposing its list and the
 * included title bar binding as public final fields. It has no bindable variables. inflate builds
 * the view tree from R.layout.notice_type_list_activity and bind attaches to an existing view, and
 * the overloads without a component delegate using DataBindingUtil's default component. The
 * concrete subclass locates the views and passes them to the constructor.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding;
import com.ek.other.R;

public abstract class NoticeTypeListActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerNotice;

  /**
   * Holds the binding object of the included title bar layout, not a view. Its views are reached
   * through that binding.
   */
  @NonNull
  public final TitlebarCommenLayoutBinding titleNoticeTv;

  protected NoticeTypeListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerNotice, TitlebarCommenLayoutBinding titleNoticeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerNotice = recyclerNotice;
    this.titleNoticeTv = titleNoticeTv;
  }

  @NonNull
  public static NoticeTypeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only as a source of layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeTypeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeTypeListActivityBinding>inflateInternal(inflater, R.layout.notice_type_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeTypeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeTypeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeTypeListActivityBinding>inflateInternal(inflater, R.layout.notice_type_list_activity, null, false, component);
  }

  public static NoticeTypeListActivityBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeTypeListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoticeTypeListActivityBinding)bind(component, view, R.layout.notice_type_list_activity);
  }
}
