/*
 * Carries one teaching activity as a Parcelable, so it can travel in an Intent or Bundle.
 * writeToParcel writes seven fields in a fixed order, and the Parcel constructor reads them back
 * in exactly that order. The CREATOR companion hands createFromParcel to that constructor and
 * builds empty arrays for newArray. Any field added to one side must be added at the same position
 * on the other, or every later field is read shifted.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

/**
 * 考核任务中的一次教学活动
 */
class TeachActivityAppraiseBean() : Parcelable {
    var name: String? = null //活动类型
    var taskName: String? = null
    var teacherName: String? = null //主讲人
    var startTime: String? = null
    var address: String? = null
    var time: Double? = null //学时
    var remarks: String? = null

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        taskName = parcel.readString()
        teacherName = parcel.readString()
        startTime = parcel.readString()
        address = parcel.readString()
        // time uses readValue rather than readDouble so that a null written by writeValue comes
        // back as null; the as? cast yields null for anything that is not a Double.
        time = parcel.readValue(Double::class.java.classLoader) as? Double
        remarks = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(taskName)
        parcel.writeString(teacherName)
        parcel.writeString(startTime)
        parcel.writeString(address)
        // Must stay sixth, between address and remarks, to match the read order in the Parcel
        // constructor.
        parcel.writeValue(time)
        parcel.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeachActivityAppraiseBean> {
        override fun createFromParcel(parcel: Parcel): TeachActivityAppraiseBean {
            return TeachActivityAppraiseBean(parcel)
        }

        override fun newArray(size: Int): Array<TeachActivityAppraiseBean?> {
            return arrayOfNulls(size)
        }
    }
}
