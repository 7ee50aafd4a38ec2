/*
 * Holds one answer option for a topic (an id, the owning topic id, text and an image url) and can
 * be sent through an Android Parcel.
 */
package com.ek.databaselib.model

import android.os.Parcel
import android.os.Parcelable

class OptionEntity() :Parcelable{

    var oId=0L
    var topicId:Long?=null
    //选项内容
    var content: String?=null

    //图标url
    var image:String?=null

    /**
     * Reads in the same order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this() {
        oId = parcel.readLong()
        // Reads topicId with readValue, so a null topic id comes back as null instead of 0.
        topicId = parcel.readValue(Long::class.java.classLoader) as? Long
        content = parcel.readString()
        image = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(oId)
        parcel.writeValue(topicId)
        parcel.writeString(content)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionEntity> {
        override fun createFromParcel(parcel: Parcel): OptionEntity {
            return OptionEntity(parcel)
        }

        override fun newArray(size: Int): Array<OptionEntity?> {
            return arrayOfNulls(size)
        }
    }

}
