/*
 * Declares the typed view holder for the novitiate record list layout. It holds a title text view,
 * a list, a swipe refresh layout, a linear container and two included layout bindings, one for
 * course homework info and one for the base title bar. Callers get an instance through inflate,
 * which builds from R.layout.novitiate_record_list_activity, or through bind on an existing view.
 * The overloads without a component pass DataBindingUtil's default component. A concrete subclass
 * locates the views and supplies them to the protected constructor.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ek.commenlib.databinding.BaseTitlebarLayoutBinding;
import com.ek.other.R;

public abstract class NovitiateRecordListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseDataTitleTv;

  @NonNull
  public final RecyclerView recyclerNovitiateRecord;

  @NonNull
  public final LinearLayout stuHomeworkDataLL;

  /**
   * Holds the binding of an included layout, whose views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ItemCourseHomeworkInfoBinding stuHomeworkDataLayout;

  @NonNull
  public final SwipeRefreshLayout swipeListenCourse;

  /**
   * Uses the common library's base title bar binding. The other screens in this package use the
   * common title bar layout binding instead.
   */
  @NonNull
  public final BaseTitlebarLayoutBinding titleBar;

  /**
   * Parameters are stored exactly as given. The local field count tells the base class how many
   * observed fields there are.
   */
  protected NovitiateRecordListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseDataTitleTv, RecyclerView recyclerNovitiateRecord,
      LinearLayout stuHomeworkDataLL, ItemCourseHomeworkInfoBinding stuHomeworkDataLayout,
      SwipeRefreshLayout swipeListenCourse, BaseTitlebarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseDataTitleTv = courseDataTitleTv;
    this.recyclerNovitiateRecord = recyclerNovitiateRecord;
    this.stuHomeworkDataLL = stuHomeworkDataLL;
    this.stuHomeworkDataLayout = stuHomeworkDataLayout;
    this.swipeListenCourse = swipeListenCourse;
    this.titleBar = titleBar;
  }

  @NonNull
  public static NovitiateRecordListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovitiateRecordListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NovitiateRecordListActivityBinding>inflateInternal(inflater, R.layout.novitiate_record_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NovitiateRecordListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NovitiateRecordListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NovitiateRecordListActivityBinding>inflateInternal(inflater, R.layout.novitiate_record_list_activity, null, false, component);
  }

  public static NovitiateRecordListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovitiateRecordListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (NovitiateRecordListActivityBinding)bind(component, view, R.layout.novitiate_record_list_activity);
  }
}
