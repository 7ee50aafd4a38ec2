/*
 * Holds one attendance setting record, including its list of AttendanceNormBean clock rules, and
 * passes it between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order. The Parcel constructor reads them back in that same order, and the CREATOR companion
 * calls that constructor. Nullable numbers go through writeValue and readValue so that a null
 * survives the round trip. Strings use writeString and readString.
 */
package com.ek.attendance.entity

import android.os.Parcel
import android.os.Parcelable

class AttendanceSettingBean() : Parcelable {

    var clockInfoList: ArrayList<AttendanceNormBean> = arrayListOf()
    var clockInInfo: String? = null
    var createBy: Int? = null
    var createName: String? = null
    var createTime: String? = null
    var dailyClock: Int? = null
    var delFlag: Int? = null
    var deptId: Int? = null
    var earlyTime: Int? = null
    var effectiveStatus: Int? = null
    var effectiveTime: String? = null
    var hospitalId: Int? = null
    var id: Int? = null
    var isOffCheck: Int = 0
    var isRemarks: Int? = null
    var lateEarlyStatus: Int? = null
    var lateTime: Int? = null
    var isUse: Int? = null
    var colorId: Int? = null
    var isDel: Int = 0
    var sectionName: String? = null
    var summerChangeData: String? = null
    var updateTime: String? = null
    var winterChangeData: String? = null
    /**
     * Each read must sit at the same position as its write in writeToParcel. Adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        // readTypedList fills the list that the primary constructor has already created, so
        // clockInfoList must be non-null before this call. It is read first because it is written
        // first.
        parcel.readTypedList(clockInfoList, AttendanceNormBean.CREATOR)
        clockInInfo = parcel.readString()
        createBy = parcel.readValue(Int::class.java.classLoader) as? Int
        createName = parcel.readString()
        createTime = parcel.readString()
        dailyClock = parcel.readValue(Int::class.java.classLoader) as? Int
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        earlyTime = parcel.readValue(Int::class.java.classLoader) as? Int
        effectiveStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        effectiveTime = parcel.readString()
        hospitalId = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        // isOffCheck is non-null, so it is cast with as Int rather than as? Int. writeToParcel
        // always writes an Int here, so the value read back is never null.
        isOffCheck = parcel.readValue(Int::class.java.classLoader) as Int
        isRemarks = parcel.readValue(Int::class.java.classLoader) as? Int
        lateEarlyStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        lateTime = parcel.readValue(Int::class.java.classLoader) as? Int
        isUse = parcel.readValue(Int::class.java.classLoader) as? Int
        colorId = parcel.readValue(Int::class.java.classLoader) as? Int
        // Same as isOffCheck: isDel is a non-null Int, so the cast has no null fallback.
        isDel = parcel.readValue(Int::class.java.classLoader) as Int
        sectionName = parcel.readString()
        summerChangeData = parcel.readString()
        updateTime = parcel.readString()
        winterChangeData = parcel.readString()
    }

    /**
     * writeValue tags each value with its type, so a null Int is written as null and read back as
     * null, which writeInt could not express.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(clockInfoList)
        parcel.writeString(clockInInfo)
        parcel.writeValue(createBy)
        parcel.writeString(createName)
        parcel.writeString(createTime)
        parcel.writeValue(dailyClock)
        parcel.writeValue(delFlag)
        parcel.writeValue(deptId)
        parcel.writeValue(earlyTime)
        parcel.writeValue(effectiveStatus)
        parcel.writeString(effectiveTime)
        parcel.writeValue(hospitalId)
        parcel.writeValue(id)
        parcel.writeValue(isOffCheck)
        parcel.writeValue(isRemarks)
        parcel.writeValue(lateEarlyStatus)
        parcel.writeValue(lateTime)
        parcel.writeValue(isUse)
        parcel.writeValue(colorId)
        parcel.writeValue(isDel)
        parcel.writeString(sectionName)
        parcel.writeString(summerChangeData)
        parcel.writeString(updateTime)
        parcel.writeString(winterChangeData)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR on every Parcelable. newArray supplies a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AttendanceSettingBean> {
        override fun createFromParcel(parcel: Parcel): AttendanceSettingBean {
            return AttendanceSettingBean(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceSettingBean?> {
            return arrayOfNulls(size)
        }
    }

}
