/*
 * Carries a housemaster's name and phone number between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the two strings in the same order, name first,
 * and CREATOR rebuilds instances from a Parcel.
 */
package com.ek.dormlib.model

import android.os.Parcel
import android.os.Parcelable

class DormKeeperBean() : Parcelable {
    var housemasterName: String? = null
    var housemasterPhone: String? = null

    constructor(parcel: Parcel) : this() {
        housemasterName = parcel.readString()
        housemasterPhone = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(housemasterName)
        parcel.writeString(housemasterPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DormKeeperBean> {
        override fun createFromParcel(parcel: Parcel): DormKeeperBean {
            return DormKeeperBean(parcel)
        }

        override fun newArray(size: Int): Array<DormKeeperBean?> {
            return arrayOfNulls(size)
        }
    }
}
