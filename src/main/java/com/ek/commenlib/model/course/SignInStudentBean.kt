/*
 * Holds one sign-in record as nullable fields and makes it Parcelable. Only signGoTime,
 * signOutTime and hosUserClasses travel through the Parcel, so every other field is null on an
 * instance rebuilt by CREATOR.
 */
package com.ek.commenlib.model.course

import android.os.Parcel
import android.os.Parcelable

class SignInStudentBean() : Parcelable {
	var signGoTime: String? = null
	var signOutTime: String? = null
	var teacherName: String? = null
	var jobTitleName: String? = null
	var icon: String? = null
	var isTeacher: Int? = null
	/**
	 * The property's own JVM getter is already isTeacher(), so this function, which returns the
	 * same value, is renamed on the JVM to avoid a signature clash; isEvaluate below follows the
	 * same pattern.
	 */
	@JvmName("isTeacherOf") fun isTeacher() = isTeacher
	var leaveResult: LeaveResultBean? = null
	var userName: String? = null
	var hosUserClasses: ClassItemBean? = null
	var schoolName: String? = null
	var className: String? = null
	var id: String? = null
	var signStatus: Int? = null
	var userId: Int? = null
	var isEvaluate: Int? = null
	@JvmName("isEvaluateOf") fun isEvaluate() = isEvaluate
	var evaluateId: String? = null
	var createTime: String? = null
	var totalScore: Int? = null

	/**
	 * Reads values in exactly the order writeToParcel writes them; changing one side alone
	 * misaligns every later value.
	 */
	constructor(parcel: Parcel) : this() {
		signGoTime = parcel.readString()
		signOutTime = parcel.readString()
		hosUserClasses = parcel.readParcelable(ClassItemBean::class.java.classLoader)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(signGoTime)
		parcel.writeString(signOutTime)
		parcel.writeParcelable(hosUserClasses, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
	 * when unparceling.
	 */
	companion object CREATOR : Parcelable.Creator<SignInStudentBean> {
		override fun createFromParcel(parcel: Parcel): SignInStudentBean {
			return SignInStudentBean(parcel)
		}

		override fun newArray(size: Int): Array<SignInStudentBean?> {
			return arrayOfNulls(size)
		}
	}
}
