/*
 * Holds one department's supervision summary (ids, names, staff, last supervision time and a
 * student count) and lets it travel between Android components through a Parcel. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them. CREATOR is the
 * entry point the platform uses to rebuild an instance from that stream.
 */
package com.ek.lcsxs.modellib.model.supervisor

import android.os.Parcel
import android.os.Parcelable

class DailySupDeptBean() : Parcelable {
    /**
     * 所在部门id
     */
    var managementId: Int? = null

    /**
     * 所在部门名称
     */
    var managementName: String? = null

    /**
     * 处长
     */
    var director: String? = null

    /**
     * 副处长
     */
    var deputyDirector: String? = null

    /**
     * 秘书
     */
    var secretary: String? = null

    /**
     * 部门id
     */
    var hosDisId: Int? = null

    /**
     * 部门名称
     */
    var hosDisName: String? = null

    /**
     * 上次督课时间
     */
    var lastTime: String? = null

    /**
     * 新学生数量
     */
    var stuNum = 0

    /**
     * Reads fields back in the order writeToParcel writes them, so reordering either side shifts
     * every later value. The nullable ids go through readValue, so a null written by writeValue
     * comes back as null rather than 0.
     */
    constructor(parcel: Parcel) : this() {
        managementId = parcel.readValue(Int::class.java.classLoader) as? Int
        managementName = parcel.readString()
        director = parcel.readString()
        deputyDirector = parcel.readString()
        secretary = parcel.readString()
        hosDisId = parcel.readValue(Int::class.java.classLoader) as? Int
        hosDisName = parcel.readString()
        lastTime = parcel.readString()
        // stuNum is a plain Int written with writeInt, so it carries no null marker and is always
        // restored as a number.
        stuNum = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(managementId)
        parcel.writeString(managementName)
        parcel.writeString(director)
        parcel.writeString(deputyDirector)
        parcel.writeString(secretary)
        parcel.writeValue(hosDisId)
        parcel.writeString(hosDisName)
        parcel.writeString(lastTime)
        parcel.writeInt(stuNum)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it appears as the static CREATOR field the platform
     * looks up when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<DailySupDeptBean> {
        override fun createFromParcel(parcel: Parcel): DailySupDeptBean {
            return DailySupDeptBean(parcel)
        }

        /**
         * Slots start as null and are filled when the platform unparcels an array of these
         * objects.
         */
        override fun newArray(size: Int): Array<DailySupDeptBean?> {
            return arrayOfNulls(size)
        }
    }
}
