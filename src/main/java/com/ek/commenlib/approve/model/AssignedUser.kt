/*
 * Carries one assignee entry as a data class whose fields are fixed except leaveStr. It moves
 * between Android components by flattening its eight nullable fields into a Parcel and reading
 * them back.
 */
package com.ek.commenlib.approve.model

import android.os.Parcel
import android.os.Parcelable

data class AssignedUser(
        val icon: String? = null,
        val roleId: Int? = null,
        val roleName: String? = null,
        val type: String? = null,
        val userId: Int? = null,
        val userName: String? = null, // type为USER
        val leaveId: Int? = null, // 离职的接收人id
        var leaveStr: String? = null // 离职的接收人名
    ):Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The nullable Ints go
     * through readValue, so a null written by writeValue comes back as null rather than 0, and the
     * safe cast turns any other type into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeValue(roleId)
        parcel.writeString(roleName)
        parcel.writeString(type)
        parcel.writeValue(userId)
        parcel.writeString(userName)
        parcel.writeValue(leaveId)
        parcel.writeString(leaveStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssignedUser> {
        override fun createFromParcel(parcel: Parcel): AssignedUser {
            return AssignedUser(parcel)
        }

        override fun newArray(size: Int): Array<AssignedUser?> {
            return arrayOfNulls(size)
        }
    }

}
