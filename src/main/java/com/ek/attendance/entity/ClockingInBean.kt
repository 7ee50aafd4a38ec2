/*
 * Carries a clock-in or attendance date entry between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel keep their fields in matching order.
 */
package com.ek.attendance.entity

import android.os.Parcel
import android.os.Parcelable

class ClockingInBean() : Parcelable {
    var clockDate: String? = null // 携带日期参数
    var msg: String? = null
    var attendanceStatus: Int? = null
    var attendanceType: Int? = null
    var showDate: String? = null
    var id: Int? = null
    var isTeachAttendance: Int? = null
    var teachAttendanceStatus: Int? = null
    var status: Int? = null
    var actClockDate: String? = null // 返回日期参数
    var name: String? = null

    /**
     * Read order follows writeToParcel, not declaration order: actClockDate comes first and
     * clockDate sits after teachAttendanceStatus. Any new field must go at the same spot in both
     * methods. Every field is restored, and nullable Ints come back as null if they were written
     * as null.
     */
    constructor(parcel: Parcel) : this() {
        actClockDate = parcel.readString()
        attendanceStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        attendanceType = parcel.readValue(Int::class.java.classLoader) as? Int
        showDate = parcel.readString()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        isTeachAttendance = parcel.readValue(Int::class.java.classLoader) as? Int
        teachAttendanceStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        clockDate = parcel.readString()
        msg = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actClockDate)
        parcel.writeValue(attendanceStatus)
        parcel.writeValue(attendanceType)
        parcel.writeString(showDate)
        parcel.writeValue(id)
        parcel.writeValue(isTeachAttendance)
        parcel.writeValue(teachAttendanceStatus)
        parcel.writeString(clockDate)
        parcel.writeString(msg)
        parcel.writeValue(status)
        parcel.writeString(name)
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name the platform looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ClockingInBean> {
        override fun createFromParcel(parcel: Parcel): ClockingInBean {
            return ClockingInBean(parcel)
        }

        override fun newArray(size: Int): Array<ClockingInBean?> {
            return arrayOfNulls(size)
        }
    }


}
