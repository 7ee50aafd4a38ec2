/*
 * Carries one award record as nullable fields and flattens it into an Android Parcel so it can be
 * passed between components. The Parcel constructor and writeToParcel must visit the fields in the
 * same sequence, and CREATOR rebuilds instances from that stream.
 */
package com.ek.personmanager.model

import android.os.Parcel
import android.os.Parcelable

class RewardBean() : Parcelable {
    var awardTitle: String? = null
    var content: String? = null
    var id: Int? = null
    var type: Int? = null
    var userId: Int? = null
    var awardTime: String? = null
    var url: String? = null
    var startTime:String? = null
    var awardTimeStr:String? = null
    var startTimeStr: String? = null
    var endTime: String? = null
    var endTimeStr: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them (three Ints, then nine Strings),
     * not in declaration order; reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns whatever writeValue stored, so a null id round-trips as null and the
        // safe cast keeps it nullable.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        awardTitle = parcel.readString()
        awardTime = parcel.readString()
        awardTimeStr = parcel.readString()
        url = parcel.readString()
        startTime = parcel.readString()
        startTimeStr = parcel.readString()
        endTime = parcel.readString()
        endTimeStr = parcel.readString()
        content = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(type)
        parcel.writeValue(userId)
        parcel.writeString(awardTitle)
        parcel.writeString(awardTime)
        parcel.writeString(awardTimeStr)
        parcel.writeString(url)
        parcel.writeString(startTime)
        parcel.writeString(startTimeStr)
        parcel.writeString(endTime)
        parcel.writeString(endTimeStr)
        parcel.writeString(content)
    }

    /**
     * No file descriptors are written, so no special-content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardBean> {
        override fun createFromParcel(parcel: Parcel): RewardBean {
            return RewardBean(parcel)
        }

        override fun newArray(size: Int): Array<RewardBean?> {
            return arrayOfNulls(size)
        }
    }
}
