/*
 * One research achievement type with its code, count and name, made Parcelable so it can be passed
 * between Android components. writeToParcel writes code, count and then name, and the Parcel
 * constructor must read them back in that same order.
 */
package com.ek.lcsxs.modellib.model.scientific

import android.os.Parcel
import android.os.Parcelable

class ScientificTypeModel() : Parcelable {
    var code: Int? = null
    var count: Int? = null
    var name: String? = null

    constructor(parcel: Parcel) : this() {
        // The safe cast keeps a null code or count as null instead of throwing.
        code = parcel.readValue(Int::class.java.classLoader) as? Int
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(code)
        parcel.writeValue(count)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScientificTypeModel> {
        override fun createFromParcel(parcel: Parcel): ScientificTypeModel {
            return ScientificTypeModel(parcel)
        }

        override fun newArray(size: Int): Array<ScientificTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
