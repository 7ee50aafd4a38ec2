/*
 * Carries one evaluation result and makes it Parcelable, so it can travel in an Android Bundle or
 * Intent; the parcel constructor and writeToParcel move the same six fields in the same order.
 */
package com.ek.databaselib.model

import android.os.Parcel
import android.os.Parcelable

class EvaluateBean() : Parcelable {
    var optionsName: String? = null
    var sumEvaluateNum: Int = 0
    var isEvaluate: Boolean = false
    var dateTime: String? = null
    var score: Int? = null
    var level: String? = null

    /**
     * Reads must follow writeToParcel's exact order, since a Parcel carries no field names and a
     * swapped pair would misread data.
     */
    constructor(parcel: Parcel) : this() {
        optionsName = parcel.readString()
        sumEvaluateNum = parcel.readInt()
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        isEvaluate = parcel.readByte() != 0.toByte()
        dateTime = parcel.readString()
        // score is written with writeValue so a null survives; the safe cast turns anything that
        // is not an Int into null.
        score = parcel.readValue(Int::class.java.classLoader) as? Int
        level = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionsName)
        parcel.writeInt(sumEvaluateNum)
        parcel.writeByte(if (isEvaluate) 1 else 0)
        parcel.writeString(dateTime)
        parcel.writeValue(score)
        parcel.writeString(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluateBean> {
        override fun createFromParcel(parcel: Parcel): EvaluateBean {
            return EvaluateBean(parcel)
        }

        override fun newArray(size: Int): Array<EvaluateBean?> {
            return arrayOfNulls(size)
        }
    }


}
