/*
 * Groups evaluation options under one type with a score and completion flags; its Parcelable form
 * writes only a marker int, so unparcelling yields an object with default values.
 */
package com.ek.databaselib.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class EvaluateTypeBean : Parcelable {
    var typeName: String? = null
    var optionsList: ArrayList<EvaluateOptionBean>? = null
    var typeScore = 0
    var isEvaluateText = false
    var done = false
    /**
     * Id is a random UUID string chosen when the object is built.
     */
    var Id = UUID.randomUUID().toString()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker value is written; the fields are not parcelled
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EvaluateTypeBean> {
        override fun createFromParcel(parcel: Parcel): EvaluateTypeBean {
            // Consuming the marker keeps the read position matched with writeToParcel; the
            // returned object has a fresh Id and a null optionsList.
            parcel.readInt()
            return EvaluateTypeBean()
        }

        override fun newArray(i: Int): Array<EvaluateTypeBean?> {
            return arrayOfNulls(i)
        }
    }
}
