/*
 * Carries one teaching activity plan between Android components by packing its fields into a
 * Parcel. writeToParcel lays the fields down in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. The two sequences must stay in
 * step, because a Parcel stores no field names and one mismatch shifts every later value.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

class TeachPlanBean : Parcelable {

    var userTypeList: ArrayList<Int>? = null
    var id: Int? = null
    var delFlag: Int? = null
    var teachId: Int? = null
    var year: String? = null
    var activityType: Int? = null
    var activityAddress: String? = null
    var createTime: String? = null
    var activityName: String? = null
    var activityTime: String? = null
    var teachName: String? = null
    var teachHeadline: String? = null
    var deptId: Int? = null
    var deptName: String? = null
    var enableDelete: Boolean = false
    var enableEdit: Boolean = false
    var icon: String? = null
    var mobile: String? = null
    var jobNo: String? = null
    var jobTitleName: String? = null

    constructor()

    /**
     * Reads in the exact order writeToParcel writes: the list, then id, deptId, delFlag and
     * teachId, then the strings, the two flag bytes, and finally icon and mobile. Nullable numbers
     * use readValue, so a written null comes back as null, and the safe cast turns a value of
     * another type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        userTypeList = parcel.readArrayList(Int::class.java.classLoader) as? ArrayList<Int>
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        teachId = parcel.readValue(Int::class.java.classLoader) as? Int
        year = parcel.readString()
        activityType = parcel.readValue(Int::class.java.classLoader) as? Int
        activityAddress = parcel.readString()
        createTime = parcel.readString()
        activityName = parcel.readString()
        activityTime = parcel.readString()
        teachName = parcel.readString()
        deptName = parcel.readString()
        jobNo = parcel.readString()
        jobTitleName = parcel.readString()
        teachHeadline = parcel.readString()
        // Each flag takes one byte, 1 for true and 0 for false, and any nonzero byte reads back as
        // true.
        enableDelete = parcel.readByte() != 0.toByte()
        enableEdit = parcel.readByte() != 0.toByte()
        icon = parcel.readString()
        mobile = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(userTypeList)
        parcel.writeValue(id)
        // deptId goes right after id rather than in declaration order, and the constructor reads
        // it in the same spot.
        parcel.writeValue(deptId)
        parcel.writeValue(delFlag)
        parcel.writeValue(teachId)
        parcel.writeString(year)
        parcel.writeValue(activityType)
        parcel.writeString(activityAddress)
        parcel.writeString(createTime)
        parcel.writeString(activityName)
        parcel.writeString(activityTime)
        parcel.writeString(teachName)
        parcel.writeString(deptName)
        parcel.writeString(jobNo)
        parcel.writeString(jobTitleName)
        parcel.writeString(teachHeadline)
        parcel.writeByte(if (enableDelete) 1 else 0)
        parcel.writeByte(if (enableEdit) 1 else 0)
        parcel.writeString(icon)
        parcel.writeString(mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel framework looks up this object by the name CREATOR; newArray only allocates a
     * sized array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<TeachPlanBean> {
        override fun createFromParcel(parcel: Parcel): TeachPlanBean {
            return TeachPlanBean(parcel)
        }

        override fun newArray(size: Int): Array<TeachPlanBean?> {
            return arrayOfNulls(size)
        }
    }
}
