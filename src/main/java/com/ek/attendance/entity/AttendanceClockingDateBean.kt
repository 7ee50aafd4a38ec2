/*
 * Describes one calendar day in an attendance view, with its scheduling section, colour,
 * attendance status and a selection flag, and passes it through Parcel. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, which here follows declaration
 * order. A field moved or added in one method must be mirrored in the other.
 */
package com.ek.attendance.entity

import android.os.Parcel
import android.os.Parcelable

class AttendanceClockingDateBean() : Parcelable{
    var id: Int? = null
    var dateType: Int? = null
    var isDel: Int? = null
    var schedulingDate: String? = null
    var sectionId: Int? = null//排班id
    var sectionName: String? = null
    var colorId: Int? = null
    var isCheck: Boolean = false//是否被选中
    var attendanceDate: String? = null//考勤时间
    var attendanceStatusName: String? = null//考勤状态名称
    var attendanceStatus: Int? = null//状态
    var teachAttendanceStatus: Int? = null//教学考勤异常状态
    /**
     * Unlike isCheck this may be null, so it goes through writeValue and readValue with a type tag
     * rather than a plain byte.
     */
    var isData: Boolean? = null
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        dateType = parcel.readValue(Int::class.java.classLoader) as? Int
        isDel = parcel.readValue(Int::class.java.classLoader) as? Int
        schedulingDate = parcel.readString()
        sectionId = parcel.readValue(Int::class.java.classLoader) as? Int
        sectionName = parcel.readString()
        colorId = parcel.readValue(Int::class.java.classLoader) as? Int
        // Any nonzero byte reads as true, and writeToParcel writes only 1 for true and 0 for
        // false.
        isCheck = parcel.readByte() != 0.toByte()
        attendanceDate = parcel.readString()
        attendanceStatusName = parcel.readString()
        attendanceStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        teachAttendanceStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        isData = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(dateType)
        parcel.writeValue(isDel)
        parcel.writeString(schedulingDate)
        parcel.writeValue(sectionId)
        parcel.writeString(sectionName)
        parcel.writeValue(colorId)
        parcel.writeByte(if (isCheck) 1 else 0)
        parcel.writeString(attendanceDate)
        parcel.writeString(attendanceStatusName)
        parcel.writeValue(attendanceStatus)
        parcel.writeValue(teachAttendanceStatus)
        // Written last, so it must stay the last value read in the Parcel constructor.
        parcel.writeValue(isData)
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceClockingDateBean> {
        override fun createFromParcel(parcel: Parcel): AttendanceClockingDateBean {
            return AttendanceClockingDateBean(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceClockingDateBean?> {
            return arrayOfNulls(size)
        }
    }
}
