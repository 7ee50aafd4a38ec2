/*
 * Moves a record of three optional integer flags and a list of template entries between Android
 * components through a Parcel. The Parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them. The framework calls CREATOR to rebuild instances.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class TeachRecorderBean() : Parcelable {
    var studentType: Int? = null
    var isApproval: Int? = null
    var activityIsApproval: Int? = null
    var activityContentInfos: ArrayList<TeachRecordTemplateBean>? = null

    constructor(parcel: Parcel) : this() {
        studentType = parcel.readValue(Int::class.java.classLoader) as? Int
        isApproval = parcel.readValue(Int::class.java.classLoader) as? Int
        activityIsApproval = parcel.readValue(Int::class.java.classLoader) as? Int
        // createTypedArrayList uses TeachRecordTemplateBean's companion as the creator, and a null
        // list written by writeTypedList is read back as null rather than as an empty list.
        activityContentInfos = parcel.createTypedArrayList(TeachRecordTemplateBean)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(studentType)
        parcel.writeValue(isApproval)
        parcel.writeValue(activityIsApproval)
        parcel.writeTypedList(activityContentInfos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeachRecorderBean> {
        override fun createFromParcel(parcel: Parcel): TeachRecorderBean {
            return TeachRecorderBean(parcel)
        }

        override fun newArray(size: Int): Array<TeachRecorderBean?> {
            return arrayOfNulls(size)
        }
    }
}
