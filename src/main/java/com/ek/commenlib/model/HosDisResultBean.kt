/*
 * Holds a user's account strings, a remember flag and a list of Hos tenant entries, and moves them
 * through an Android Parcel. writeToParcel writes the tenant list first, then six strings, the
 * flag as one byte and authCode. The Parcel constructor reads them back in that order. Hos is
 * itself Parcelable and is written and read by writeTypedList and readTypedList through
 * Hos.CREATOR, so the outer bean and each tenant entry keep separate field orders.
 */
package com.ek.commenlib.model

import android.os.Parcel
import android.os.Parcelable

class HosDisResultBean() : Parcelable {
    /**
     * isChangePassword : 0
     * tenantList : [{"logo":"","tenanName":"","tenantId":0}]
     * phone : string
     * unionId : string
     * userName : string
     */
    var isChangePassword: Int? = null
    /**
     * Non-null and created up front because readTypedList fills this existing list in place rather
     * than returning a new one.
     */
    var tenantList: ArrayList<Hos> = arrayListOf()
    var phone: String? = null
    var unionId: String? = null
    var userName: String? = null
    var password: String? = null
    var mobile: String? = null
    /**
     * Travels as a single byte: true is written as 1 and false as 0, and on reading any nonzero
     * byte counts as true.
     */
    var remember: Boolean = false
    var authCode: String? = null

    constructor(parcel: Parcel) : this() {
        // Must mirror writeTypedList, which writes an item count followed by each Hos. Hos.CREATOR
        // rebuilds every entry.
        parcel.readTypedList(tenantList, Hos.CREATOR)
        phone = parcel.readString()
        unionId = parcel.readString()
        userName = parcel.readString()
        password = parcel.readString()
        mobile = parcel.readString()
        remember = parcel.readByte() != 0.toByte()
        authCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(tenantList)
        parcel.writeString(phone)
        parcel.writeString(unionId)
        parcel.writeString(userName)
        parcel.writeString(password)
        parcel.writeString(mobile)
        // Parcel has no boolean writer here, so the flag is mapped to 1 or 0.
        parcel.writeByte(if (remember) 1 else 0)
        parcel.writeString(authCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HosDisResultBean> {
        override fun createFromParcel(parcel: Parcel): HosDisResultBean {
            return HosDisResultBean(parcel)
        }

        override fun newArray(size: Int): Array<HosDisResultBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * One tenant entry, parcelled as logo, tenanName, then tenantId, the same order in
     * writeToParcel and the Parcel constructor.
     */
    class Hos() : Parcelable {

        var logo: String? = null
        var tenanName: String? = null
        var tenantId: Int? = null
        var isChecked: Boolean = false

        constructor(parcel: Parcel):this(){
            logo=parcel.readString()
            tenanName=parcel.readString()
            // `as? Int` turns a tenantId that was written as null back into null.
            tenantId=parcel.readValue(Int::class.java.classLoader) as? Int
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logo)
            parcel.writeString(tenanName)
            parcel.writeValue(tenantId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by the outer readTypedList call to create each Hos entry.
         */
        companion object CREATOR : Parcelable.Creator<Hos> {
            override fun createFromParcel(parcel: Parcel): Hos {
                return Hos(parcel)
            }

            override fun newArray(size: Int): Array<Hos?> {
                return arrayOfNulls(size)
            }
        }

    }

}
