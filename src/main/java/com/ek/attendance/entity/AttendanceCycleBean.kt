/*
 * Groups a scheduling cycle's settings list with its name, day count, ids and date range, and
 * sends the whole group through Parcel. writeTypedList writes each AttendanceSettingBean with its
 * own writeToParcel. The Parcel constructor rebuilds those beans with
 * AttendanceSettingBean.CREATOR before it reads the scalar fields in the same order they were
 * written.
 */
package com.ek.attendance.entity

import android.os.Parcel
import android.os.Parcelable

class AttendanceCycleBean() : Parcelable{
    /**
     * 排设置列表
     */
    var schedulingSettingListResultList= ArrayList<AttendanceSettingBean>()
    /**
     * 周期名
     */
    var cycleName: String? = null
    /**
     * 周期数量(天)
     */
    var day: Int? = null
    /**
     * 科室id
     */
    var deptId: Int? = null
    /**
     * 周期设置(id)
     */
    var id: Int? = null
    /**
     * 所属医院id
     */
    var tenantId: Int? = null
    /**
     * 周期起始结束日期
     */
    var schedule: String? = null
    /**
     * 周期设置名称
     */
    var scheduleName: String? = null

    constructor(parcel: Parcel) : this() {
        // The list already exists here because this() runs the field initializers before this
        // body, so readTypedList fills it in place.
        parcel.readTypedList(schedulingSettingListResultList, AttendanceSettingBean.CREATOR)
        cycleName = parcel.readString()
        // as? Int leaves day null when null was written instead of failing the cast.
        day = parcel.readValue(Int::class.java.classLoader) as? Int
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        tenantId = parcel.readValue(Int::class.java.classLoader) as? Int
        schedule = parcel.readString()
        scheduleName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(schedulingSettingListResultList)
        parcel.writeString(cycleName)
        parcel.writeValue(day)
        parcel.writeValue(deptId)
        parcel.writeValue(id)
        parcel.writeValue(tenantId)
        parcel.writeString(schedule)
        parcel.writeString(scheduleName)
    }

    /**
     * No file descriptors are written, so zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceCycleBean> {
        override fun createFromParcel(parcel: Parcel): AttendanceCycleBean {
            return AttendanceCycleBean(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceCycleBean?> {
            return arrayOfNulls(size)
        }
    }
}
