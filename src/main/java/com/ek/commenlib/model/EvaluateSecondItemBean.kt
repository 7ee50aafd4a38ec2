/*
 * Parcelable scoring detail that groups content items and key indicators under one evaluation,
 * with an optional total score. The Parcel constructor reads fields in the order writeToParcel
 * writes them, and each list is rebuilt through its element type's CREATOR.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 评分明细
 */
class EvaluateSecondItemBean() : Parcelable {
    var id: String? = null
    var isKeyIndicator: Int? = null
    var evaluateId: Int? = null
    var totalScore: Float? = null
    var keyIndicatorValue: String? = null//关键指标代码value
    var contentList: ArrayList<EvaluateSecondItem> = arrayListOf()
    var keyIndicators: ArrayList<KeyIndicatorsItem> = arrayListOf()

    /**
     * Any change to the field order here must be made in writeToParcel too, or later reads land on
     * the wrong values.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        isKeyIndicator = parcel.readValue(Int::class.java.classLoader) as? Int
        evaluateId = parcel.readValue(Int::class.java.classLoader) as? Int
        // totalScore goes through writeValue so a null total survives the round trip; a value that
        // is not a Float reads back as null.
        totalScore = parcel.readValue(Float::class.java.classLoader) as? Float
        keyIndicatorValue = parcel.readString()
        parcel.readTypedList(contentList, EvaluateSecondItem.CREATOR)
        parcel.readTypedList(keyIndicators, KeyIndicatorsItem.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(isKeyIndicator)
        parcel.writeValue(evaluateId)
        parcel.writeValue(totalScore)
        parcel.writeString(keyIndicatorValue)
        parcel.writeTypedList(contentList)
        parcel.writeTypedList(keyIndicators)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluateSecondItemBean> {
        override fun createFromParcel(parcel: Parcel): EvaluateSecondItemBean {
            return EvaluateSecondItemBean(parcel)
        }

        override fun newArray(size: Int): Array<EvaluateSecondItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
