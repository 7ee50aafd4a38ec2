/*
 * Holds one person's inspection or sign-in record so it can travel between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * CREATOR is what the platform calls to rebuild single instances or arrays of them.
 */
package com.ek.attendance.entity

import android.os.Parcel
import android.os.Parcelable

class CheckPostBean(): Parcelable {
    var taskId: Int? = null
    var id: Int? = null
    var userId: Int? = null
    var userName: String? = null
    var icon: String? = null
    var sex: Int? = null
    var mobile: String? = null
    var submitStatus: Int? = null
    var approvalResult: Int? = null
    var approvalStatus: Int? = null
    var userInfo: String? = null
    var strInspectTime: String? = null
    var strSubmitTime: String? = null
    var userType: Int? = null
    var userTypeName: String? = null
    var hosDisName: String? = null
    var deptName: String? = null
    var inspectImg: String? = null
    var badgeImg: String? = null
    var inspectTeacherId: Int? = null
    var inspectTeacherName: String? = null
    var remarks: String? = null
    var inspectTime: String? = null
    var major: String? = null

    /**
     * 督导签到 状态 0:缺勤 1:正常 2:迟到 3：早退 4：请假
     * 如果存在未请假提交的时间 默认为缺勤
     **/
    var status: Int = 1

    /**
     * 未请假提交时间 -> 默认缺勤状态展示
     */
    var statusNoLeaveList = ArrayList<AttendanceStatusBean>()

    /**
     * Reads values back in the same sequence writeToParcel wrote them, so reordering or inserting
     * a field on only one side shifts every later value into the wrong property. Nullable Ints use
     * readValue with a safe cast, so a written null comes back as null. inspectTime, major and
     * statusNoLeaveList are not in the stream, so a rebuilt instance has them at their defaults.
     */
    constructor(parcel: Parcel) : this() {
        taskId = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        userName = parcel.readString()
        icon = parcel.readString()
        sex = parcel.readValue(Int::class.java.classLoader) as? Int
        mobile = parcel.readString()
        submitStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalResult = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        userInfo = parcel.readString()
        strInspectTime = parcel.readString()
        strSubmitTime = parcel.readString()
        userType = parcel.readValue(Int::class.java.classLoader) as? Int
        userTypeName = parcel.readString()
        hosDisName = parcel.readString()
        deptName = parcel.readString()
        inspectImg = parcel.readString()
        badgeImg = parcel.readString()
        inspectTeacherId = parcel.readValue(Int::class.java.classLoader) as? Int
        // status is always written as a boxed non-null Int, so this plain cast expects that value
        // at exactly this position.
        status = parcel.readValue(Int::class.java.classLoader) as Int
        inspectTeacherName = parcel.readString()
        remarks = parcel.readString()
    }

    /**
     * Nullable numbers go through writeValue, which records a type tag so that null survives the
     * trip; strings go through writeString, which also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(taskId)
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeString(userName)
        parcel.writeString(icon)
        parcel.writeValue(sex)
        parcel.writeString(mobile)
        parcel.writeValue(submitStatus)
        parcel.writeValue(approvalResult)
        parcel.writeValue(approvalStatus)
        parcel.writeString(userInfo)
        parcel.writeString(strInspectTime)
        parcel.writeString(strSubmitTime)
        parcel.writeValue(userType)
        parcel.writeString(userTypeName)
        parcel.writeString(hosDisName)
        parcel.writeString(deptName)
        parcel.writeString(inspectImg)
        parcel.writeString(badgeImg)
        parcel.writeValue(inspectTeacherId)
        parcel.writeValue(status)
        parcel.writeString(inspectTeacherName)
        parcel.writeString(remarks)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform finds this by the name CREATOR; newArray returns an array of nulls for it to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<CheckPostBean> {
        override fun createFromParcel(parcel: Parcel): CheckPostBean {
            return CheckPostBean(parcel)
        }

        override fun newArray(size: Int): Array<CheckPostBean?> {
            return arrayOfNulls(size)
        }
    }

}
