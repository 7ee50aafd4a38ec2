/*
 * Mutable item with nullable ids, a selection value, content text and a boolean isCheck, made
 * Parcelable so it can travel in Android Bundles and Intents. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR builds instances from that
 * stream. Any field added or moved must be changed in both places.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable

class KeyIndicatorsItem() : Parcelable {
    var id: Int? = null
    var isSelect:Int? = null
    var isCheck:Boolean = false
    var evaluateId:Int? = null
    var delFlag:Int? = null
    var content: String? = null

    constructor(parcel: Parcel) : this() {
        // readValue restores the boxed Int that writeValue stored, including null, so unset ids
        // survive the round trip.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        isSelect = parcel.readValue(Int::class.java.classLoader) as? Int
        // isCheck travels as one byte: true writes 1, false writes 0, and any non-zero byte reads
        // back as true.
        isCheck = parcel.readByte() != 0.toByte()
        evaluateId = parcel.readValue(Int::class.java.classLoader) as? Int
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        content = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(isSelect)
        parcel.writeByte(if (isCheck) 1 else 0)
        parcel.writeValue(evaluateId)
        parcel.writeValue(delFlag)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        // Zero, because the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyIndicatorsItem> {
        override fun createFromParcel(parcel: Parcel): KeyIndicatorsItem {
            return KeyIndicatorsItem(parcel)
        }

        override fun newArray(size: Int): Array<KeyIndicatorsItem?> {
            return arrayOfNulls(size)
        }
    }
}
