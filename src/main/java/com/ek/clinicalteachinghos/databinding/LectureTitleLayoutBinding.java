/*
 * Abstract binding for the lecture_title_layout layout. It exposes the layout's TextViews,
 * ConstraintLayout Groups, QR ImageView and divider Views as public final fields, together with
 * two bindable inputs: a TeachingTaskBean and a DataUtils2xml. A subclass implements setItem and
 * setDataUtil. When this layout is included in the lecture task detail screen, that screen's
 * binding calls both setters from its executeBindings and then runs this binding. The static
 * inflate and bind factories pass this layout's id to ViewDataBinding, and use the default
 * component when none is given.
 */
package com.ek.clinicalteachinghos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.R;
import com.ek.clinicalteachinghos.model.TeachingTaskBean;
import com.ek.clinicalteachinghos.utils.DataUtils2xml;

public abstract class LectureTitleLayoutBinding extends ViewDataBinding {

	/**
	 * Each view field is assigned once in the constructor and is public, so callers can reach the
	 * views directly without looking them up.
	 */
	public final TextView addressLectureTitleTv;

	/**
	 * A ConstraintLayout Group sets visibility for all the views it references at once.
	 */
	public final Group approveLectureGroup;

	public final TextView approveMedicalHisDetailTv;

	public final TextView approvePreLectureTv;

	public final TextView attendPersonMedicalHisDetailTv;

	public final View bottomBlankMedicalTitleInfo;

	public final View bottomLineMedicalTitleInfo;

	public final TextView completePerMedicalHisDetailTv;

	public final Group copyLectureGroup;

	public final TextView copyPerLectureDetailTv;

	public final TextView copyTitleLectureDetailTv;

	public final TextView duringLectureTitleTv;

	public final TextView endTimeLectureTitleTv;

	public final TextView nameLectureTitleTv;

	public final ImageView qrCode;

	public final Group qrCodeGroup;

	public final TextView qrCodePerLectureDetailTv;

	public final TextView qrCodeTitleLectureTitleTv;

	public final TextView qrCoderPersonPreLectureTv;

	public final TextView reportPreLectureTv;

	public final TextView startTimeLectureTitleTv;

	public final TextView taskStatusLectureTitleTv;

	public final TextView teacherPreLectureDetailTv;

	public final TextView titleLectureTv;

	public final View topLineMedicalHisDetail;

	/**
	 * Null until setItem is called. The detail screen binding passes its own item here, which may
	 * also be null.
	 */
	@Bindable
	protected TeachingTaskBean mItem;

	/**
	 * Null until setDataUtil is called. The detail screen binding forwards it whenever its
	 * dataUtil bit or full-rebind bit is set.
	 */
	@Bindable
	protected DataUtils2xml mDataUtil;

	/**
	 * The subclass must pass views in exactly this order. Many arguments share the TextView type,
	 * so swapping two of them would still compile but would bind the wrong views.
	 */
	protected LectureTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView addressLectureTitleTv, @NonNull Group approveLectureGroup, @NonNull TextView approveMedicalHisDetailTv, @NonNull TextView approvePreLectureTv, @NonNull TextView attendPersonMedicalHisDetailTv, @NonNull View bottomBlankMedicalTitleInfo, @NonNull View bottomLineMedicalTitleInfo, @NonNull TextView completePerMedicalHisDetailTv, @NonNull Group copyLectureGroup, @NonNull TextView copyPerLectureDetailTv, @NonNull TextView copyTitleLectureDetailTv, @NonNull TextView duringLectureTitleTv, @NonNull TextView endTimeLectureTitleTv, @NonNull TextView nameLectureTitleTv, @NonNull ImageView qrCode, @NonNull Group qrCodeGroup, @NonNull TextView qrCodePerLectureDetailTv, @NonNull TextView qrCodeTitleLectureTitleTv, @NonNull TextView qrCoderPersonPreLectureTv, @NonNull TextView reportPreLectureTv, @NonNull TextView startTimeLectureTitleTv, @NonNull TextView taskStatusLectureTitleTv, @NonNull TextView teacherPreLectureDetailTv, @NonNull TextView titleLectureTv, @NonNull View topLineMedicalHisDetail) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addressLectureTitleTv = addressLectureTitleTv;
		this.approveLectureGroup = approveLectureGroup;
		this.approveMedicalHisDetailTv = approveMedicalHisDetailTv;
		this.approvePreLectureTv = approvePreLectureTv;
		this.attendPersonMedicalHisDetailTv = attendPersonMedicalHisDetailTv;
		this.bottomBlankMedicalTitleInfo = bottomBlankMedicalTitleInfo;
		this.bottomLineMedicalTitleInfo = bottomLineMedicalTitleInfo;
		this.completePerMedicalHisDetailTv = completePerMedicalHisDetailTv;
		this.copyLectureGroup = copyLectureGroup;
		this.copyPerLectureDetailTv = copyPerLectureDetailTv;
		this.copyTitleLectureDetailTv = copyTitleLectureDetailTv;
		this.duringLectureTitleTv = duringLectureTitleTv;
		this.endTimeLectureTitleTv = endTimeLectureTitleTv;
		this.nameLectureTitleTv = nameLectureTitleTv;
		this.qrCode = qrCode;
		this.qrCodeGroup = qrCodeGroup;
		this.qrCodePerLectureDetailTv = qrCodePerLectureDetailTv;
		this.qrCodeTitleLectureTitleTv = qrCodeTitleLectureTitleTv;
		this.qrCoderPersonPreLectureTv = qrCoderPersonPreLectureTv;
		this.reportPreLectureTv = reportPreLectureTv;
		this.startTimeLectureTitleTv = startTimeLectureTitleTv;
		this.taskStatusLectureTitleTv = taskStatusLectureTitleTv;
		this.teacherPreLectureDetailTv = teacherPreLectureDetailTv;
		this.titleLectureTv = titleLectureTv;
		this.topLineMedicalHisDetail = topLineMedicalHisDetail;
	}

	/**
	 * Called by an including binding during its executeBindings, before that binding runs this
	 * one.
	 */
	public abstract void setItem(@Nullable TeachingTaskBean Item);
	@Nullable
	public TeachingTaskBean getItem() {
		return mItem;
	}

	public abstract void setDataUtil(@Nullable DataUtils2xml DataUtil);
	@Nullable
	public DataUtils2xml getDataUtil() {
		return mDataUtil;
	}

	@NonNull
	public static LectureTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Root may be null. attachToRoot chooses whether the inflated view is added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LectureTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<LectureTitleLayoutBinding>inflateInternal(inflater, R.layout.lecture_title_layout, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static LectureTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LectureTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the view is never attached.
		return ViewDataBinding.<LectureTitleLayoutBinding>inflateInternal(inflater, R.layout.lecture_title_layout, null, false, bindingComponent);
	}

	@NonNull
	public static LectureTitleLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LectureTitleLayoutBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// The view is expected to be the root of a lecture_title_layout layout; the result is cast
		// to this type.
		return (LectureTitleLayoutBinding)bind(bindingComponent, view, R.layout.lecture_title_layout);
	}
}
