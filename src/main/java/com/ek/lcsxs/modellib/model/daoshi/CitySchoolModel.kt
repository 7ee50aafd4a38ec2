/*
 * Stores a school's name, location codes and college flag, and implements Parcelable so it can
 * travel between Android components. writeToParcel and the Parcel constructor must agree on field
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.ek.lcsxs.modellib.model.daoshi

import android.os.Parcel
import android.os.Parcelable

class CitySchoolModel() :
    Parcelable {
    var name: String? = ""
    var code: Int? = null
    var provinceCode: Int? = null
    var cityCode: Int? = null
    var isCollege: Int?=null

    /**
     * Reads in the exact write order (name, provinceCode, code, isCollege, cityCode), so
     * reordering either side puts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
       name=parcel.readString()
        // A null written by writeValue comes back as null, and as? Int gives null instead of
        // throwing for any non-Int value.
        provinceCode = parcel.readValue(Int::class.java.classLoader) as? Int
        code = parcel.readValue(Int::class.java.classLoader) as? Int
        isCollege = parcel.readValue(Int::class.java.classLoader) as? Int
        cityCode = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(provinceCode)
        parcel.writeValue(code)
        parcel.writeValue(isCollege)
        parcel.writeValue(cityCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CitySchoolModel> {
        override fun createFromParcel(parcel: Parcel): CitySchoolModel {
            return CitySchoolModel(parcel)
        }

        override fun newArray(size: Int): Array<CitySchoolModel?> {
            return arrayOfNulls(size)
        }
    }


}
