/*
 * Describes one scorable option within an evaluation type and implements Parcelable with a single
 * marker int, so a parcelled copy comes back as a fresh object holding default values.
 */
package com.ek.databaselib.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class EvaluateOptionBean : Parcelable {
    var option: String? = null
    var score = 0
    var typeId: String? = null
    var selectScore = 0
    var sumScore: Int? = null
    /**
     * Each instance gets a random UUID string when it is built, so separately built objects get
     * distinct ids.
     */
    var id = UUID.randomUUID().toString()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker value is written; the fields are not parcelled
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EvaluateOptionBean> {
        override fun createFromParcel(parcel: Parcel): EvaluateOptionBean {
            // Reading the marker keeps the parcel position in step with writeToParcel; the new
            // object gets a newly generated id.
            parcel.readInt()
            return EvaluateOptionBean()
        }

        override fun newArray(i: Int): Array<EvaluateOptionBean?> {
            return arrayOfNulls(i)
        }
    }
}
