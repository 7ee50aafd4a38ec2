/*
 * Carries one health record entry, made up of a nested NucleicAcidBean plus status flags,
 * temperature and sampling details, as a Parcelable. The Parcel constructor must read fields in
 * exactly the order that writeToParcel writes them, so a new field has to go at the same position
 * in both.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable

class WeekNucleicAcidBean() : Parcelable {
    var hosUserHealth: NucleicAcidBean? = null
    var status: Int? = null
    var isPositive: Int? = null
    var temperature: Float? = null
    var samplingDate: String? = null
    var samplingCity: String? = null
    var samplingLocation: String? = null
    var time: String? = null
    var week: String? = null
    constructor(parcel: Parcel) : this() {
        // The nested bean is loaded with its own class loader, and a null bean is read back as
        // null.
        hosUserHealth = parcel.readParcelable(NucleicAcidBean::class.java.classLoader)
        // Pairing readValue with writeValue keeps nullable numbers, so a null status is read back
        // as null rather than 0.
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        isPositive = parcel.readValue(Int::class.java.classLoader) as? Int
        temperature = parcel.readValue(Float::class.java.classLoader) as? Float
        samplingDate = parcel.readString()
        samplingCity = parcel.readString()
        samplingLocation = parcel.readString()
        time = parcel.readString()
        week = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(hosUserHealth, flags)
        parcel.writeValue(status)
        parcel.writeValue(isPositive)
        parcel.writeValue(temperature)
        parcel.writeString(samplingDate)
        parcel.writeString(samplingCity)
        parcel.writeString(samplingLocation)
        parcel.writeString(time)
        parcel.writeString(week)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeekNucleicAcidBean> {
        override fun createFromParcel(parcel: Parcel): WeekNucleicAcidBean {
            return WeekNucleicAcidBean(parcel)
        }

        override fun newArray(size: Int): Array<WeekNucleicAcidBean?> {
            return arrayOfNulls(size)
        }
    }
}
