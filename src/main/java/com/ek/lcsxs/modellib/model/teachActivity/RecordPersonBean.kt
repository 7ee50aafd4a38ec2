/*
 * Carries a recorder's id, name and mobile number, and implements Parcelable so an instance can be
 * written to a Parcel and rebuilt from it.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

class RecordPersonBean() : Parcelable {
    /**
     * 记录人id
     */
    var recordUserId: Int? = null

    /**
     * 记录人姓名
     */
    var recordUserName: String? = null

    /**
     * 记录人手机号
     */
    var recordMobile: String? = null


    /**
     * Reads the fields in the same order writeToParcel writes them: mobile, then name, then id.
     * Changing one order without the other would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        recordMobile = parcel.readString()
        recordUserName = parcel.readString()
        // A null id written by writeValue reads back as null, and the safe cast also turns any
        // non-Int value into null.
        recordUserId = parcel.readValue(Int::class.java.classLoader) as? Int
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordMobile)
        parcel.writeString(recordUserName)
        parcel.writeValue(recordUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR object to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RecordPersonBean> {
        override fun createFromParcel(parcel: Parcel): RecordPersonBean {
            return RecordPersonBean(parcel)
        }

        override fun newArray(size: Int): Array<RecordPersonBean?> {
            return arrayOfNulls(size)
        }
    }
}
