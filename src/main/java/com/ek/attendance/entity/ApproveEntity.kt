/*
 * Carries one approval record as nullable fields and moves it between Android components through
 * Parcel. writeToParcel writes the ten Int fields first and then the five String fields. The
 * Parcel constructor reads them back in that same order, which is not the declaration order, so a
 * field added to one must go at the same position in the other. CREATOR is what the platform calls
 * to rebuild single instances and typed arrays.
 */
package com.ek.attendance.entity

import android.os.Parcel
import android.os.Parcelable

class ApproveEntity() : Parcelable{
    var id: Int? = null
    var userId: Int? = null
    var leaveStuId: Int? = null
    var approvalNum: Int? = null
    var approvalOpinion: String? = null
    var approvalResult: Int? = null
    var approvalResultStr: String? = null
    var approvalRoleId: Int? = null
    var approvalTime: String? = null
    var approvalUserId: Int? = null
    var approvalUserName: String? = null
    var createTime: String? = null
    var delFlag: Int? = null
    var deptId: Int? = null
    var hosId: Int? = null

    /**
     * Each readValue returns null when null was written, and as? Int keeps that null instead of
     * throwing, so unset ids survive the round trip.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        leaveStuId = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalNum = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalResult = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalRoleId = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalUserId = parcel.readValue(Int::class.java.classLoader) as? Int
        delFlag = parcel.readValue(Int::class.java.classLoader) as? Int
        deptId = parcel.readValue(Int::class.java.classLoader) as? Int
        hosId = parcel.readValue(Int::class.java.classLoader) as? Int
        approvalOpinion = parcel.readString()
        approvalResultStr = parcel.readString()
        approvalUserName = parcel.readString()
        createTime = parcel.readString()
        approvalTime = parcel.readString()
    }

    /**
     * writeValue stores a type tag before each Int, which is how a null Int is encoded, while
     * writeString handles null Strings itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeValue(leaveStuId)
        parcel.writeValue(approvalNum)
        parcel.writeValue(approvalResult)
        parcel.writeValue(approvalRoleId)
        parcel.writeValue(approvalUserId)
        parcel.writeValue(delFlag)
        parcel.writeValue(deptId)
        parcel.writeValue(hosId)
        parcel.writeString(approvalOpinion)
        parcel.writeString(approvalResultStr)
        parcel.writeString(approvalUserName)
        parcel.writeString(createTime)
        parcel.writeString(approvalTime)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApproveEntity> {
        override fun createFromParcel(parcel: Parcel): ApproveEntity {
            return ApproveEntity(parcel)
        }

        override fun newArray(size: Int): Array<ApproveEntity?> {
            return arrayOfNulls(size)
        }
    }
}
