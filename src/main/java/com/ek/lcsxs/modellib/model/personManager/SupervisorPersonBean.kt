/*
 * A supervisor person record that can be passed through an Android Parcel. Only userId, userName
 * and isSelect are written, so every read-only field comes back null after a round trip. The
 * Parcel constructor must read values in the same order writeToParcel writes them: userId, then
 * userName, then isSelect as one byte.
 */
package com.ek.lcsxs.modellib.model.personManager

import android.os.Parcel
import android.os.Parcelable

class SupervisorPersonBean() : Parcelable {
    var isSelect = false

    val id: Int? = null
    val jobNo: String? = null
    val jobTitleName: String? = null
    val managementCount: Int? = null
    val managementName: String? = null
    val mobile: String? = null
    val roleName: String? = null
    val status: Int? = null
    val supervisionType: String? = null
    val supervisionTypeId: Any? = null
    var userId: Int? = null
    var userName: String? = null

    constructor(parcel: Parcel) : this() {
        // readValue keeps a null userId as null, and the safe cast also gives null for a non-Int
        // value.
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        userName = parcel.readString()
        isSelect = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(userId)
        parcel.writeString(userName)
        // A true value is written as 1; the reader treats any nonzero byte as true.
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupervisorPersonBean> {
        override fun createFromParcel(parcel: Parcel): SupervisorPersonBean {
            return SupervisorPersonBean(parcel)
        }

        override fun newArray(size: Int): Array<SupervisorPersonBean?> {
            return arrayOfNulls(size)
        }
    }


}
