/*
 * Gives typed access to the course_detail_info_fragment layout, which exposes only two included
 * layouts, each held as its own nested binding: the info header and the date-address header.
 * inflate builds a new view tree and bind wraps an existing one; both return this layout's
 * concrete binding.
 */
package com.ek.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.databinding.CourseHeaderInfoAddressLayoutBinding;
import com.ek.commenlib.databinding.CourseHeaderInfoLayoutBinding;
import com.ek.other.R;

public abstract class CourseDetailInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CourseHeaderInfoAddressLayoutBinding dateAddressHeader;

  @NonNull
  public final CourseHeaderInfoLayoutBinding detailHeader;

  /**
   * Stores the two child bindings as given. _localFieldCount is the number of observed objects,
   * two in the concrete class, one per child.
   */
  protected CourseDetailInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CourseHeaderInfoAddressLayoutBinding dateAddressHeader,
      CourseHeaderInfoLayoutBinding detailHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateAddressHeader = dateAddressHeader;
    this.detailHeader = detailHeader;
  }

  /**
   * attachToRoot true adds the tree to root; false lets root only supply layout parameters. The
   * default component comes from DataBindingUtil.
   */
  public static CourseDetailInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseDetailInfoFragmentBinding>inflateInternal(inflater, R.layout.course_detail_info_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller attaches the returned root itself.
   */
  public static CourseDetailInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseDetailInfoFragmentBinding>inflateInternal(inflater, R.layout.course_detail_info_fragment, null, false, component);
  }

  public static CourseDetailInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for this layout resource; component may be null.
   */
  @Deprecated
  public static CourseDetailInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseDetailInfoFragmentBinding)bind(component, view, R.layout.course_detail_info_fragment);
  }
}
