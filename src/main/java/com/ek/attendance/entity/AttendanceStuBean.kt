/*
 * Holds one user's identity fields and a list of per-date detail entries, and it can be parcelled
 * or cloned. writeToParcel writes the detail list last, and the Parcel constructor reads it last
 * to match. CREATOR rebuilds instances from a Parcel.
 */
package com.ek.attendance.entity

import android.os.Parcel
import android.os.Parcelable

class AttendanceStuBean() : Parcelable,Cloneable {

    var deptId: Int? = null
    var id: Int? = null
    var userId: Int? = null
    var userName: String? = null
    var userType: Int? = null
    var detailList: ArrayList<AttendanceClockingDateBean> = arrayListOf()

    /**
     * super.clone is Object.clone, a shallow copy. The copy shares the same detailList instance,
     * so changes to that list through one object show in the other.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    constructor(parcel: Parcel) : this() {
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        userName = parcel.readString()
        userType = parcel.readValue(Int::class.java.classLoader) as? Int
        // readTypedList fills the detailList that was created at declaration, and it must stay the
        // final read because the list is written last.
        parcel.readTypedList(detailList, AttendanceClockingDateBean.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(deptId)
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeString(userName)
        parcel.writeValue(userType)
        parcel.writeTypedList(detailList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceStuBean> {
        override fun createFromParcel(parcel: Parcel): AttendanceStuBean {
            return AttendanceStuBean(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceStuBean?> {
            return arrayOfNulls(size)
        }
    }

}
