/*
 * Parcelable holder of four nullable strings. The Parcel constructor reads department, deptName,
 * startTime and endTime in the order writeToParcel writes them. The CREATOR companion exposes that
 * constructor to the framework.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

import android.os.Parcel
import android.os.Parcelable

/**
 * 上一次的进修信息
 */
class FurStudyLastInfoBean() : Parcelable {
    var department: String? = null //原单位
    var deptName: String? = null //进修科室
    var startTime: String? = null
    var endTime: String? = null

    /**
     * All four fields are strings, so a reordering on one side only would still read without error
     * but swap values between fields.
     */
    constructor(parcel: Parcel) : this() {
        department = parcel.readString()
        deptName = parcel.readString()
        startTime = parcel.readString()
        endTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(department)
        parcel.writeString(deptName)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FurStudyLastInfoBean> {
        override fun createFromParcel(parcel: Parcel): FurStudyLastInfoBean {
            return FurStudyLastInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<FurStudyLastInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
