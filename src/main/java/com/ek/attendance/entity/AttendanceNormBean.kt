/*
 * Holds summer and winter clock-in and clock-out times for one point, plus per-season flags stored
 * as Int. These values pass through Parcel in declaration order.
 */
package com.ek.attendance.entity

import android.os.Parcel
import android.os.Parcelable

class AttendanceNormBean() : Parcelable{
    var position: Int? = null//点位
    var isSummerOverNight: Int? = null//夏令 是否能跨天
    var isWinterOverNight: Int? = null//冬令 是否能跨天
    /**
     * Returns the same value as the property. The JvmName is needed because the property's JVM
     * getter is already named isSummerOverNight, and two methods with that signature would clash.
     * Java callers see this one as summerOverNight().
     */
    @JvmName("summerOverNight") fun isSummerOverNight() = isSummerOverNight
    /**
     * Same rename for the winter flag, exposed to Java as winterOverNight().
     */
    @JvmName("winterOverNight") fun isWinterOverNight() = isWinterOverNight
    var summerClockIn: String? = null//夏令-上班打卡时间
    var summerClockOut: String? = null//夏令-下班打卡时间
    var winterClockIn: String? = null//冬令-上班打卡时间
    var winterClockOut: String? = null//冬令-下班打卡时间

    /**
     * Reads the three Int values first and then the four time strings, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        position = parcel.readValue(Int::class.java.classLoader) as? Int
        isSummerOverNight = parcel.readValue(Int::class.java.classLoader) as? Int
        isWinterOverNight = parcel.readValue(Int::class.java.classLoader) as? Int
        summerClockIn = parcel.readString()
        summerClockOut = parcel.readString()
        winterClockIn = parcel.readString()
        winterClockOut = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(position)
        parcel.writeValue(isSummerOverNight)
        parcel.writeValue(isWinterOverNight)
        parcel.writeString(summerClockIn)
        parcel.writeString(summerClockOut)
        parcel.writeString(winterClockIn)
        parcel.writeString(winterClockOut)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceNormBean> {
        override fun createFromParcel(parcel: Parcel): AttendanceNormBean {
            return AttendanceNormBean(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceNormBean?> {
            return arrayOfNulls(size)
        }
    }
}
