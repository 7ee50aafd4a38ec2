/*
 * Parcelable record of one work period with seven nullable string fields, id included, written and
 * read in one fixed order. The CREATOR companion gives the framework its static factory, which
 * calls the Parcel constructor.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

import android.os.Parcel
import android.os.Parcelable

/**
 * 进修人员的一段主要工作经历
 */
class UnitWorkInfoBean() : Parcelable {
    var id: String? = null
    var location: String? = null //工作单位
    var deptName: String? = null
    var duties: String? = null //职务
    var title: String? = null //职称
    var startTime: String? = null
    var endTime: String? = null

    /**
     * All seven fields are strings, so a read order that differs from writeToParcel still runs
     * without error but puts values in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        location = parcel.readString()
        deptName = parcel.readString()
        duties = parcel.readString()
        title = parcel.readString()
        startTime = parcel.readString()
        endTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(location)
        parcel.writeString(deptName)
        parcel.writeString(duties)
        parcel.writeString(title)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitWorkInfoBean> {
        override fun createFromParcel(parcel: Parcel): UnitWorkInfoBean {
            return UnitWorkInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<UnitWorkInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
