/*
 * Carries a student's clock-in context and moves it between Android components as a Parcelable.
 * That context covers the list of ClockingInBean records, department, late and early time values,
 * latitude, longitude and range, attendance type and user details. writeToParcel writes the record
 * list first, then every other field in declared order. The Parcel constructor reads them back in
 * exactly that order, and CREATOR calls that constructor. Nullable numbers use writeValue and
 * readValue so a null stays null after unparcelling.
 */
package com.ek.attendance.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  student
 */
class AttendanceStuClockInBean() : Parcelable {
    var recordList: ArrayList<ClockingInBean> = arrayListOf()
    var attendanceCount: Int? = null
    var deptId: Int? = null
    var deptName: String? = null
    var earlyTime: Int? = null
    var icon: String? = null
    var isRemark: Int? = null
    var lateEarlyStatus: Int? = null
    var lateTime: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var range: Int? = null
    var userId: Int? = null
    var attendanceType:Int? = null
    var userName: String? = null
    /**
     * Every read must match the position of its write. For example, attendanceType sits between
     * userId and userName on both sides, and a new field needs its read and write placed at the
     * same spot.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readTypedList(recordList, ClockingInBean.CREATOR)
        attendanceCount = parcel.readValue(Int::class.java.classLoader) as? Int
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        deptName = parcel.readString()
        earlyTime = parcel.readValue(Int::class.java.classLoader) as? Int
        icon = parcel.readString()
        isRemark = parcel.readValue(Int::class.java.classLoader) as? Int
        lateEarlyStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        lateTime = parcel.readValue(Int::class.java.classLoader) as? Int
        // The coordinates are written as boxed Double values with writeValue. A missing coordinate
        // therefore comes back as null rather than 0.0, and as? Double keeps that null.
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
        range = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        attendanceType = parcel.readValue(Int::class.java.classLoader) as? Int
        userName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(recordList)
        parcel.writeValue(attendanceCount)
        parcel.writeValue(deptId)
        parcel.writeString(deptName)
        parcel.writeValue(earlyTime)
        parcel.writeString(icon)
        parcel.writeValue(isRemark)
        parcel.writeValue(lateEarlyStatus)
        parcel.writeValue(lateTime)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeValue(range)
        parcel.writeValue(userId)
        parcel.writeValue(attendanceType)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray returns a null-filled array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AttendanceStuClockInBean> {
        override fun createFromParcel(parcel: Parcel): AttendanceStuClockInBean {
            return AttendanceStuClockInBean(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceStuClockInBean?> {
            return arrayOfNulls(size)
        }
    }


}
