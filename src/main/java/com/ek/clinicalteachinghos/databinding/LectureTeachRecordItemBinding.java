/*
 * Abstract binding for the lecture_teach_record_item layout. It exposes five TextViews and a
 * bindable TeachingTaskBean whose setter a subclass implements. Every static inflate and bind
 * factory passes this layout's id to ViewDataBinding, and uses the default binding component when
 * none is given.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;

public abstract class LectureTeachRecordItemBinding extends ViewDataBinding {

	public final TextView addressLectureRecord;

	public final TextView dateLectureRecord;

	public final TextView speechLectureRecord;

	public final TextView statusLectureRecord;

	public final TextView titleLectureRecord;

	/**
	 * Written by the subclass's setItem. Until then it is null, which is what getItem returns.
	 */
	@Bindable
	protected TeachingTaskBean mItem;

	/**
	 * The subclass passes in views it has already cast. _localFieldCount goes straight to
	 * ViewDataBinding.
	 */
	protected LectureTeachRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView addressLectureRecord, @NonNull TextView dateLectureRecord, @NonNull TextView speechLectureRecord, @NonNull TextView statusLectureRecord, @NonNull TextView titleLectureRecord) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addressLectureRecord = addressLectureRecord;
		this.dateLectureRecord = dateLectureRecord;
		this.speechLectureRecord = speechLectureRecord;
		this.statusLectureRecord = statusLectureRecord;
		this.titleLectureRecord = titleLectureRecord;
	}

	public abstract void setItem(@Nullable TeachingTaskBean Item);
	@Nullable
	public TeachingTaskBean getItem() {
		return mItem;
	}

	@NonNull
	public static LectureTeachRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Root may be null. attachToRoot chooses whether the inflated view is added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LectureTeachRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<LectureTeachRecordItemBinding>inflateInternal(inflater, R.layout.lecture_teach_record_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static LectureTeachRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LectureTeachRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the view is never attached.
		return ViewDataBinding.<LectureTeachRecordItemBinding>inflateInternal(inflater, R.layout.lecture_teach_record_item, null, false, bindingComponent);
	}

	@NonNull
	public static LectureTeachRecordItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LectureTeachRecordItemBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// The view is expected to be the root of a lecture_teach_record_item layout; the result is
		// cast to this type.
		return (LectureTeachRecordItemBinding)bind(bindingComponent, view, R.layout.lecture_teach_record_item);
	}
}
