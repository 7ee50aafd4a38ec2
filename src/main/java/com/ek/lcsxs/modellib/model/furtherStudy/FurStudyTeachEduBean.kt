/*
 * Holds one education history entry: school, start and end time, education level and two ids, all
 * as nullable strings. As a Parcelable, it carries this entry between Android components.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

import android.os.Parcel
import android.os.Parcelable

class FurStudyTeachEduBean : Parcelable {

    var id: String? = null
    var unionId: String? = null
    var schoolName: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var education: String? = null

    constructor() {

    }

    /**
     * Reads the six strings in the order writeToParcel writes them; readString returns null
     * wherever writeString wrote null, so null fields survive the round trip.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        unionId = parcel.readString()
        schoolName = parcel.readString()
        startTime = parcel.readString()
        endTime = parcel.readString()
        education = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(unionId)
        parcel.writeString(schoolName)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(education)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Parcelable.Creator through the static CREATOR field that the named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<FurStudyTeachEduBean> {
        override fun createFromParcel(parcel: Parcel): FurStudyTeachEduBean {
            return FurStudyTeachEduBean(parcel)
        }

        override fun newArray(size: Int): Array<FurStudyTeachEduBean?> {
            return arrayOfNulls(size)
        }
    }


}
