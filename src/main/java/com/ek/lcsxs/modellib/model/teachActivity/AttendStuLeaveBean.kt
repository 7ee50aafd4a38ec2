/*
 * A Parcelable record of one student's leave: who, from when to when, how many hours, contact and
 * leave type. All eight fields pass through the Parcel, written by writeToParcel and read back by
 * the Parcel constructor in the same order.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

class AttendStuLeaveBean() : Parcelable {

    /**
     * Each read must match the write at the same position. The as? casts yield null when a null
     * was written.
     */
    constructor(parcel: Parcel) : this() {
        sysUserId = parcel.readValue(Long::class.java.classLoader) as? Long
        sysUserName = parcel.readString()
        startLeaveTime = parcel.readString()
        endLeaveTime = parcel.readString()
        hours = parcel.readValue(Double::class.java.classLoader) as? Double
        mobile = parcel.readString()
        leaveTypeDictName = parcel.readString()
        icon = parcel.readString()
    }

    var sysUserId: Long? = null
    var sysUserName: String? = null
    var startLeaveTime: String? = null
    var endLeaveTime: String? = null
    var hours: Double? = null
    var mobile: String? = null
    /**
     * 请假类型
     */
    var leaveTypeDictName: String? = null
    var icon: String? = null

    companion object CREATOR : Parcelable.Creator<AttendStuLeaveBean> {
        override fun createFromParcel(parcel: Parcel): AttendStuLeaveBean {
            return AttendStuLeaveBean(parcel)
        }

        override fun newArray(size: Int): Array<AttendStuLeaveBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The nullable Long and Double go through writeValue because writeLong and writeDouble cannot
     * carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(sysUserId)
        parcel.writeString(sysUserName)
        parcel.writeString(startLeaveTime)
        parcel.writeString(endLeaveTime)
        parcel.writeValue(hours)
        parcel.writeString(mobile)
        parcel.writeString(leaveTypeDictName)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }
}
