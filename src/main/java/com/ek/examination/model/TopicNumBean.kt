/*
 * Groups the questions of one exam type and lets the group be written to a Parcel. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.ek.examination.model

import android.os.Parcel
import android.os.Parcelable

class TopicNumBean() : Parcelable {
    var examTypeId: Int? = null
    var examTypeName: String? = null
    var index: Int? = null
    var typeStr: String? = null
    var examList: List<ExamBean> = ArrayList()

    constructor(parcel: Parcel) : this() {
        // readValue paired with as? Int lets a null Int come back as null.
        examTypeId = parcel.readValue(Int::class.java.classLoader) as? Int
        examTypeName = parcel.readString()
        index = parcel.readValue(Int::class.java.classLoader) as? Int
        typeStr = parcel.readString()
        // Fills the ArrayList made by the field initializer, which has already run because this()
        // comes first.
        parcel.readTypedList(examList, ExamBean.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(examTypeId)
        parcel.writeString(examTypeName)
        parcel.writeValue(index)
        parcel.writeString(typeStr)
        parcel.writeTypedList(examList)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<TopicNumBean?> {
        override fun createFromParcel(parcel: Parcel): TopicNumBean {
            return TopicNumBean(parcel)
        }

        override fun newArray(size: Int): Array<TopicNumBean?> {
            return arrayOfNulls(size)
        }
    }
}
